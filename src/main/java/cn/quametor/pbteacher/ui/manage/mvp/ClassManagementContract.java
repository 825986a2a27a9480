/*
 * Pairs the class-management screen with its presenter: the presenter fetches a score notice
 * status with no arguments, and the view gets either the parsed data or the whole failed bean.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.NoticeStatusBean;

public interface ClassManagementContract {
    interface View extends BaseContract.AbstractView {

        void downloadScoreNoticeStatusSuccess(NoticeStatusBean.Data t);

        void downloadScoreNoticeStatusFailed(NoticeStatusBean t);

    }
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void downloadScoreNoticeStatus();
    }
}
