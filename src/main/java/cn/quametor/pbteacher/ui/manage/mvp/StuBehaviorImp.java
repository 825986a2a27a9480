/*
 * Presenter for the behavior-training screen that sends two server requests and turns each reply
 * into a View callback. Both methods share one path: ModelUtils builds the request,
 * RetrofitClient.ApiSubscribe wraps it, and an inline Observer parses the ResponseBody into a bean
 * and branches on its status. The class holds no state of its own and reads only mView from
 * BasePresenter, so a view must be set there before a reply arrives or the reply is dropped.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StuBehaviorImp extends BasePresenter<StuBehaviorContract.View>
        implements StuBehaviorContract.Presenter {

    @Inject
    public StuBehaviorImp() {

    }

    @Override
    public void downloadStudentList() {
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadStudentList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Without a view there is nobody to report to, so the body is not even
                        // parsed.
                        if (mView == null) {
                            return;
                        }
                        StudentListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentListBean.class);
                        // If the converter returns null, the view gets neither callback for this
                        // request.
                        if (bean == null) {
                            return;
                        }
                        // Any status of 0 or above counts as success: status 0 passes getData() to
                        // downloadStudentListSuccess, while status -1 hands the whole bean to
                        // downloadStudentListFailed.
                        if (bean.getStatus() >= 0) {
                            mView.downloadStudentListSuccess(bean.getData());
                        } else {
                            mView.downloadStudentListFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Errors signalled by the request stream go to the generic showThrowable,
                        // not to downloadStudentListFailed.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadStudentRecentBehavior(int uid, int qid) {
        // uid and qid are forwarded unchanged; no range check is made here.
        RetrofitClient
                .ApiSubscribe(ModelUtils.uploadStudentRecentBehavior(uid, qid))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                BaseBean.class);
                        if (bean == null) {
                            return;
                        }
                        // Only the status decides the outcome, and uploadBehaviorSuccess receives
                        // no data from the reply.
                        if (bean.getStatus() >= 0) {
                            mView.uploadBehaviorSuccess();
                        } else {
                            mView.uploadBehaviorFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
