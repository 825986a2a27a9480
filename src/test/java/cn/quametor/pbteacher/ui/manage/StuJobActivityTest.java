/*
 * Exercises StuJobActivity, where one button first switches to picking students and then, labelled
 * for saving, stores the typed jobs. jobOf reads a student's student_job from the server's
 * downloadStudentList as teacher 1, matching the student by id. Rows are found by "name  job"
 * text, so a student without a job has a row text ending in two spaces.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** Assign class jobs, remove one. */
@RunWith(RobolectricTestRunner.class)
public class StuJobActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    private String jobOf(int studentId) {
        return Screens.item(server.data(1, "downloadStudentList"), "student_list", "student_id", studentId)
                .get("student_job").getAsString();
    }

    @Test
    public void assignsAJobToAPickedStudent() {
        StuJobActivity screen = Screens.launch(StuJobActivity.class);
        // Waits until the list has loaded before the button is used.
        Screens.row(screen, "陈子涵  班长");
        // The first click enters pick mode; the second, with nobody picked, is refused with a
        // toast.
        screen.binding.btnAddStuJob.performClick();
        screen.binding.btnAddStuJob.performClick();
        assertEquals("请至少选择一名学生", ShadowToast.getTextOfLatestToast());

        // The two trailing spaces pick out the row of the student who has no job yet.
        Screens.row(screen, "赵思远  ").findViewById(R.id.ll_check).performClick();
        screen.binding.btnAddStuJob.performClick();
        assertEquals("保存", screen.binding.btnAddStuJob.getText().toString());
        EditText job = Screens.row(screen, "赵思远").findViewById(R.id.et_stu_job);
        job.requestFocus();
        job.setText("劳动委员");
        screen.binding.btnAddStuJob.performClick();

        Screens.row(screen, "赵思远  劳动委员");
        assertEquals("添加职务成功", ShadowToast.getTextOfLatestToast());
        // Id 3 is the picked student, the same id the behaviour test uses for that student's row.
        assertEquals("劳动委员", jobOf(3));
    }

    @Test
    public void removesAJob() {
        StuJobActivity screen = Screens.launch(StuJobActivity.class);
        Screens.row(screen, "刘一诺  学习委员").findViewById(R.id.ll_phone).performClick();
        Idle.until(() -> "移除职务成功".equals(ShadowToast.getTextOfLatestToast()));
        // Three students had jobs; two remain, and the server's value for student 2 is now empty.
        Idle.until(() -> screen.haveJobBeans.size() == 2);
        assertEquals("", jobOf(2));
    }
}
