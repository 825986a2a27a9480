/*
 * Opens StudentBehaviorActivity, taps a student's row to get the rating dialog, and simulates a
 * tap on the rating bar by sending down and up touch events at a computed x. After the left button
 * confirms, it waits until the screen's own StudentBean shows the new value, then checks that the
 * server's downloadStudentList holds the same value for that student.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;

/** Rate a student's recent behaviour with stars. */
@RunWith(RobolectricTestRunner.class)
public class StudentBehaviorActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void ratesAStudentWithStars() {
        StudentBehaviorActivity screen = Screens.launch(StudentBehaviorActivity.class);
        Screens.row(screen, "赵思远").findViewById(R.id.ll_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请为该学生最近表现轻点评星",
                ((android.widget.TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());

        // Tap the second of the five stars.
        Screens.layout(dialog.getWindow().getDecorView());
        View stars = dialog.findViewById(R.id.rating_bar_home_page);
        // 1.5 of 5 equal parts falls in the middle of the second star; with a width of 400 that is
        // x = 120, inside the 80 to 160 span of star two.
        float x = stars.getWidth() * 1.5f / 5;
        // A down and an up at the same point make a tap; y 5 lies near the top of the bar.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        dialog.findViewById(R.id.btn_handle_left).performClick();

        // The rating is saved after the dialog closes, so the test waits for the screen's bean to
        // show 2 before it reads the server.
        Idle.until(() -> find(screen, "赵思远").getStudent_recent_behavior() == 2);
        assertEquals(2, Screens.item(server.data(1, "downloadStudentList"), "student_list", "student_id", 3)
                .get("student_recent_behavior").getAsInt());
    }

    private static StudentBean find(StudentBehaviorActivity screen, String name) {
        // Fails with an AssertionError naming the student when no bean has that name.
        for (StudentBean s : screen.studentBeans) {
            if (name.equals(s.getStudent_name())) {
                return s;
            }
        }
        throw new AssertionError(name);
    }
}
