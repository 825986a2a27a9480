package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.stubserver.StubServer;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** J9: "About us", opened from the home screen, shows the text the server holds. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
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

    @Test
    public void showsTheServersAboutText() {
        String content = JsonParser.parseString(server.call(TestServer.HEAD_TEACHER, "downloadAboutUsContent"))
                .getAsJsonObject().getAsJsonObject("data").get("content").getAsString();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView about = activity.findViewById(R.id.tv_about_001);
        Idle.until(() -> content.equals(about.getText().toString()));
        assertEquals(content, about.getText().toString());
    }
}
