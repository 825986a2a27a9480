package cn.quametor.pbteacher.ui.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.stubserver.StubServer;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** The exam list of class 101, reached from the home tile "成绩管理". */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.storeHeadTeacherLogin(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Home screen → 成绩管理, once the teacher's info is in. */
    static ActivityController<ExamListActivity> openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> MMKVUtils.getInt("current_check_status", 0) == 1
                && !MMKVUtils.getString("current_teacher_class", "").isEmpty());
        main.findViewById(R.id.iv_mine_score_manager).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ExamListActivity.class, next).setup();
    }

    static void rows(RecyclerView rv, int n) {
        Idle.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && !rv.isLayoutRequested());
    }

    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** J35: the class's exams, newest first; a row opens its detail, "创建" the new exam; the list reloads on return. */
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

        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("exam_id", 0));
        assertTrue(detail.getBooleanExtra("is_release", false));
        assertTrue(detail.getBooleanExtra("is_head_teacher", false));

        activity.binding.layoutTitle.tvRight.performClick();
        assertEquals(CreateExamActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        server.call(1, "uploadCreateExam", "exam_name", "期末考试", "exam_time", "2025-06-30",
                "exam_course", "[\"语文\"]", "full_score", "[\"120\"]");
        controller.pause().resume();
        rows(rv, 3);
        assertEquals("期末考试", text(rv, 0, R.id.tv_item_name));
        assertEquals("编辑中", text(rv, 0, R.id.tv_item_content));
        rv.getChildAt(0).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_release", true));
    }
}
