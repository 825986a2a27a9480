/*
 * Checks that the about screen shows exactly the text the logged-in test server returns for the
 * head teacher's downloadAboutUsContent call. The test reads the expected string from the server
 * first. It then builds the activity and waits for the activity's own asynchronous load to fill
 * tv_about_001.
 */
package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** "About us", opened from the home screen, shows the text the server holds. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void showsTheServersAboutText() {
        String content = server.data(TestServer.HEAD_TEACHER, "downloadAboutUsContent").get("content").getAsString();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView about = activity.findViewById(R.id.tv_about_001);
        // The view is filled only after a network round trip, so an assert made right after setup
        // would see the initial text.
        Idle.until(() -> content.equals(about.getText().toString()));
        assertEquals(content, about.getText().toString());
    }
}
