/*
 * Loads the student list and a single student's detail, each by subscribing an inline observer to
 * the response Observable from ModelUtils after RetrofitClient.ApiSubscribe. Both observers skip
 * work when mView is null and decode the body into the matching bean. They route a negative status
 * to the failed callback and any other status to success, while a null bean gives no callback and
 * stream errors go to showThrowable.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StudentListImp extends BasePresenter<StudentListContract.View> implements StudentListContract.Presenter {
    /**
     * Injection constructor; the presenter keeps no state beyond the mView inherited from
     * BasePresenter.
     */
    @Inject
    public StudentListImp() {
    }

    @Override
    public void downloadStudentList() {
        // The list request takes no parameters, so which students come back is not decided in this
        // class.
        Observable<ResponseBody> ob = ModelUtils.downloadStudentList();
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView==null) return;
                // For example, a reply with status -2 reaches downloadStudentListFailed with the
                // whole bean, while status 0 passes getData(), which may be null, to
                // downloadStudentListSuccess.
                StudentListBean bean = RetrofitClient.responseBodyToJavaBean(o, StudentListBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.downloadStudentListFailed(bean);
                    } else {
                        mView.downloadStudentListSuccess(bean.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadStudentDetail(int student_id) {
        // Same request and handling as AddStudentImp.downloadStudentDetail, reporting to this
        // screen's view instead.
        Observable<ResponseBody> ob = ModelUtils.downloadStudentDetail(student_id);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                StudentDetailBean bean = RetrofitClient.responseBodyToJavaBean(o, StudentDetailBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.downloadStudentDetailFailed(bean);
                    } else {
                        mView.downloadStudentDetailSuccess(bean.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
