/*
 * A presenter for the exam detail screen that makes two separate requests keyed by exam ID. One
 * loads the student score list and the other publishes the scores. Both send a ModelUtils request
 * through RetrofitClient.ApiSubscribe, parse the body, and check the status. Zero or more is
 * success, below zero is failure with the parsed bean, and a request error goes to showThrowable.
 * The class has no fields of its own. The only state it uses is mView, which comes from
 * BasePresenter.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ExamDetailImp extends BasePresenter<ExamDetailContract.View>
        implements ExamDetailContract.Presenter {

    @Inject
    public ExamDetailImp() {
    }

    @Override
    public void downloadExamScoreStudent(int examId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadExamScoreStudent(examId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // This check comes before parsing, so with no view attached the body is
                        // dropped without being read.
                        if (mView == null) {
                            return;
                        }
                        // The bean holds both the status and the score data. If parsing gives
                        // null, no callback runs.
                        StudentScoreListBean bean = RetrofitClient.responseBodyToJavaBean(body, StudentScoreListBean.class);
                        if (bean != null) {
                            if (bean.getStatus() >= 0) {
                                // Only getData is passed on success, so the view never sees the
                                // status here. For example, status 1 passes the data, and status
                                // -2 passes the whole bean to the failure callback.
                                mView.downloadExamScoreStudentSuccess(bean.getData());
                            } else {
                                mView.downloadExamScoreStudentFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Request errors skip downloadExamScoreStudentFailed, which only handles
                        // negative statuses sent by the server.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void uploadReleaseExamScore(int examId) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadReleaseExamScore(examId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) {
                            return;
                        }
                        // Publishing parses into a plain BaseBean because only the status decides
                        // what happens next.
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        if (bean != null) {
                            // This uses the same rule as loading: zero or more is success, and a
                            // negative status goes to uploadReleaseExamScoreFailed with the bean.
                            if (bean.getStatus() >= 0) {
                                mView.uploadReleaseExamScoreSuccess();
                            } else {
                                mView.uploadReleaseExamScoreFailed(bean);
                            }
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
