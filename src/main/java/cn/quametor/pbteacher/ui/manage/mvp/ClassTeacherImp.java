/*
 * Presenter for the class teacher screen: the list load and the delete each subscribe to a
 * ModelUtils call through RetrofitClient.ApiSubscribe, parse the body, and call the view's success
 * method for a status of zero or above or its failure method with the bean otherwise. Network
 * errors go to showThrowable, and every callback returns early when mView is null.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.TeacherListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ClassTeacherImp extends BasePresenter<ClassTeacherContract.View> implements ClassTeacherContract.Presenter  {

    @Inject
    public ClassTeacherImp() {
    }

    @Override
    public void downloadTeacherList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherList()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        // A reply arriving after the view has gone is discarded here rather than
                        // calling into it.
                        if(mView == null) return;
                        TeacherListBean bean= (TeacherListBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, TeacherListBean.class);
                        // A body that does not parse to a bean leaves the view without either
                        // callback.
                        if(bean != null){
                            // Only getData() reaches the view on success, while a negative status
                            // passes the whole TeacherListBean.
                            if (bean.getStatus() >= 0){
                                mView.downloadTeacherListSuccess(bean.getData());
                            }else {
                                mView.downloadTeacherListFailed(bean);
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
    public void uploadDeleteTeacher(int teacherId) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteTeacher(teacherId)).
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
                                mView.uploadDeleteTeacherSuccess();
                            }else {
                                mView.uploadDeleteTeacherFailed(bean);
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
