/*
 * Presenter for the class-management screen with a single request: it subscribes to the score
 * notice status call through RetrofitClient.ApiSubscribe, parses the body into NoticeStatusBean
 * and passes either its data or the whole bean to the view.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.NoticeStatusBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ClassManagementImp extends BasePresenter<ClassManagementContract.View> implements ClassManagementContract.Presenter  {

    @Inject
    public ClassManagementImp() {
    }

    @Override
    public void downloadScoreNoticeStatus() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadScoreNoticeStatus()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Dropping the reply when no view is attached keeps a late response from
                        // calling into a detached screen.
                        if (null == mView) return;
                        NoticeStatusBean bean = (NoticeStatusBean) RetrofitClient.responseBodyToJavaBean(responseBody, NoticeStatusBean.class);
                        // A body that parses to null produces no callback at all.
                        if (null != bean) {
                            // A status of 0 or above goes to the success callback with only
                            // getData(); a negative status, say -1, passes the whole bean so the
                            // view also sees its status.
                            if (bean.getStatus() >= 0) {
                                mView.downloadScoreNoticeStatusSuccess(bean.getData());
                            } else {
                                mView.downloadScoreNoticeStatusFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
