/*
 * Drives the change-phone flow: sending a verification code, submitting the new phone with that
 * code, and logging out, each reported to the attached view. Every request converts the body to a
 * bean and treats a status of zero or more as success. Beans with a negative status go to the
 * matching failed callback. The phone and the resend flag are captured from the call, so success
 * callbacks can return them without the server echoing them.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChangePhoneImp extends BasePresenter<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {

    @Inject
    public ChangePhoneImp() {
    }

    @Override
    public void uploadUpdateTeacherTel(final String phone, String code) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateTeacherTel(phone, code)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Ignores the response when no view is attached.
                if (mView == null) return;
                LoginResultBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, LoginResultBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // The data is a login-result payload from the server, delivered together
                        // with the phone the caller passed in.
                        mView.onChangePhoneSuccess(bean.getData(), phone);
                    } else {
                        mView.onChangePhoneFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures of the phone update reach the generic showThrowable handler.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    @Override
    public void sendMessageCode(final String phone, final boolean isResendCode) {
        // Only the phone goes into the request; isResendCode stays local and is passed back
        // unchanged in onSendMsgCodeSuccess.
        RetrofitClient.ApiSubscribe(ModelUtils.sendMessageCode(phone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.onSendMsgCodeSuccess(phone, isResendCode);
                    } else {
                        mView.onSendMsgCodeFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Code-sending errors use onSendMsgCodeThrowable instead of the generic
                // showThrowable used by the phone update.
                mView.onSendMsgCodeThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadUserLogout() {
        // Logout takes no arguments and reports a bare success or the failing bean.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUserLogout()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadUserLogoutSuccess();
                    } else {
                        mView.uploadUserLogoutFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Network errors during logout are also reported through onSendMsgCodeThrowable.
                mView.onSendMsgCodeThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
