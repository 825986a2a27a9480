/*
 * Follows class management's comment entry into StuListActivity and on to TeacherCommentActivity
 * for one student. Students who already have a comment sit in the list's second section, so open
 * taps that section's title first when commented is true. A saved comment is checked twice: the
 * student appears in downloadFinalCommentStudents' complete_list, and downloadTeacherFinalComment
 * returns the text.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** The teacher's term comment for a student. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCommentActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Class management → 师生心语 → the student's row (陈子涵 already has a comment). */
    private TeacherCommentActivity open(String student, boolean commented) {
        ClassManagementActivity manage = Screens.launch(ClassManagementActivity.class);
        Idle.until(() -> manage.binding.llSsxy.getVisibility() == View.VISIBLE);
        manage.binding.llSsxy.performClick();
        StuListActivity list = Ui.next(manage, StuListActivity.class).get();
        // The title confirms that the list was opened for comments and not for special courses.
        assertEquals("师生心语", list.binding.layoutTitle.tvTitleName.getText().toString());
        if (commented) {
            list.binding.llSpecialExpertTitle.performClick();
        }
        Screens.row(list, student).performClick();
        // The row click only records an intent; Ui.next is handed the list and the class of the
        // screen to build from it.
        return Ui.next(list, TeacherCommentActivity.class).get();
    }

    @Test
    public void writesTheComment() {
        TeacherCommentActivity screen = open("刘一诺", false);
        screen.binding.etContentInfo.setText("一诺思维活跃，课堂发言积极。");
        screen.binding.btnSave.performClick();
        // Saving finishes the screen; the toast and the server are checked only after that.
        Idle.until(screen::isFinishing);
        assertEquals("师生心语修改成功", ShadowToast.getTextOfLatestToast());
        // Student 2 moves into complete_list once a comment is saved for notice 1.
        assertNotNull(Screens.item(server.data(1, "downloadFinalCommentStudents", "notice_id", "1"),
                "complete_list", "student_id", 2));
        assertEquals("一诺思维活跃，课堂发言积极。", server.data(1, "downloadTeacherFinalComment",
                "student_id", "2", "notice_id", "1").get("comment").getAsString());
    }

    @Test
    public void checksTheCommentBeforeSaving() {
        TeacherCommentActivity screen = open("陈子涵", true);
        // Waits for the existing comment to load first, so that a late load cannot overwrite the
        // cleared field.
        Idle.until(() -> screen.binding.etContentInfo.getText().toString().startsWith("子涵是一个认真负责的班长"));
        screen.binding.etContentInfo.setText("");
        screen.binding.btnSave.performClick();
        assertEquals("师生心语不能为空", ShadowToast.getTextOfLatestToast());
        // A 501-character string, one over the limit, built by filling a fresh char array and
        // replacing each NUL.
        screen.binding.etContentInfo.setText(new String(new char[501]).replace('\0', '好'));
        screen.binding.btnSave.performClick();
        assertEquals("师生心语不能超过500个字", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the screen.
        assertFalse(screen.isFinishing());
    }
}
