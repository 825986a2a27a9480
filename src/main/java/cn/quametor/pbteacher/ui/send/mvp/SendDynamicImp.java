/*
 * Presenter for posting a dynamic and for fetching an OSS token. Each call builds a request
 * through ModelUtils, subscribes to it with RetrofitClient.ApiSubscribe, parses the response body
 * into a bean and reports to the attached view. A status of zero or more counts as success and a
 * negative status counts as failure, while transport errors go to showThrowable. Every callback
 * checks mView first, so nothing is reported when no view is attached.
 */
package cn.quametor.pbteacher.ui.send.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SendDynamicImp extends BasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    @Inject
    public SendDynamicImp() {
    }

    @Override
    public void downloadAliyunOssToken() {
        RetrofitClient.ApiSubscribe(ModelUtils.getOSSToken()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                OssTokenBean ossTokenBean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
                // If the body cannot be parsed into an OssTokenBean, the result is null and
                // neither view callback runs.
                if (ossTokenBean != null) {
                    // On success only the bean's data part reaches the view, while on failure the
                    // whole bean is passed on.
                    if (ossTokenBean.getStatus() >= 0) {
                        mView.downloadAliyunOssTokenSuccess(ossTokenBean.getData());
                    } else {
                        mView.downloadAliyunOssTokenFail(ossTokenBean);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendCircleMsg(List<String> imgPathList, int length, String Latitude, String Longitude) {
        // The image paths, the length value and the coordinate strings are passed unchanged to
        // ModelUtils.teacherSendCircleMsg, which builds the request.
        RetrofitClient.ApiSubscribe(ModelUtils.teacherSendCircleMsg(imgPathList, length, Latitude, Longitude)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }

                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // As with the token request, a body that cannot be parsed ends the call silently.
                // A status of 0 or higher reports success, and a negative status hands the bean to
                // onSendCircleMsgFailed.
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.onSendCircleMsgSuccess();
                    } else {
                        mView.onSendCircleMsgFailed(baseBean);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
