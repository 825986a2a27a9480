/*
 * Declares the view and presenter roles for answering a leave note: the presenter sends a note id
 * with an agree or disagree choice, and the view hears back through its success or failure
 * callback.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface AskForLeaveContract {

    interface View extends BaseContract.AbstractView {

        void cancelLeaveNoteSuccess();

        void cancelLeaveNoteFailed(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void uploadTeacherAgreeOrdisagreeLeaveNote(int noteId, boolean agreeStatus);

    }

}
