/*
 * Declares the view and presenter roles for loading one page of leave notes: the presenter takes a
 * page number, and the view receives either the page's data section or the whole response on
 * failure.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.leave.bean.LeaveNoteListBean;

public interface LeaveNoteContract {

    interface View extends BaseContract.AbstractView {

        void downloadLeaveNoteListSuccess(LeaveNoteListBean.Data data);

        void downloadLeaveNoteListFailed(LeaveNoteListBean data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadLeaveNoteList(int page);
    }

}
