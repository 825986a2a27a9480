/*
 * Presenter for the teacher profile screen: fetches one teacher's details, sends profile edits,
 * fetches a storage upload token and saves a new head-image URL. Each method builds a request
 * through ModelUtils, runs it through RetrofitClient.ApiSubscribe and parses the ResponseBody into
 * a bean. It then reports back to the attached view. A status of zero or more goes to the view's
 * success callback and a negative status goes to its fail callback with the whole bean. Transport
 * errors go to showThrowable.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherInfoImp extends BasePresenter<TeacherInfoContract.View> implements TeacherInfoContract.Presenter {

    @Inject
    public TeacherInfoImp() {
    }

    @Override
    public void getTeacherUserInfo(int teacher_id) {
        // The request is already subscribed when this method returns, so the result reaches the
        // view later through onNext or onError, never as a return value.
        RetrofitClient.ApiSubscribe(ModelUtils.getTeacherUserInfo(teacher_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A response that arrives while no view is attached is dropped here rather
                        // than dereferencing a null mView.
                        if (mView == null) {
                            return;
                        }
                        // If the body cannot be parsed the bean is null and neither view callback
                        // fires, so the screen gets no answer for that request.
                        TeacherUserBean teacherUserBean = RetrofitClient.responseBodyToJavaBean(responseBody, TeacherUserBean.class);
                        if (teacherUserBean != null) {
                            // Status is the only success test: for example status 0 passes
                            // getData() on, while status -1 hands the whole bean to
                            // onTeacherInfoFailed so the view can read its fields.
                            if (teacherUserBean.getStatus() >= 0) {
                                mView.onTeacherInfoSuccess(teacherUserBean.getData());
                            } else {
                                mView.onTeacherInfoFailed(teacherUserBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Network or parsing failures raised in the stream end up here instead of
                        // in the failed callback, so the view must handle both paths.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadUpdateTeacherMessage(String nick_name, int gender, String phone_number, boolean marital_status,
                                           String address, String id_card, String src_education, String major, String introduction,
                                           String bpf_school, String subject, int teaching_age, int duty_class_id, List<Integer> class_id_list,
                                           List<Integer> teaching_attr_id_list) {

        // All fifteen fields are forwarded unchanged and in this order, so a change to the
        // ModelUtils signature must keep the same positions.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateTeacherMessage(nick_name, gender, phone_number, marital_status, address,
                id_card, src_education, major, introduction, bpf_school, subject, teaching_age, duty_class_id,
                class_id_list, teaching_attr_id_list))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        // This reply only carries a status, so it is parsed as BaseBean and no
                        // data is passed to the success callback.
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                mView.uploadUpdateTeacherMessageSuccess();
                            } else {
                                mView.uploadUpdateTeacherMessageFail(baseBean);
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
    public void downloadAliyunOssToken() {
        // Takes no arguments; the token returned through getData() is what the view needs before
        // it can upload an image.
        RetrofitClient.ApiSubscribe(ModelUtils.getOSSToken())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        OssTokenBean ossTokenBean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
                        if (ossTokenBean != null) {
                            // Same rule as the other calls: a non-negative status delivers the
                            // token data and a negative one passes the full OssTokenBean to the
                            // fail callback.
                            if (ossTokenBean.getStatus() >= 0) {
                                mView.downloadAliyunOssTokenSuccess(ossTokenBean.getData());
                            } else {
                                mView.downloadAliyunOssTokenFail(ossTokenBean);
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
    public void uploadUpdateTeacherHeadimg(String headimg_url) {
        // Normally called once the image has been uploaded and its URL is known, so only the URL
        // string is sent to the server.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateTeacherHeadimg(headimg_url))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                mView.uploadUpdateTeacherHeadimgSuccess();
                            } else {
                                mView.uploadUpdateTeacherHeadimgFail(baseBean);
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
