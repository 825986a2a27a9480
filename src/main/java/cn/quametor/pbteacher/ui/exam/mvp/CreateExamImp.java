/*
 * A presenter that sends a create-exam request and passes the result to the attached view. The
 * request from ModelUtils goes through RetrofitClient.ApiSubscribe, and the response body is
 * parsed into a BaseBean. A status of zero or more calls the success callback. A negative status
 * calls the failure callback with the parsed bean. A request error goes to showThrowable. Each
 * callback first checks mView, which comes from BasePresenter, so nothing reaches the view while
 * it is null.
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

public class CreateExamImp extends BasePresenter<CreateExamContract.View>
        implements CreateExamContract.Presenter {

    @Inject
    public CreateExamImp() {
    }

    @Override
    public void uploadCreateExam(String examName, String examTime, List<String> examCourse, List<String> fullScore) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCreateExam(examName, examTime, examCourse, fullScore))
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
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        // If parsing gives null, neither callback runs and the view gets no result
                        // for this request.
                        if (bean != null) {
                            // Zero counts as success. For example, status 0 or 1 calls
                            // uploadCreateExamSuccess, and status -1 calls uploadCreateExamFailed.
                            if (bean.getStatus() >= 0) {
                                //创建成功
                                mView.uploadCreateExamSuccess();
                            } else {
                                mView.uploadCreateExamFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Request errors go to the shared showThrowable, not the failure callback.
                        // That callback only sees negative statuses sent by the server.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
