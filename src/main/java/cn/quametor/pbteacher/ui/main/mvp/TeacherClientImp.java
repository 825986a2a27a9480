/*
 * Implements the teacher-client presenter. Each method turns an int into a request through
 * ModelUtils, subscribes to the resulting ResponseBody stream, decodes the body into a bean and
 * routes the result to mView. A status of zero or more counts as success and a negative status as
 * failure, while transport errors go to showThrowable. The two methods share only the inherited
 * mView field, so they can run in any order.
 */
package cn.quametor.pbteacher.ui.main.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherClientImp extends BasePresenter<TeacherClientContract.View> implements TeacherClientContract.Presenter {

    @Inject
    public TeacherClientImp() {

    }



    @Override
    public void getTeacherUserInfo(int teacher_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.getTeacherUserInfo( teacher_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                // With mView null the body is neither decoded nor reported, so the result is
                // dropped.
                if (mView == null) return;
                TeacherUserBean teacherUserBean = RetrofitClient.responseBodyToJavaBean(o, TeacherUserBean.class);
                // A body that decodes to null ends here silently, so neither the success nor the
                // failure callback fires.
                if (teacherUserBean == null) return;
                // Status 0 counts as success, like any positive value. For example, status -1 goes
                // to onTeacherInfoFailed with the whole bean, so the view can read its error
                // fields.
                if (teacherUserBean.getStatus() >= 0) {
                    mView.onTeacherInfoSuccess(teacherUserBean.getData());
                } else {
                    mView.onTeacherInfoFailed(teacherUserBean);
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
    public void uploadTeacherChangeClass(int classId) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadTeacherChangeClass( classId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(o, BaseBean.class);
                if (baseBean == null) return;
                // This uses the same status split as getTeacherUserInfo, but success passes no
                // data because only the BaseBean status matters here.
                if (baseBean.getStatus() >= 0) {
                    mView.uploadTeacherChangeClassSuccess();
                } else {
                    mView.uploadTeacherChangeClassFailed(baseBean);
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
