/*
 * Presenter for the student-job screen that downloads the student list, sends job data for a list
 * of students and deletes one job, reporting each outcome to the View. All three methods share one
 * path: ModelUtils builds the request, RetrofitClient.ApiSubscribe wraps it, and an inline
 * Observer parses the ResponseBody and branches on its status. They keep no state of their own and
 * read only mView from BasePresenter, so they can be called in any order and each subscription
 * reports through its own Observer.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StuJobImp extends BasePresenter<StuJobContract.View>
        implements StuJobContract.Presenter {

    @Inject
    public StuJobImp() {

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
                        // With no view set there is nobody to report to, so the reply is dropped
                        // unparsed.
                        if (mView == null) {
                            return;
                        }
                        StudentListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentListBean.class);
                        // A null result from the converter ends the callback silently; the view
                        // hears neither success nor failure.
                        if (bean == null) {
                            return;
                        }
                        // Status 0 or above is success: status 0 sends getData() to
                        // downloadStudentListSuccess, while status -2 sends the whole bean to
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
                        // Stream errors skip the status check and go to the generic showThrowable.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addStudentJob(List<StudentBean> studentList) {
        // The list is handed to ModelUtils.addStudentJob as given; no null or empty check happens
        // in this method.
        RetrofitClient
                .ApiSubscribe(ModelUtils.addStudentJob(studentList))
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
                        // Only the status matters for an add: 0 or above calls
                        // addStudentJobSuccess with no data, below 0 passes the bean to
                        // addStudentJobFailed.
                        if (bean.getStatus() >= 0) {
                            mView.addStudentJobSuccess();
                        } else {
                            mView.addStudentJobFailed(bean);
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

    @Override
    public void deleteStudentJob(int studentJobId) {
        // studentJobId is forwarded unchanged, and the reply is parsed as a plain BaseBean, as for
        // an add.
        RetrofitClient
                .ApiSubscribe(ModelUtils.deleteStudentJob(studentJobId))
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
                        if (bean.getStatus() >= 0) {
                            // A non-negative status confirms the delete through
                            // deleteStudentJobSuccess, which carries no data.
                            mView.deleteStudentJobSuccess();
                        } else {
                            mView.addStudentJobFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Each Observer callback checks mView on its own, since onError can be the
                        // only call a request makes.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
