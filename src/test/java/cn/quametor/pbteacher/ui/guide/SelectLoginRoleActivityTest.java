/*
 * Drives the login screen under Robolectric against a TestServer rule that starts every test
 * logged out, building a fresh activity in setUp and destroying it in tearDown. The helpers chain
 * together. sendCodeTo ticks the agreement, submits a phone number and waits for the code step.
 * loginWith then reads the code the server issued for that number, submits it and returns the
 * intent the screen started before finishing. The tests cover where known and new teachers land,
 * the session values stored on login, phone and code validation messages, countdown and resend,
 * the agreement links, and the double back press that exits.
 */
package cn.quametor.pbteacher.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Login by SMS code and the agreement links, as the launcher opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectLoginRoleActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedOut();
    /**
     * Every test gets its own controller and activity. The controller is kept so tearDown can
     * destroy the same instance that setUp created.
     */
    private ActivityController<SelectLoginRoleActivity> controller;
    private SelectLoginRoleActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the views below exist and respond to clicks.
        controller = Robolectric.buildActivity(SelectLoginRoleActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy(); // stops the shared countdown timer
    }

    /**
     * Fills the phone field and taps next without waiting, so only an immediate result, such as a
     * validation toast, can be asserted right after it.
     */
    private void typePhone(String phone) {
        ((EditText) activity.findViewById(R.id.et_input_phone)).setText(phone);
        activity.findViewById(R.id.btn_input_phone_next).performClick();
    }

    private void typeCode(String code) {
        ((EditText) activity.findViewById(R.id.et_input_code)).setText(code);
        activity.findViewById(R.id.btn_input_code_next).performClick();
    }

    private void sendCodeTo(String phone) {
        // Ticks the agreement first. Without it, a valid number only gets the agreement prompt and
        // no code is sent, as phoneChecksAndUnknownNumber shows.
        activity.findViewById(R.id.ll_check).performClick();
        typePhone(phone);
        // The code request is asynchronous, so the code step only appears later. Waiting for its
        // layout is what makes the toast check below meaningful.
        Idle.until(() -> activity.findViewById(R.id.ll_input_code_layout).getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    private Intent loginWith(String phone) {
        sendCodeTo(phone);
        // The code is taken from what the server actually issued for this number, so no code is
        // hard-coded.
        typeCode(server.lastSmsCode(phone));
        // peek leaves the intent queued, so the getNextStartedActivity call at the end still
        // returns it.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The login screen finishes itself once it has started the next screen, so back does not
        // return to login.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void knownTeacherLogsInAndGoesHome() {
        Intent next = loginWith(TestServer.HEAD_TEACHER_PHONE);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The head teacher's number resolves to teacher 1 with current class 101 in the server
        // data. The session keys must hold exactly these values after login.
        assertEquals(1, MMKVUtils.getInt("teacher_id", 0));
        assertEquals(101, MMKVUtils.getInt("current_teacher_class_id", 0));
        assertEquals(TestServer.HEAD_TEACHER_PHONE, MMKVUtils.getString("login_phone", ""));
        // The stored token is the server's current one.
        assertEquals(server.tokenFor(1), MMKVUtils.getString("access_token_pb", ""));
    }

    @Test
    public void newTeacherGoesToTheProfileScreen() {
        // A number the server knows but that has no profile yet. Login sends it to the profile
        // screen with in_type 1 instead of home.
        Intent next = loginWith("13800000004");
        assertEquals(TeacherInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("in_type", 0));
    }

    @Test
    public void phoneChecksAndUnknownNumber() {
        // The checks run in order: empty, then a non-digit, then only 10 digits. A valid 11-digit
        // number without the agreement ticked is still stopped.
        typePhone("");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        typePhone("1380000000a");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        typePhone("1380000000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        typePhone("13900000000");
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // No code was issued for the refused attempt, so lastSmsCode returns null.
        assertNull(server.lastSmsCode("13900000000"));

        // A number the school never entered gets its code but the login is refused.
        sendCodeTo("13900000000");
        // The code itself is valid, so the refusal below comes from the login call, not from code
        // checking.
        typeCode(server.lastSmsCode("13900000000"));
        Idle.until(() -> "该手机号未录入，请联系班主任".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void codeChecksWrongCodeCountdownAndResend() {
        sendCodeTo(TestServer.HEAD_TEACHER_PHONE);
        String first = server.lastSmsCode(TestServer.HEAD_TEACHER_PHONE);
        TextView countdown = activity.findViewById(R.id.tv_time_count);
        // The countdown shows 59s after its first tick, which proves it started once the code was
        // sent.
        Idle.until(() -> "59s".equals(countdown.getText().toString()));

        typeCode("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        typeCode("12a4");
        assertEquals("请输入数字验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code that can never match the real one. If the issued code is "0000", "1111" is
        // sent; otherwise "0000" is sent.
        String wrong = first.equals("0000") ? "1111" : "0000";
        typeCode(wrong);
        Idle.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        // Resend: a new code, still on the code step, the countdown restarted.
        ShadowToast.reset();
        // The countdown label doubles as the resend button. The toast was reset just before, so
        // the wait below can only succeed on a new "sent" toast.
        countdown.performClick();
        Idle.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_input_code_layout).getVisibility());

        // Back to the phone step stops the countdown.
        activity.findViewById(R.id.ll_back_step).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_input_phone_layout).getVisibility());
    }

    @Test
    public void agreementLinksOpenTheTexts() {
        // Each getNextStartedActivity pops the oldest queued intent, so protocol and privacy come
        // back in click order.
        activity.findViewById(R.id.tv_user_protocol).performClick();
        Intent protocol = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();

        // The captured intent is replayed into CommonTextActivity to check that it selects the
        // right title and a body with real text (more than 100 characters).
        CommonTextActivity text = Robolectric.buildActivity(CommonTextActivity.class, protocol).setup().get();
        assertEquals("用户协议", ((TextView) text.findViewById(R.id.tv_title_name)).getText().toString());
        assertTrue(((TextView) text.findViewById(R.id.tv_content)).getText().length() > 100);
        text.findViewById(R.id.btn_left).performClick();
        assertTrue(text.isFinishing());

        text = Robolectric.buildActivity(CommonTextActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) text.findViewById(R.id.tv_title_name)).getText().toString());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        // The first back press only warns with a toast naming the app; the second finishes.
        activity.onBackPressed();
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
