/*
 * Presenter for the campus news list. downloadCampusNewsList requests the list and parses the
 * ResponseBody into a SchoolyardDynamicBean. If mView is set, it passes the data part to
 * downloadCampusNewsSuccess when the status is zero or higher, or the whole bean to
 * downloadCampusNewsFailed when the status is negative. Errors go to the view's showThrowable.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.dynamic.bean.SchoolyardDynamicBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DynamicImp extends BasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    @Inject
    public DynamicImp() {
    }


    @Override
    public void downloadCampusNewsList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCampusNewsList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Results are dropped when mView is null, and parsing is skipped as well.
                if (mView == null) return;
                SchoolyardDynamicBean schoolyardDynamicBean = RetrofitClient.responseBodyToJavaBean(responseBody, SchoolyardDynamicBean.class);
                // A null parse result reaches neither callback, so the screen gets no answer for
                // that request.
                if (schoolyardDynamicBean != null) {
                    if (schoolyardDynamicBean.getStatus() >= 0) {
                        mView.downloadCampusNewsSuccess(schoolyardDynamicBean.getData());
                    } else {
                        mView.downloadCampusNewsFailed(schoolyardDynamicBean);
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
