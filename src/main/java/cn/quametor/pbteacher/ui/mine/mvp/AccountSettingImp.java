/*
 * Runs the two account-settings requests, fetching a storage token and updating the teacher's head
 * image, and reports each result to the attached view. Both follow the same path: the response
 * body is converted to a bean and a status of zero or more counts as success. A negative status
 * hands the bean to the matching fail callback, and network errors go to showThrowable. The two
 * requests share only the view reference and do not wait on each other.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountSettingImp extends BasePresenter<AccountSettingContract.View> implements AccountSettingContract.Presenter {

    @Inject
    public AccountSettingImp() {
    }

    @Override
    public void downloadAliyunOssToken() {
        RetrofitClient.ApiSubscribe(ModelUtils.getOSSToken()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A response that arrives after the view is detached is dropped.
                if (mView == null) return;
                OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
                if (bean != null) {
                    // Status 0 counts as success like any positive value; only negatives, such as
                    // -1, reach the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.downloadAliyunOssTokenSuccess(bean.getData());
                    } else {
                        mView.downloadAliyunOssTokenFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadUpdateTeacherHeadimg(String headimg) {
        // The headimg string goes into the request unchanged; nothing here checks it for null or
        // empty.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateTeacherHeadimg(headimg)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Success carries no data, only the signal that the update was accepted.
                        mView.uploadUpdateTeacherHeadimgSuccess();
                    } else {
                        mView.uploadUpdateTeacherHeadimgFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
