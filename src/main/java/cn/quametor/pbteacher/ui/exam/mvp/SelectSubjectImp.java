/*
 * A presenter that loads the list of courses to choose from for an exam and passes the result to
 * the view. The ModelUtils request goes through RetrofitClient.ApiSubscribe, and the body is
 * parsed into a CourseListBean. A status of zero or more passes its Data to the success callback.
 * A negative status passes the whole bean to the failure callback. Request errors go to
 * showThrowable. Each callback first checks mView.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.exam.bean.CourseListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SelectSubjectImp extends BasePresenter<SelectSubjectContract.View>
        implements SelectSubjectContract.Presenter {

    @Inject
    public SelectSubjectImp() {
    }

    /**
     * 获取课程列表
     */
    @Override
    public void downloadSchoolExamCourses() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolExamCourses())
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
                        CourseListBean bean = RetrofitClient.responseBodyToJavaBean(body, CourseListBean.class);
                        // If parsing gives null, no callback runs.
                        if (bean != null) {
                            // For example, status 0 passes the course data, and status -1 passes
                            // the bean to downloadSchoolExamCoursesFailed.
                            if (bean.getStatus() >= 0) {
                                mView.downloadSchoolExamCoursesSuccess(bean.getData());
                            } else {
                                mView.downloadSchoolExamCoursesFailed(bean);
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
