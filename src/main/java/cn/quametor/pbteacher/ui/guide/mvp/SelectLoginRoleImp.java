/*
 * Implements the login presenter. Each request builds a call through ModelUtils, wraps it with
 * RetrofitClient.ApiSubscribe, and subscribes an observer. The observer parses the response body
 * into a bean and routes the result to the view. A status of zero or more counts as success and a
 * negative status as failure. A body that parses to null reaches no view method. Both requests
 * share the inherited mView and drop their results when it is null.
 */
package cn.quametor.pbteacher.ui.guide.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SelectLoginRoleImp extends BasePresenter<SelectLoginRoleContract.View> implements SelectLoginRoleContract.Presenter {

    @Inject
    public SelectLoginRoleImp() {
    }

    @Override
    public void sendMessageCode(final String phone, final boolean isResendCode) {
        RetrofitClient.ApiSubscribe(ModelUtils.sendMessageCode(phone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Returns early when mView is null, so a response that arrives with no view
                // attached is discarded.
                if (mView == null) {
                    return;
                }
                BaseBean loginBean = (BaseBean) RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (loginBean != null) {
                    // A status of 0 goes to the success callback and -1 to the failure callback;
                    // phone and isResendCode are the values captured from this call.
                    if (loginBean.getStatus() >= 0) {
                        mView.onSendMsgCodeSuccess(phone, isResendCode);
                    } else {
                        mView.onSendMsgCodeFailed(loginBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.onSendMsgCodeThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void userLogin(String account, String code) {
        RetrofitClient.ApiSubscribe(ModelUtils.userLoginForTeacher(account, code)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                LoginResultBean loginBean = (LoginResultBean) RetrofitClient.responseBodyToJavaBean(value, LoginResultBean.class);
                if (loginBean != null) {
                    if (loginBean.getStatus() >= 0) {
                        mView.onUserLoginSuccess(loginBean.getData());
                    } else {
                        mView.onUserLoginFailed(loginBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Unlike sendMessageCode, a network error here goes to the view's general
                // showThrowable, not to a login-specific callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
