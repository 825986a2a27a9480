/*
 * Opens the leave-note list of class 101 through the home tile and checks what each tab shows and
 * who may handle a note. openFromHome clears a stored check status before going through
 * Ui.fromHome. The waiting notes are on the first tab and the handled ones on
 * ll_special_expert_title. Handling happens in AskForLeaveActivity, and the result is checked both
 * in the list and through server.call on downloadLeaveNoteList with type "2".
 */
package cn.quametor.pbteacher.ui.leave;

import static cn.quametor.pbteacher.testing.Ui.rows;
import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Leave notes of class 101, reached from the home tile with the home screen's is_head_teacher. */
@RunWith(RobolectricTestRunner.class)
public class LeaveNoteActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedOut();

    /** Home screen → 请假条, once the teacher's info is in. */
    private static ActivityController<LeaveNoteActivity> openFromHome() {
        MMKVUtils.putInt("current_check_status", 0); // the last login's status is not this one's
        return Ui.fromHome(R.id.iv_leave_admin, LeaveNoteActivity.class);
    }

    private static ImageView icon(RecyclerView rv, int row) {
        // getChildAt uses the child index, not the adapter position. The two match here only
        // because the short lists are never scrolled.
        return rv.getChildAt(row).findViewById(R.id.iv_leave_status);
    }

    private static int iconRes(RecyclerView rv, int row) {
        // Identifies a status icon by the resource id its drawable was created from, since
        // drawables cannot be compared directly.
        return shadowOf(icon(rv, row).getDrawable()).getCreatedFromResId();
    }

    /** Waiting notes on the first tab, handled ones with their status icons on the second. */
    @Test
    public void listsWaitingAndHandledNotes() {
        server.storeHeadTeacherLogin();
        LeaveNoteActivity activity = openFromHome().get();
        RecyclerView rv = activity.findViewById(R.id.rv_leave_note);
        // Expects exactly two waiting notes before reading rows 0 and 1.
        rows(rv, 2);
        assertEquals("陈子涵", text(rv, 0, R.id.tv_leave_user_name));
        assertEquals("一年级1班", text(rv, 0, R.id.tv_leave_user_class));
        assertEquals("李静", text(rv, 0, R.id.tv_leave_user_teacher));
        assertEquals("2025-05-13 08:00 - 2025-05-13 12:00", text(rv, 0, R.id.tv_leave_time));
        assertEquals("本人", text(rv, 0, R.id.tv_leave_tran_mode));
        assertEquals("事假", text(rv, 0, R.id.tv_leave_type));
        assertEquals("上午去办理证件", text(rv, 0, R.id.tv_leave_reason));
        // A waiting note has no status icon yet; the icon only appears on handled notes.
        assertEquals(View.GONE, icon(rv, 0).getVisibility());
        assertEquals("赵思远", text(rv, 1, R.id.tv_leave_user_name));
        assertEquals("病假", text(rv, 1, R.id.tv_leave_type));

        activity.findViewById(R.id.ll_special_expert_title).performClick();
        // Waits for a specific name rather than any row, because the old waiting rows are still
        // showing right after the tab switch.
        Idle.until(() -> rv.getChildCount() > 0 && text(rv, 0, R.id.tv_leave_user_name).equals("吴俊杰"));
        rows(rv, 2);
        assertEquals("其他", text(rv, 0, R.id.tv_leave_type));
        assertEquals(R.drawable.ic_leave_status3, iconRes(rv, 0));
        assertEquals("孙浩然", text(rv, 1, R.id.tv_leave_user_name));
        assertEquals("其他人", text(rv, 1, R.id.tv_leave_tran_mode));
        assertEquals(R.drawable.ic_leave_status1, iconRes(rv, 1));
    }

    /** The head teacher opens a waiting note and agrees; back on the list it has moved to the handled tab. */
    @Test
    public void headTeacherAgreesToANote() {
        server.storeHeadTeacherLogin();
        ActivityController<LeaveNoteActivity> list = openFromHome();
        RecyclerView rv = list.get().findViewById(R.id.rv_leave_note);
        rows(rv, 2);
        rv.getChildAt(0).performClick();
        // The tapped waiting note opens AskForLeaveActivity, built here from the intent the list
        // started.
        AskForLeaveActivity ask = Ui.next(list.get(), AskForLeaveActivity.class).get();
        assertEquals("陈子涵", ask.binding.tvLeaveStudentName.getText().toString());
        assertEquals("上午去办理证件", ask.binding.tvAskForLeaveContent.getText().toString());
        assertEquals("陈子涵爸爸", ask.binding.tvLeaveGuardianName.getText().toString());
        // The agree/refuse buttons are shown because a head teacher opened a waiting note.
        assertEquals(View.VISIBLE, ask.binding.llBtn.getVisibility());
        ask.binding.btnAgree.performClick();
        Idle.until(ask::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // After agreeing, the note is in the server's type "2" list, the same list the handled tab
        // shows.
        assertTrue(server.call(1, "downloadLeaveNoteList", "type", "2").contains("陈子涵"));

        // Pausing and resuming the list makes it reload, so the agreed note leaves the waiting tab
        // (one row left) and joins the handled tab (three rows).
        list.pause().resume();
        rows(rv, 1);
        assertEquals("赵思远", text(rv, 0, R.id.tv_leave_user_name));
        list.get().findViewById(R.id.ll_special_expert_title).performClick();
        rows(rv, 3);
        assertEquals("陈子涵", text(rv, 0, R.id.tv_leave_user_name));
        // The agreed note is first on the handled tab, with the ic_leave_status1 icon.
        assertEquals(R.drawable.ic_leave_status1, iconRes(rv, 0));
    }

    /** A subject teacher only gets the notice; the head teacher refuses a note; the server refuses a note already handled. */
    @Test
    public void onlyTheHeadTeacherHandlesWaitingNotes() {
        server.storeLogin(3, "13800000003", 101); // 张丽, subject teacher of 101
        LeaveNoteActivity notHead = openFromHome().get();
        RecyclerView rv = notHead.findViewById(R.id.rv_leave_note);
        rows(rv, 2);
        // A subject teacher tapping a waiting note only gets a toast and starts nothing.
        rv.getChildAt(1).performClick();
        assertEquals("只有班主任才能审核", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notHead).getNextStartedActivity());

        server.storeHeadTeacherLogin();
        LeaveNoteActivity head = openFromHome().get();
        RecyclerView headRv = head.findViewById(R.id.rv_leave_note);
        rows(headRv, 2);
        headRv.getChildAt(1).performClick();
        Intent next = shadowOf(head).getNextStartedActivity();
        // The intent is kept so the same note can be opened a second time below.
        AskForLeaveActivity ask = Robolectric.buildActivity(AskForLeaveActivity.class, next).setup().get();
        ask.binding.btnDisagree.performClick();
        Idle.until(ask::isFinishing);
        // Refusing sets note_status 3 on the note with id 1. [^}]* keeps the match inside that one
        // note's JSON object.
        assertTrue(server.call(1, "downloadLeaveNoteList", "type", "2").matches(".*\"id\":1,[^}]*\"note_status\":3}.*"));

        // The same note again (already handled) is refused and the screen stays.
        AskForLeaveActivity again = Robolectric.buildActivity(AskForLeaveActivity.class, next).setup().get();
        // Handling the note again is refused by the server; the failure toast appears and the
        // screen stays open.
        again.binding.btnAgree.performClick();
        Idle.until(() -> "处理失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
