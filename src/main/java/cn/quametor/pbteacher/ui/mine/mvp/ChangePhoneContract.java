/*
 * Declares the change-phone screen's view and presenter. The presenter changes the teacher's phone
 * using a code, sends verification codes and logs out. The view gets success or failure callbacks
 * for each, plus a separate callback for code-sending errors.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;

public interface ChangePhoneContract {

    interface View extends BaseContract.AbstractView {

        void onChangePhoneSuccess(LoginResultBean.DataBean data, String phone);

        void onChangePhoneFailed(BaseBean bean);

        /**
         * isResendCode is the flag given to sendMessageCode, passed back unchanged.
         */
        void onSendMsgCodeSuccess(String phone, boolean isResendCode);

        void onSendMsgCodeFailed(BaseBean bean);

        void onSendMsgCodeThrowable(Throwable throwable);

        void uploadUserLogoutSuccess();

        void uploadUserLogoutFailed(BaseBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<ChangePhoneContract.View> {

        void uploadUpdateTeacherTel(String phone, String code);

        void sendMessageCode(String phone, boolean isResendCode);

        void uploadUserLogout();


    }

}
