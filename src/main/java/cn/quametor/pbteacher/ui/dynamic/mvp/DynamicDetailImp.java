/*
 * Presenter for the news detail screen. Each method starts a request through
 * RetrofitClient.ApiSubscribe, converts the raw ResponseBody into a bean and routes it to mView,
 * the view inherited from BasePresenter. A status of zero or more goes to the success callback
 * with the bean's data, a negative status goes to the failure callback with the whole bean, and
 * errors go to showThrowable. The two methods share this pattern and keep no state of their own.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;
import cn.quametor.pbteacher.ui.dynamic.bean.DynamicDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DynamicDetailImp extends BasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {

    @Inject
    public DynamicDetailImp() {
    }


    @Override
    public void downloadCampusNewsDetail(int id) {
        // The Disposable from onSubscribe is not stored; results that arrive while mView is null
        // are dropped by the checks below.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCampusNewsDetail(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Checked before parsing, so a response that arrives while mView is null is
                // discarded unread.
                if (mView == null) return;
                DynamicDetailBean dynamicDetailBean = RetrofitClient.responseBodyToJavaBean(responseBody, DynamicDetailBean.class);
                // A null parse result triggers neither callback, so the view gets no answer for
                // that request.
                if (dynamicDetailBean != null) {
                    // For example, status 0 or 1 counts as success, while status -1 sends the full
                    // bean to the failure callback.
                    if (dynamicDetailBean.getStatus() >= 0) {
                        mView.downloadCampusNewsDetailSuccess(dynamicDetailBean.getData());
                    } else {
                        mView.downloadCampusNewsDetailFailed(dynamicDetailBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or stream errors skip parsing and go straight to showThrowable.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void shareFunction() {
        RetrofitClient.ApiSubscribe(ModelUtils.shareFunction()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                ShareFunBean shareFunBean = RetrofitClient.responseBodyToJavaBean(responseBody, ShareFunBean.class);
                if (shareFunBean != null) {
                    if (shareFunBean.getStatus() >= 0){
                        mView.shareFunctionSuccess(shareFunBean.getData());
                    }else {
                        mView.shareFunctionFailed(shareFunBean);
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
