/*
 * Presenter for the daily-question list of students who have not answered; it fetches that list
 * and the details of one student, turning each reply into a View callback. Both methods share one
 * path: ModelUtils builds the request, RetrofitClient.ApiSubscribe wraps it, and an inline
 * Observer parses the body and branches on its status. Neither method depends on the other, and
 * the only state read is mView from BasePresenter.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StuUnTestListImp extends BasePresenter<StuUnTestListContract.View>
        implements StuUnTestListContract.Presenter {

    @Inject
    public StuUnTestListImp() {

    }

    @Override
    public void downloadUndoDailyQuestionStudentList() {
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadUndoDailyQuestionStudentList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // With no view set the reply is dropped before it is parsed.
                        if (mView == null) {
                            return;
                        }
                        StudentListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentListBean.class);
                        // A null bean from the converter means no callback at all for this
                        // request.
                        if (bean == null) {
                            return;
                        }
                        // Status 0 or above sends getData() to
                        // undoDailyQuestionStudentListSuccess; status -1 sends the whole bean to
                        // undoDailyQuestionStudentListFailed.
                        if (bean.getStatus() >= 0) {
                            mView.undoDailyQuestionStudentListSuccess(bean.getData());
                        } else {
                            mView.undoDailyQuestionStudentListFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Stream errors go straight to showThrowable, skipping the status check.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void downloadStudentDetail(int userId) {
        // userId is forwarded unchanged; nothing here checks that it is positive.
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadStudentDetail(userId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        StudentDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentDetailBean.class);
                        if (bean == null) {
                            return;
                        }
                        // The same status rule applies: a non-negative status delivers getData()
                        // to downloadStudentDetailSuccess, a negative one the whole
                        // StudentDetailBean to downloadStudentDetailFailed.
                        if (bean.getStatus() >= 0) {
                            mView.downloadStudentDetailSuccess(bean.getData());
                        } else {
                            mView.downloadStudentDetailFailed(bean);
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
