/*
 * A presenter that uploads one student's scores for one exam and reports the result. The two IDs
 * and the score list go to ModelUtils.uploadStudentExamScore, and the request runs through
 * RetrofitClient.ApiSubscribe. The status of the parsed BaseBean decides which callback runs. Zero
 * or more calls uploadStudentExamScoreSuccess, and a negative status calls
 * uploadStudentExamScoreFailed with the bean. Request errors go to showThrowable instead.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ExamEditImp extends BasePresenter<ExamEditContract.View>
        implements ExamEditContract.Presenter {

    @Inject
    public ExamEditImp() {
    }

    @Override
    public void uploadStudentExamScore(int examId, int studentId, List<String> score) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadStudentExamScore(examId, studentId, score))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // This check comes before parsing, so nothing reaches a missing view.
                        if (mView == null) {
                            return;
                        }
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        // If parsing gives null, neither callback runs and the view gets no
                        // result.
                        if (bean != null) {
                            // For example, status 0 counts as success and status -1 counts as
                            // failure.
                            if (bean.getStatus() >= 0) {
                                mView.uploadStudentExamScoreSuccess();
                            } else {
                                mView.uploadStudentExamScoreFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Request errors go here, not to the failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
