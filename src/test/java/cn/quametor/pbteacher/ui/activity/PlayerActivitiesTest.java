package cn.quametor.pbteacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerActivity;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerActivity;

/** The audio and video course screens, started by a plain intent (their code reads no extras). */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivitiesTest {

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_right1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_right2).getVisibility());
        activity.findViewById(R.id.btn_right1).performClick();
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void audioAndVideoCourseScreensOpenAndClose() {
        AudioPlayerActivity audio = open(AudioPlayerActivity.class);
        assertEquals("测试1111", ((TextView) audio.findViewById(R.id.tv_course_detail_title)).getText().toString());
        open(VedioPlayerActivity.class);
    }
}
