/*
 * Declares the verification-code login screen's two sides: the presenter sends a code to a phone
 * and logs in with an account and code, and each outcome is reported back through the matching
 * view callback.
 */
package cn.quametor.pbteacher.ui.guide.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;

public interface SelectLoginRoleContract {
    interface View extends BaseContract.AbstractView {

        /**
         * isResendCode is echoed back unchanged, so the view can tell a first send from a resend.
         */
        void onSendMsgCodeSuccess(String phone, boolean isResendCode);

        void onSendMsgCodeFailed(BaseBean msgCodeBean);

        void onSendMsgCodeThrowable(Throwable e);

        void onUserLoginSuccess(LoginResultBean.DataBean data);

        void onUserLoginFailed(LoginResultBean loginResultBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void sendMessageCode(String phone, boolean isResendCode);

        void userLogin(String account, String code);
    }
}
