/*
 * Starts SplashActivity the way the home screen does, through the package launch intent, and
 * follows where it goes. On a first start a privacy dialog blocks all navigation. Agreeing opens
 * login and is remembered for later launches, disagreeing finishes the app, and the dialog's links
 * open CommonTextActivity with a from_where extra. A stored login skips straight to home.
 */
package cn.quametor.pbteacher.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.main.MainActivity;

/** The launcher, started as the home screen starts it: privacy dialog first, then login or home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedOut();

    private SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the package manager proves the manifest marks
        // SplashActivity as the launcher, not just that the class can be built.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idling the main looper runs any posted or delayed navigation before the caller asserts
        // on started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstStartAsksForTheAgreementThenOpensLogin() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is showing, nothing has been started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The right button agrees. After idling, the splash opens login and finishes itself.
        dialog.findViewById(R.id.btn_handle_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectLoginRoleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Agreed once: the next start goes straight on.
        SplashActivity again = launch();
        // A second launch in the same test shows no dialog and goes on to login, so the agreement
        // was stored.
        assertEquals(SelectLoginRoleActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyDialogLinksOpenTheTexts() {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_user_protocol).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonTextActivity.class.getName(), next.getComponent().getClassName());
        // The user agreement link passes from_where 2 and the privacy link passes 1.
        // CommonTextActivity picks its text from this value.
        assertEquals(2, next.getIntExtra("from_where", 0));
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("from_where", 0));
        // Opening a link leaves the dialog up, so the user still has to answer it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void disagreeingLeavesTheApp() {
        SplashActivity activity = launch();
        // The left button declines. The app finishes without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedLoginOpensHome() {
        // With a stored head-teacher login, the splash skips login and opens home.
        server.storeHeadTeacherLogin();
        SplashActivity activity = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
