/*
 * Tests the exam list of the teacher's class, opened from the home tile through openFromHome,
 * which ExamDetailActivityTest also uses. The test checks the two seeded rows and that tapping a
 * row starts ExamDetailActivity with exam_id, is_release and is_head_teacher extras. It also
 * checks that the title's right button starts CreateExamActivity, and that an exam created
 * straight on the server shows at the top after a pause and resume.
 */
package cn.quametor.pbteacher.ui.exam;

import static cn.quametor.pbteacher.testing.Ui.rows;
import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** The exam list of class 101, reached from the home tile "成绩管理". */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Home screen → 成绩管理, once the teacher's info is in. */
    static ActivityController<ExamListActivity> openFromHome() {
        // Ui.fromHome takes the home screen view to tap and the activity class expected to start
        // from it.
        return Ui.fromHome(R.id.iv_mine_score_manager, ExamListActivity.class);
    }

    /** The class's exams, newest first; a row opens its detail, "创建" the new exam; the list reloads on return. */
    @Test
    public void listsTheClassExamsAndReloadsOnReturn() {
        ActivityController<ExamListActivity> controller = openFromHome();
        ExamListActivity activity = controller.get();
        RecyclerView rv = activity.binding.rvExamList;
        rows(rv, 2);
        assertEquals("第一单元测验", text(rv, 0, R.id.tv_item_name));
        assertEquals("2025-03-20", text(rv, 0, R.id.tv_item_time));
        assertEquals("编辑中", text(rv, 0, R.id.tv_item_content));
        assertEquals("一年级1班  编辑成绩", text(rv, 0, R.id.tv_edit));
        assertEquals("期中考试", text(rv, 1, R.id.tv_item_name));
        assertEquals("已发布", text(rv, 1, R.id.tv_item_content));

        // Row 1 is 期中考试, exam_id 1, which is released.
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("exam_id", 0));
        assertTrue(detail.getBooleanExtra("is_release", false));
        assertTrue(detail.getBooleanExtra("is_head_teacher", false));

        activity.binding.layoutTitle.tvRight.performClick();
        assertEquals(CreateExamActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The exam is created with a direct server call, not through the create screen; courses
        // and full scores go as JSON array strings.
        server.call(1, "uploadCreateExam", "exam_name", "期末考试", "exam_time", "2025-06-30",
                "exam_course", "[\"语文\"]", "full_score", "[\"120\"]");
        // Pausing and resuming makes the list go through its return steps, and it now shows three
        // rows.
        controller.pause().resume();
        rows(rv, 3);
        assertEquals("期末考试", text(rv, 0, R.id.tv_item_name));
        assertEquals("编辑中", text(rv, 0, R.id.tv_item_content));
        rv.getChildAt(0).performClick();
        // The default here is true, so the assertion proves the new exam is sent with is_release
        // false, not just missing it.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_release", true));
    }
}
