/*
 * Tests the score edit screen for one student, reached by clicking through the exam detail's first
 * group to 孙浩然. open keeps the detail controller in a field, so a test can pause and resume it
 * after saving. field focuses a row's score input before returning it. The tests then type values
 * and check the toast and corrected text for each. Saving finishes the screen with a toast.
 * downloadExamScoreStudent then shows whether the name sits in complete_list, which appears before
 * "incomplete_list" in the answer.
 */
package cn.quametor.pbteacher.ui.exam;

import static cn.quametor.pbteacher.testing.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** One student's scores, opened from a student of the exam detail (exam 2, 孙浩然 without scores). */
@RunWith(RobolectricTestRunner.class)
public class ExamEditActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Set by open; entersAStudentsScores resumes it to see the detail screen after the save.
     */
    private ActivityController<ExamDetailActivity> detail;

    /** Clicks through the detail screen to 孙浩然 and opens the edit screen it starts. */
    private ExamEditActivity open() {
        detail = ExamDetailActivityTest.launch(2, false);
        RecyclerView groups = detail.get().binding.rvStudentList;
        rows(groups, 3);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv_student_list)).getChildAt(0).performClick();
        ExamEditActivity edit = Ui.next(detail.get(), ExamEditActivity.class).get();
        // The two rows are exam 2's courses, 语文 then 数学.
        rows(edit.binding.rvExamEdit, 2);
        return edit;
    }

    private static EditText field(ExamEditActivity edit, int row) {
        EditText et = edit.binding.rvExamEdit.getChildAt(row).findViewById(R.id.et_course_score);
        et.requestFocus();
        return et;
    }

    /** Both scores typed and saved; back on the detail the student has moved to the scored tab. */
    @Test
    public void entersAStudentsScores() {
        ExamEditActivity edit = open();
        assertEquals("孙浩然的成绩", edit.binding.layoutTitle.tvTitleName.getText().toString());
        field(edit, 0).setText("95.5");
        field(edit, 1).setText("100");
        edit.binding.btnSave.performClick();
        Idle.until(edit::isFinishing);
        assertEquals("成绩修改成功", ShadowToast.getTextOfLatestToast());
        String students = server.call(1, "downloadExamScoreStudent", "exam_id", "2");
        // Once both scores are in, the student moves into complete_list, which the answer lists
        // before incomplete_list.
        assertTrue(students, students.contains("\"complete_list\":[{\"student_id\":1,"));
        assertTrue(students, students.contains("\"student_name\":\"孙浩然\"") && students.contains("\"exam_score\":[\"95.5\",\"100\"]"));
        assertTrue(students, students.indexOf("孙浩然") < students.indexOf("incomplete_list"));

        // Pausing and resuming stands for coming back from the edit screen; the lacking tab is
        // then left with two groups.
        detail.pause().resume();
        RecyclerView groups = detail.get().binding.rvStudentList;
        rows(groups, 2);
        assertEquals("W 吴俊杰", ExamDetailActivityTest.group(groups, 0));
        detail.get().binding.llSpecialExpertTitle.performClick();
        rows(groups, 3);
        // On the scored tab 孙浩然 joins 陈子涵 and 刘一诺 as a third group, S after C and L.
        assertEquals("S 孙浩然", ExamDetailActivityTest.group(groups, 2));
    }

    /** The field checks: a leading point, a third decimal, above the full marks; an empty or emptied field goes as "". */
    @Test
    public void checksEachScore() {
        ExamEditActivity edit = open();
        EditText chinese = field(edit, 0);
        chinese.setText(".5");
        assertEquals("小数点前不能为空", ShadowToast.getTextOfLatestToast());
        chinese.setText("85.125");
        assertEquals("请保留2位小数", ShadowToast.getTextOfLatestToast());
        // A third decimal is cut off, so "85.125" becomes "85.12".
        assertEquals("85.12", chinese.getText().toString());
        chinese.setText("101");
        assertEquals("分数不能大于总分", ShadowToast.getTextOfLatestToast());
        // A value above the full score of 100 loses its last character, so "101" becomes "10".
        assertEquals("10", chinese.getText().toString());
        EditText math = field(edit, 1);
        math.setText("90");
        // Clearing a typed score sends "" for that course instead of the old value.
        math.setText("");

        edit.binding.btnSave.performClick();
        Idle.until(edit::isFinishing);
        String students = server.call(1, "downloadExamScoreStudent", "exam_id", "2");
        assertTrue(students, students.contains("\"exam_score\":[\"10\",\"\"]"));
        // With 数学 empty the student stays in incomplete_list.
        assertFalse(students, students.indexOf("孙浩然") < students.indexOf("incomplete_list"));
    }
}
