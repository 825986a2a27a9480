/*
 * Drives CommonPushActivity by handing onMessage a hand-built push payload and reading which
 * activity it starts. opened builds the JSON, idles briefly so the handling completes, and checks
 * that the screen finishes exactly when it starts something. The test then maps after_open values
 * and the custom type to MainActivity and its from_where extra.
 */
package cn.quametor.pbteacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.ui.activity.push.CommonPushActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;

/** A tapped notification opens CommonPushActivity; the push SDK hands it the message, which leads home. */
@RunWith(RobolectricTestRunner.class)
public class CommonPushActivityTest {

    private static Intent opened(String afterOpen, String custom) {
        CommonPushActivity activity = Robolectric.buildActivity(CommonPushActivity.class).setup().get();
        String body = "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"ticker\":\"班级通知\",\"title\":\"班级通知\","
                + "\"text\":\"家长会\",\"after_open\":\"" + afterOpen + "\"" + (custom == null ? "" : ",\"custom\":\"" + custom + "\"") + "}}";
        activity.onMessage(new Intent().putExtra("body", body));
        // 50 ms lets handling posted to the main looper, or a short hop through another thread,
        // finish before the started activity is read.
        Idle.forMillis(50);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Starting an activity and finishing go together: both happen or neither does.
        assertEquals(next != null, activity.isFinishing());
        return next;
    }

    @Test
    public void notificationOpensHome() {
        // The Java literal puts {\"type\":1} inside the JSON, which decodes to the string
        // {"type":1} as custom's value.
        Intent next = opened("go_custom", "{\\\"type\\\":1}");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("from_where", 0));
        assertEquals(11, opened("go_custom", "{\\\"type\\\":2}").getIntExtra("from_where", 0));

        next = opened("go_app", null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("from_where"));

        // A message that names no known action stays on the push screen.
        assertNull(opened("go_url", null));
    }
}
