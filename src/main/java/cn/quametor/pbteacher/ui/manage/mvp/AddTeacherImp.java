/*
 * Presenter for the add-teacher screen: each request method hands a ModelUtils network call to
 * RetrofitClient.ApiSubscribe, parses the raw ResponseBody into a bean, and routes it to the view
 * by its status code. A status of zero or more counts as success and a negative status as a
 * server-side failure, while transport errors go to showThrowable. Each callback first checks
 * mView, so a response that arrives after the view is gone is dropped.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.TeacherDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddTeacherImp extends BasePresenter<AddTeacherContract.View> implements AddTeacherContract.Presenter  {

    @Inject
    public AddTeacherImp() {
    }

    @Override
    public void downloadTeacherIdCodeDetail(String teacherIdCode) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherIdCodeDetail(teacherIdCode)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        // mView is inherited from BasePresenter; returning here drops the response
                        // without any callback if no view is attached when it arrives.
                        if(mView == null) return;
                        TeacherDetailBean bean= (TeacherDetailBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, TeacherDetailBean.class);
                        // If parsing yields null, neither callback fires, so the view gets no
                        // answer for this request.
                        if(bean != null){
                            // Zero is treated as success: status 0 and status 5 both reach the
                            // success callback with only getData(), while -1 reaches the failure
                            // callback with the whole bean.
                            if (bean.getStatus() >= 0){
                                mView.downloadTeacherIdCodeDetailSuccess(bean.getData());
                            }else {
                                mView.downloadTeacherIdCodeDetailFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers failures before any body is parsed, and is guarded by mView the
                        // same way.
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void downloadTeacherTelDetail(String teacherTel) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherTelDetail(teacherTel)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        if(mView == null) return;
                        TeacherDetailBean bean= (TeacherDetailBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, TeacherDetailBean.class);
                        if(bean != null){
                            if (bean.getStatus() >= 0){
                                mView.downloadTeacherIdCodeDetailSuccess(bean.getData());
                            }else {
                                mView.downloadTeacherIdCodeDetailFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void addClassTeacher(int teacherId, String classList) {
        RetrofitClient.ApiSubscribe(ModelUtils.addClassTeacher(teacherId,classList)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        if(mView == null) return;
                        BaseBean bean= (BaseBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, BaseBean.class);
                        if(bean != null){
                            if (bean.getStatus() >= 0){
                                mView.addClassTeacherSuccess();
                            }else {
                                mView.addClassTeacherFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
