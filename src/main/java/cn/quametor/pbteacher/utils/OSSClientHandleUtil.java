/*
 * Fetches temporary OSS credentials from the app's server and uploads local files to OSS through
 * one shared instance. requestOssToken blocks the calling thread while the token request runs on
 * the io scheduler. It then builds an OSSClient from the returned key id, secret and security
 * token plus APP.getOSSConfig(). The caller hands that client to uploadImagesAsync, which starts
 * an asynchronous put and relays progress, success and failure to the one listener stored on the
 * instance. Set the listener before uploading: each callback reads the field when it fires, so a
 * later set redirects every upload still running.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.util.Log;

import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 文 件 名: OSSClient处理帮助类
 * 目    的: AliyuOSS文件上传与服务相关操作
 */

public class OSSClientHandleUtil {
    private static final String TAG = "OSSClientHandleUtil";

    /**
     * Every caller shares this instance, and with it the ossClient and listener fields.
     */
    public static OSSClientHandleUtil getInstance() {
        return OSSClientHandleHolder.instance;
    }

    private static class OSSClientHandleHolder {
        /**
         * Created the first time getInstance touches the holder class; JVM class initialization
         * makes this happen once.
         */
        public static final OSSClientHandleUtil instance = new OSSClientHandleUtil();
    }

    /**
     * Cleared at each request and assigned in the token callback. It stays null unless the
     * response has status >= 0, non-null data, and a non-null APP.getOSSConfig().
     */
    private OSSClient ossClient;

    /**
     * 功  能：获取可访问的AliyuOSSToken
     * 目  的：根据服务端令牌获取配置OSS访问实例
     * 入  参：Context
     * 出  参：OSSClient
     */
    public OSSClient requestOssToken(Context context) {
        // Returns before any network call and without clearing a client left from an earlier
        // request, because the reset comes after this check.
        if (null == context) {
            return null;
        }

        // The request runs on the io scheduler while this thread waits; the callbacks run on this
        // thread, so the return at the end reads the client made from this request's token.
        ossClient = null;
        ModelUtils.getOSSToken().subscribeOn(Schedulers.io()).blockingSubscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Parses the raw body into OssTokenBean; the status, data and config checks below
                // decide whether a client is built.
                OssTokenBean ossTokenBean = (OssTokenBean) RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);

                if (null != ossTokenBean) {
                    // A negative status hides the loading dialog and shows a toast. A null bean,
                    // or missing data or config, leaves ossClient null with no message.
                    if (ossTokenBean.getStatus() >= 0) {
                        OssTokenBean.Data ossBean = ossTokenBean.getData();
                        if (null != ossBean && APP.getOSSConfig() != null) {
                            OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret()
                                    , ossBean.getSecurityToken());
                            // The client gets the application context, not the passed one, so it
                            // is not handed the caller's Activity. The endpoint is fixed here,
                            // while the other client settings come from APP.getOSSConfig().
                            ossClient = new OSSClient(context.getApplicationContext(), "http://oss-upload.example/"
                                    , ossStsTokenCredentialProvider, APP.getOSSConfig());
                        }
                    } else {
                        // Hides the shared loading dialog, which does nothing if none is showing,
                        // then tells the user to retry.
                        ProgressDialogUtils.hintSimpleLoadingDialog();
                        ToastUtils.getInstance().showShortToast(context, "网络错误请重试");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the request or stream ends here with the same hide and toast as a
                // negative status, and ossClient stays null.
                ProgressDialogUtils.hintSimpleLoadingDialog();
                ToastUtils.getInstance().showShortToast(context, "网络错误请重试");
            }

            @Override
            public void onComplete() {

            }
        });
        // Callers must null-check this before passing it to uploadImagesAsync, which calls
        // oss.asyncPutObject without a check.
        return ossClient;
    }

    /**
     * 功  能：上传文件服务
     * 目  的：将指定路径下的文件上传到OSS服务中
     * 入  参：OSS，bucketName，objectKey，filePath
     * 出  参：OSSAsyncTask
     */
    public OSSAsyncTask uploadImagesAsync(OSS oss, String bucketName, String objectKey,
                                          String filePath) {
        // objectKey is the object's name inside bucketName, and filePath is the local file the SDK
        // reads.
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName,
                objectKey, filePath);

        // 异步上传时可以设置进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is logged on every callback, even when no listener is set.
                Log.d(TAG, "===currentSize: " + currentSize + " totalSize: " + totalSize);
                if (null != onOSSFileUploadListener) {
                    onOSSFileUploadListener.onOssUploadProgress(request, currentSize, totalSize);
                }
            }
        });

        // Returns the task as soon as the put is started. Outcomes reach the caller only through
        // the listener, which is looked up anew in each callback.
        return oss.asyncPutObject(putObjectRequest,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d(TAG, "===PutObject_UploadSuccess");
                        Log.d(TAG, "===ETag" + result.getETag());
                        Log.d(TAG, "===RequestId" + result.getRequestId());

                        if (null != onOSSFileUploadListener) {
                            onOSSFileUploadListener.onOssUploadSuccess(request, result);
                        }
                    }

                    // Either exception may be null: local problems arrive in clientExcepion and
                    // server error replies in serviceException. Both are passed on unchanged, so
                    // the listener must check each one.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                          ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            Log.d(TAG, "===onFailure: " + clientExcepion.getMessage());
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e(TAG, "===ErrorCode" + serviceException.getErrorCode());
                            Log.e(TAG, "===RequestId" + serviceException.getRequestId());
                            Log.e(TAG, "===HostId" + serviceException.getHostId());
                            Log.e(TAG, "===RawMessage" + serviceException.getRawMessage());
                        }

                        if (null != onOSSFileUploadListener) {
                            onOSSFileUploadListener.onOssUploadFailed(request, clientExcepion, serviceException);
                        }
                    }
                });
    }

    /**
     * 功  能：设置文件上传回调
     * 目  的：OSSClient文件上传处理结果回调处理
     * 入  参：OnOSSFileUploadListener
     */
    public void setOnOSSFileUploadListener(OnOSSFileUploadListener onOSSFileUploadListener) {
        // Replaces any earlier listener, for uploads already running as well as new ones. Passing
        // null stops notifications and leaves only logging.
        this.onOSSFileUploadListener = onOSSFileUploadListener;
    }

    /**
     * A single slot shared by all uploads; null means results are only logged.
     */
    private OnOSSFileUploadListener onOSSFileUploadListener;

    /**
     * 文 件 名: OSS文件上传回调
     * 目    的: 定制文件成功与失败的回调处理
     */
    public interface OnOSSFileUploadListener {

        /**
         * 功  能：OSS文件上传成功回调
         * 目  的：根据OSS文件上传成功回调处理后续业务
         * 入  参：request, result
         */
        void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result);

        /**
         * 功  能：OSS文件上传失败回调
         * 目  的：根据OSS文件上传失败回调处理后续业务
         * 入  参：request, clientException, serviceException
         */
        void onOssUploadFailed(PutObjectRequest request, ClientException clientException,
                               ServiceException serviceException);

        /**
         * Receives the SDK's running byte counts. Example: a percentage is currentSize * 100 /
         * totalSize, so 512000 of 2048000 gives 25.
         */
        void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize);
    }
}
