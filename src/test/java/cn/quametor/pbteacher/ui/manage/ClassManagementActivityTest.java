/*
 * Starts home with a logged-in TestServer, waits until the class line names the head-teacher role,
 * then follows the class-admin tile into ClassManagementActivity. Both notice entries become
 * visible once the screen has its notice, and the notice id is stored, so the teacher-comment
 * entry can hand it to StuListActivity together with in_type 0.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** The home tile opens class management; an open score notice shows its two entries. */
@RunWith(RobolectricTestRunner.class)
public class ClassManagementActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void homeTileOpensClassManagementWithTheNoticeEntries() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tile before home has loaded the teacher could be refused, so the test waits
        // for the role in the class line.
        Idle.until(() -> ((android.widget.TextView) home.findViewById(R.id.tv_teacher_class)).getText().toString()
                .contains("班主任"));
        home.findViewById(R.id.iv_class_admin).performClick();
        ClassManagementActivity screen = Ui.next(home, ClassManagementActivity.class).get();
        // The special-course entry turning visible shows that the notice reply has been handled;
        // the comment entry is checked right after, under that same reply.
        Idle.until(() -> screen.binding.llStudentSpecial.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.binding.llSsxy.getVisibility());
        assertEquals(1, MMKVUtils.getInt("notice_id", 0));

        screen.binding.llSsxy.performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(StuListActivity.class.getName(), list.getComponent().getClassName());
        // -1 as the default tells a missing extra apart from the 0 that the comment entry sends.
        assertEquals(0, list.getIntExtra("in_type", -1));
        assertEquals(1, list.getIntExtra("notice_id", 0));
    }
}
