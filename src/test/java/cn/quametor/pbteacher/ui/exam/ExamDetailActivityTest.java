/*
 * Tests the exam detail screen for exam 2, started by launch the same way an exam list row starts
 * it. Students are shown in group rows, each made of a letter header and a nested list of names;
 * group flattens a row into a string such as "Z 赵思远 周雨桐". The first tab lists students who lack a
 * score and llSpecialExpertTitle switches to those who have all their scores. Tapping a student
 * starts ExamEditActivity. Releasing goes through the title's right button and a confirm dialog.
 * Afterwards the exam list shows the exam released, and a released detail hides that button.
 */
package cn.quametor.pbteacher.ui.exam;

import static cn.quametor.pbteacher.testing.Ui.rows;
import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** An exam's students by score state, opened from a row of the exam list (exam 2: partly scored, not released). */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** The detail as a row of the exam list starts it. */
    static ActivityController<ExamDetailActivity> launch(int examId, boolean released) {
        // is_head_teacher and is_release are the extras an exam list row sends along with exam_id.
        Intent intent = new Intent().putExtra("exam_id", examId).putExtra("is_head_teacher", true)
                .putExtra("is_release", released);
        // The controller is returned, not the activity, so callers such as ExamEditActivityTest
        // can pause and resume the screen later.
        return Robolectric.buildActivity(ExamDetailActivity.class, intent).setup();
    }

    /** The student names of group row g. */
    static String group(RecyclerView rv, int g) {
        // Works on attached child views, so callers first make sure all group rows are laid out
        // with rows.
        View row = rv.getChildAt(g);
        RecyclerView students = row.findViewById(R.id.rv_student_list);
        // The header letter comes first; each student name in the nested list is then added after
        // a space.
        StringBuilder sb = new StringBuilder(((TextView) row.findViewById(R.id.tv_group_name)).getText());
        for (int i = 0; i < students.getChildCount(); i++) {
            sb.append(' ').append(text(students, i, R.id.tv_name));
        }
        return sb.toString();
    }

    /** Students lacking a score (赵思远 lacks 数学) on the first tab, by initial; the scored ones on the second. */
    @Test
    public void showsWhoHasScoresAndWhoLacksThem() {
        ExamDetailActivity activity = launch(2, false).get();
        RecyclerView rv = activity.binding.rvStudentList;
        rows(rv, 3);
        // The groups are ordered by initial, S then W then Z, and names within a group keep their
        // list order.
        assertEquals("S 孙浩然", group(rv, 0));
        assertEquals("W 吴俊杰", group(rv, 1));
        assertEquals("Z 赵思远 周雨桐", group(rv, 2));

        activity.binding.llSpecialExpertTitle.performClick();
        rows(rv, 2);
        assertEquals("C 陈子涵", group(rv, 0));
        assertEquals("L 刘一诺", group(rv, 1));

        ((RecyclerView) rv.getChildAt(1).findViewById(R.id.rv_student_list)).getChildAt(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("student_id", 0));
        assertEquals("刘一诺", edit.getStringExtra("student_name"));
        assertEquals(2, edit.getIntExtra("exam_id", 0));
        // The edit screen gets the exam's courses, their full scores and this student's current
        // scores, as three lists in the same course order.
        assertEquals(Arrays.asList("语文", "数学"), edit.getStringArrayListExtra("course_name"));
        assertEquals(Arrays.asList("100", "100"), edit.getStringArrayListExtra("full_score"));
        assertEquals(Arrays.asList("88", "94"), edit.getStringArrayListExtra("set_score"));

        // An exam of another class: the server's refusal is shown.
        launch(3, false);
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** "发布" asks first ("我再想想" keeps it unreleased), then releases; list and detail show it released. */
    @Test
    public void releasesTheScores() {
        ExamDetailActivity activity = launch(2, false).get();
        assertEquals(View.VISIBLE, activity.binding.layoutTitle.tvRight.getVisibility());
        activity.binding.layoutTitle.tvRight.performClick();
        // The right button is "我再想想"; the server call below confirms the exam stays unreleased.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        Idle.forMillis(300);
        assertTrue(server.call(1, "downloadExamList").contains("\"exam_id\":2,\"exam_name\":\"第一单元测验\",\"exam_time\":\"2025-03-20\",\"is_release\":false"));

        activity.binding.layoutTitle.tvRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("成绩信息发布后，家长即可进行查看，是否确定发布",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The left button confirms; the screen then finishes with the "发布成功" toast.
        dialog.findViewById(R.id.btn_handle_left).performClick();
        Idle.until(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        ExamListActivity list = ExamListActivityTest.openFromHome().get();
        RecyclerView rv = list.binding.rvExamList;
        rows(rv, 2);
        // Row 0 of the list is exam 2, 第一单元测验, now marked 已发布.
        assertEquals("已发布", text(rv, 0, R.id.tv_item_content));
        rv.getChildAt(0).performClick();
        ExamDetailActivity released = Ui.next(list, ExamDetailActivity.class).get();
        // A released exam's detail hides the release button.
        assertEquals(View.GONE, released.binding.layoutTitle.tvRight.getVisibility());
    }
}
