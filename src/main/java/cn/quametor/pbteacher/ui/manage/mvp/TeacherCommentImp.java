/*
 * Presenter that sends a teacher's final comment for a student to the server and fetches it back,
 * reporting results to the attached view. Each call wraps a request from ModelUtils in
 * RetrofitClient.ApiSubscribe and subscribes an anonymous Observer. The Observer parses the raw
 * ResponseBody into a bean and branches on its status code. Both request paths share the inherited
 * mView and drop their result when it is null.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.TeacherNoticeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherCommentImp extends BasePresenter<TeacherCommentContract.View> implements TeacherCommentContract.Presenter{

    @Inject
    public TeacherCommentImp() {

    }

    @Override
    public void uploadTeacherFinalComment(int class_id, int student_id, String final_comment) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadTeacherFinalComment(class_id, student_id, final_comment)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no view set, the response is discarded before parsing, so nothing touches a
                // null view.
                if (mView == null) {
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // If the body cannot be parsed into a bean, the view gets no callback at all, and
                // any loading state it shows stays as it is.
                if (baseBean != null) {
                    // A status of zero or more counts as success. For example, 0 calls the success
                    // callback, while -1 passes the bean to the failure callback.
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadStudentExamScoreSuccess();
                    } else {
                        mView.uploadStudentExamScoreFailed(baseBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Network or parsing errors raised by the stream go to the view's generic
                // throwable handler, not to the upload failure callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadTeacherFinalComment(int class_id, int student_id) {
        // Same flow as the upload, but the parsed type is TeacherNoticeBean, and only its data
        // part is handed over on success.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherFinalComment(class_id, student_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                TeacherNoticeBean loginBean = RetrofitClient.responseBodyToJavaBean(responseBody, TeacherNoticeBean.class);
                if (loginBean != null) {
                    // Same threshold as the upload: status 0 or above is success, and a negative
                    // status returns the full bean to the failure callback.
                    if (loginBean.getStatus() >= 0) {
                        mView.downloadTeacherFinalCommentSuccess(loginBean.getData());
                    } else {
                        mView.downloadTeacherFinalCommentFailed(loginBean);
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
