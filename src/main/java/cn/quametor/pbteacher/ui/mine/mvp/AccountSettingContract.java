/*
 * Defines the account-settings view and presenter pair. downloadAliyunOssToken answers with the
 * token data or the failing bean. uploadUpdateTeacherHeadimg answers with a bare success or the
 * failing BaseBean.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

public interface AccountSettingContract {

    interface View extends BaseContract.AbstractView {

        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        void downloadAliyunOssTokenFail(OssTokenBean bean);

        void uploadUpdateTeacherHeadimgSuccess();

        void uploadUpdateTeacherHeadimgFail(BaseBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<AccountSettingContract.View> {

        void downloadAliyunOssToken();

        void uploadUpdateTeacherHeadimg(String headimg);

    }

}
