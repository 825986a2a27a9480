/*
 * Drives the screen that lists unregistered students and shows one student's details. Each of its
 * two methods starts one network request through RetrofitClient.ApiSubscribe, converts the raw
 * response body to a bean and reports the result to the attached view. A status of zero or more
 * counts as success and passes only the bean's data on. A negative status passes the whole bean to
 * the failure callback, and transport errors go to showThrowable. Every callback first checks
 * mView, so results that arrive after the view is gone are dropped.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class UnregisterImp extends BasePresenter<UnregisterContract.View> implements UnregisterContract.Presenter{

    /**
     * Injectable no-argument constructor; apart from the view field inherited from BasePresenter,
     * the presenter keeps no state of its own.
     */
    @Inject
    public UnregisterImp() {

    }

    @Override
    public void downloadUnregisterStudentList() {

        RetrofitClient.ApiSubscribe(ModelUtils.downloadUnregisterStudentList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // When this conversion yields null, neither the success nor the failure callback
                // runs, so the view hears nothing for that response.
                final StudentListBean studentListBean = RetrofitClient.responseBodyToJavaBean(responseBody, StudentListBean.class);
                if (studentListBean != null) {
                    // Example: status 0 takes the success path with just the data list; status -1
                    // sends the full bean, so the view can read its own error details.
                    if (studentListBean.getStatus() >= 0) {
                        mView.downloadStudentListSuccess(studentListBean.getData());
                    } else {
                        mView.downloadStudentListFailed(studentListBean);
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

    @Override
    public void downloadStudentDetail(int studentId) {

        // studentId is passed unchanged to the request builder; no range check is done here.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadStudentDetail(studentId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Same mapping as the list request: a null bean gives no callback, status >= 0
                // means success with the data, and a negative status means failure with the whole
                // bean.
                final StudentDetailBean studentDetailBean = RetrofitClient.responseBodyToJavaBean(responseBody, StudentDetailBean.class);
                if (studentDetailBean != null) {
                    if (studentDetailBean.getStatus() >= 0) {
                        mView.downloadStudentDetailSuccess(studentDetailBean.getData());
                    } else {
                        mView.downloadStudentDetailFailed(studentDetailBean);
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
