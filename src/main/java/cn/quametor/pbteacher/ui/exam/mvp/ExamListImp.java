/*
 * A presenter that loads the exam list and passes the result to the attached view. The ModelUtils
 * request goes through RetrofitClient.ApiSubscribe, and the body is parsed into an ExamListBean. A
 * status of zero or more passes only its Data to downloadExamListSuccess. A negative status passes
 * the whole bean to downloadExamListFailed. Request errors go to showThrowable. All three paths
 * first check mView.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.exam.bean.ExamListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ExamListImp extends BasePresenter<ExamListContract.View>
        implements ExamListContract.Presenter {

    @Inject
    public ExamListImp() {
    }

    /**
     * 获取考试列表
     */
    @Override
    public void downloadExamList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadExamList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // With no view attached, the body is dropped before parsing.
                        if (mView == null) {
                            return;
                        }
                        ExamListBean bean = RetrofitClient.responseBodyToJavaBean(body, ExamListBean.class);
                        // If parsing gives null, no callback runs.
                        if (bean != null) {
                            if (bean.getStatus() >= 0) {
                                // For example, status 0 passes the data on, and status -1 goes to
                                // the failure branch with the whole bean.
                                mView.downloadExamListSuccess(bean.getData());
                            } else {
                                mView.downloadExamListFailed(bean);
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
