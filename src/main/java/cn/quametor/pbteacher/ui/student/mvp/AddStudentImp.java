/*
 * Carries out each student add, edit and lookup request by building an Observable of the raw
 * response from ModelUtils, running it through RetrofitClient.ApiSubscribe and subscribing an
 * inline observer. Every observer follows the same steps: drop the result if mView is null,
 * convert the body to the expected bean class, then call the failed callback when status is
 * negative or the success callback otherwise. A null bean from the conversion produces no callback
 * at all, and stream errors go to showThrowable. The view reference mView comes from BasePresenter
 * and is shared by every call.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.ui.student.bean.CreateStudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * No method here waits for or cancels an earlier request; any ordering between requests is left to
 * the view.
 */
public class AddStudentImp extends BasePresenter<AddStudentContract.View> implements AddStudentContract.Presenter {

    /**
     * Injection constructor; the presenter holds no fields of its own, only the mView it inherits,
     * which every callback checks for null.
     */
    @Inject
    public AddStudentImp() {
    }

    @Override
    public void addStudentPic(int studentId, String studentHeadImg, String uuid) {
        // The three values go to ModelUtils.addStudentPic unchanged; nothing here checks for an
        // empty image path or uuid.
        Observable<ResponseBody> ob = ModelUtils.addStudentPic(studentId, studentHeadImg, uuid);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Status rule shared by every method here: a status of -1 goes to addStudentPicFail
            // with the bean, while 0 or any positive value counts as success.
            @Override
            public void onNext(ResponseBody o) {
                // Returns before parsing when mView is null, so the response is discarded.
                if (mView == null) return;
                // Decoded only as BaseBean, since the success callback needs no payload.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(o, BaseBean.class);
                // If conversion yields null, nothing is reported to the view and the request ends
                // silently.
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.addStudentPicFail(bean);
                    } else {
                        mView.addStudentPicSuccess();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the stream reach the view only through showThrowable, never through
                // addStudentPicFail.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            // Completion needs no action because each reply is fully handled in onNext.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadStudentDetail(int studentId) {
        // Same flow as addStudentPic, but decoded as StudentDetailBean so the success path can
        // pass getData() on.
        Observable<ResponseBody> ob = ModelUtils.downloadStudentDetail(studentId);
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
                        // getData() is passed without a null check, so the view receives null
                        // whenever the bean's data is null.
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

    @Override
    public void downloadAliyunOssToken() {
        // The token request takes no arguments, and the presenter keeps no copy of the result;
        // only the view receives the token Data.
        Observable<ResponseBody> ob = ModelUtils.getOSSToken();
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(o, OssTokenBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.downloadAliyunOssTokenFail(bean);
                    } else {
                        mView.downloadAliyunOssTokenSuccess(bean.getData());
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
    public void uploadCreateStudent(String studentName, String studentIdCode, String studentHeadImg, List<String> telList) {
        // telList is forwarded as given; an empty or null list is not checked here.
        Observable<ResponseBody> ob = ModelUtils.uploadCreateStudent(studentName, studentIdCode, studentHeadImg, telList);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                CreateStudentBean bean = RetrofitClient.responseBodyToJavaBean(o, CreateStudentBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.uploadCreateStudentFailed(bean);
                    } else {
                        // One of four replies in this class whose success passes a Data payload;
                        // the others pass nothing or an echoed argument.
                        mView.uploadCreateStudentSuccess(bean.getData());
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
    public void uploadUpdateStudent(int studentId, String studentName, String studentIdCode, String studentHeadImg, List<String> telList) {
        // Sends the same fields as creation plus studentId; the reply is read only as BaseBean, so
        // success passes nothing.
        Observable<ResponseBody> ob = ModelUtils.uploadUpdateStudent(studentId, studentName, studentIdCode, studentHeadImg, telList);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(o, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.uploadUpdateStudentFailed(bean);
                    } else {
                        mView.uploadUpdateStudentSuccess();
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
    public void uploadStudentIdCodeIsexist(String studentIdCode) {
        // Decoded as StudentDetailBean, so success hands the view the same Data shape as
        // downloadStudentDetail.
        Observable<ResponseBody> ob = ModelUtils.uploadStudentIdCodeIsexist(studentIdCode);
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
                        mView.uploadStudentIdCodeIsexistFailed(bean);
                    } else {
                        mView.uploadStudentIdCodeIsexistSuccess(bean.getData());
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
    public void uploadDeleteStudent(int studentId) {
        // The deletion reply is read as BaseBean, so the view learns only success or failure.
        Observable<ResponseBody> ob = ModelUtils.uploadDeleteStudent(studentId);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(o, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.uploadDeleteStudentFailed(bean);
                    } else {
                        mView.uploadDeleteStudentSuccess();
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
    public void uploadCheckStudentJoinClass(int studentId, int check_status) {
        // check_status is sent with the request and, because the observer captures the parameter,
        // is handed back unchanged on success; for example, calling with 1 and getting a reply
        // with status 0 yields uploadCheckStudentJoinClassSuccess(1).
        Observable<ResponseBody> ob = ModelUtils.uploadCheckStudentJoinClass(studentId, check_status);
        RetrofitClient.ApiSubscribe(ob).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody o) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(o, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() < 0) {
                        mView.uploadCheckStudentJoinClassFailed(bean);
                    } else {
                        mView.uploadCheckStudentJoinClassSuccess(check_status);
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
