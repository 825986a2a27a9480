/*
 * Reaches SpecialScoreActivity the way a teacher does: class management, the special-course entry,
 * the student list, then the student's row, whose captured intent is used to build a fresh screen.
 * Scores are added through a dialog that fill completes and confirms, then saved with btnSave, or
 * removed row by row. Each change is read back from the server with scores, which asks
 * downloadSpecialCourseScore as teacher 1 for notice 1.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** Enter a student's special-course scores, delete one. */
@RunWith(RobolectricTestRunner.class)
public class SpecialScoreActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Class management → 特色课程 → the student's row. */
    private SpecialScoreActivity open(String student) {
        ClassManagementActivity manage = Screens.launch(ClassManagementActivity.class);
        Idle.until(() -> manage.binding.llStudentSpecial.getVisibility() == View.VISIBLE);
        manage.binding.llStudentSpecial.performClick();
        StuListActivity list = Ui.next(manage, StuListActivity.class).get();
        // Only the one student without scores sits in the list's first section; any other student
        // is looked for after the second section's title has been tapped.
        if (!"赵思远".equals(student)) {
            list.binding.llSpecialExpertTitle.performClick();
        }
        Screens.row(list, student).performClick();
        // Robolectric records the start without running it, so the intent is taken here, its
        // notice id checked, and the next screen built from it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("notice_id", 0));
        return Robolectric.buildActivity(SpecialScoreActivity.class, next).setup().get();
    }

    private JsonObject scores(int studentId) {
        return server.data(1, "downloadSpecialCourseScore", "student_id", "" + studentId, "notice_id", "1");
    }

    private static void fill(Dialog dialog, String name, String score) {
        ((EditText) dialog.findViewById(R.id.et_course)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_course_score)).setText(score);
        dialog.findViewById(R.id.btn_handle_right).performClick();
    }

    @Test
    public void entersAScore() {
        SpecialScoreActivity screen = open("陈子涵");
        Screens.row(screen, "书法"); // the downloaded scores are shown (they replace the list)
        screen.binding.llAdd.performClick();
        fill(ShadowDialog.getLatestDialog(), "足球", "优秀");
        Screens.row(screen, "足球");
        screen.binding.btnSave.performClick();
        // A successful save finishes the screen; the toast is read once it is finishing.
        Idle.until(screen::isFinishing);
        assertEquals("特色课成绩修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("优秀", Screens.item(scores(1), "course_list", "course_name", "足球").get("course_score").getAsString());
        // The earlier score is still on the server after the save, so saving keeps existing
        // entries next to the new one.
        assertNotNull(Screens.item(scores(1), "course_list", "course_name", "书法"));
    }

    @Test
    public void deletesOneScore() {
        SpecialScoreActivity screen = open("陈子涵");
        Screens.row(screen, "书法").findViewById(R.id.ll_delete).performClick();
        // The student had two scores; one row left means the delete went through, and the server
        // then shows only the other course.
        Idle.until(() -> screen.binding.rvSpecialExamEdit.getAdapter().getItemCount() == 1);
        assertNull(Screens.item(scores(1), "course_list", "course_name", "书法"));
        assertNotNull(Screens.item(scores(1), "course_list", "course_name", "围棋"));
    }

    @Test
    public void theScoreDialogChecksItsFields() {
        SpecialScoreActivity screen = open("赵思远");
        screen.binding.llAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each case lists a course name, a score and the expected toast: an empty name, a name
        // ending in a surrogate pair, an eleven-character name, an empty score and an
        // eleven-character score.
        String[][] cases = {
                {"", "90", "课程名称不能为空"},
                {"足球\uD83D\uDE00", "90", "暂不支持输入表情"},
                {"一二三四五六七八九十壹", "90", "课程名称不能超过10个字"},
                {"足球", "", "分数不能为空"},
                {"足球", "12345678901", "分数不能超过10个字"},
        };
        for (String[] c : cases) {
            fill(dialog, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A refused entry leaves the dialog open, so the same dialog is reused for the next
            // case.
            assertTrue(dialog.isShowing());
        }
        // The left button cancels: the dialog closes and no row is added for this student without
        // scores.
        dialog.findViewById(R.id.btn_handle_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, screen.binding.rvSpecialExamEdit.getAdapter().getItemCount());
    }
}
