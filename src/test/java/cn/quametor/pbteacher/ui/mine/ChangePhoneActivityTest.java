/*
 * Exercises changing the bound phone number and deregistering, both reached by tapping
 * ll_change_phone on account settings. Each tap goes through clickFor, which waits for the next
 * toast and returns its text, so each assert compares one step's message. Typed codes come from
 * server.lastSmsCode, which gives the code the test server last sent to that number. The number
 * and token stored in MMKV and the server's profile show whether a change took effect.
 */
package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Change the bound phone with an SMS code, deregister; both from account settings → 手机号码. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    /**
     * This number is not bound to any teacher on the test server, so the change to it is accepted.
     */
    private static final String NEW_PHONE = "13900000009";

    @Rule
    public final TestServer server = TestServer.loggedIn();
    private ChangePhoneActivity activity;

    @Before
    public void setUp() {
        // The screen is reached the way a user reaches it, and Ui.next builds the activity that
        // settings started.
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_change_phone).performClick();
        activity = Ui.next(settings, ChangePhoneActivity.class).get();
    }

    /**
     * Clearing the toast record first means the wait below ends only on a toast caused by this
     * click, not on one left over from an earlier step.
     */
    private String clickFor(int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills the field, then clicks the button and returns that click's toast text.
     */
    private String enter(int field, String text, int button) {
        ((EditText) activity.findViewById(field)).setText(text);
        return clickFor(button);
    }

    @Test
    public void changesThePhoneWithTheCodeSentToIt() {
        assertEquals(TestServer.HEAD_TEACHER_PHONE, ((TextView) activity.findViewById(R.id.tv_current_phone)).getText().toString());
        // This leaves the current-number view for the new-number input; the phone checks only
        // apply there.
        activity.findViewById(R.id.btn_change_phone_next).performClick();
        assertEquals("验证码已发送", enter(R.id.et_input_phone, NEW_PHONE, R.id.btn_input_phone_next));
        // The code input appears only once a code has actually been sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_input_code_layout).getVisibility());

        // Typing the code the server just sent completes the change.
        assertEquals("手机号更换成功", enter(R.id.et_input_code, server.lastSmsCode(NEW_PHONE), R.id.btn_input_code_next));
        // On success the screen closes, and both the locally stored login phone and the server's
        // teacher_tel hold the new number.
        assertTrue(activity.isFinishing());
        assertEquals(NEW_PHONE, MMKVUtils.getString("login_phone", ""));
        assertTrue(server.call(TestServer.HEAD_TEACHER, "getTeacherUserInfo", "teacher_id", "1")
                .contains("\"teacher_tel\":\"" + NEW_PHONE + "\""));
    }

    @Test
    public void checksTheInputAndShowsTheServersRefusals() {
        activity.findViewById(R.id.btn_change_phone_next).performClick();
        // The local checks run in this order: empty input, a non-digit character, then a too-short
        // number with 7 digits.
        assertEquals("请输入手机号", enter(R.id.et_input_phone, "", R.id.btn_input_phone_next));
        assertEquals("请输入正确的手机号", enter(R.id.et_input_phone, "1380000000a", R.id.btn_input_phone_next));
        assertEquals("请输入正确的手机号", enter(R.id.et_input_phone, "1380000", R.id.btn_input_phone_next));

        // Another teacher's number: the code is sent, the change is refused.
        assertEquals("验证码已发送", enter(R.id.et_input_phone, "13800000002", R.id.btn_input_phone_next));
        // The code checks run in this order: empty, a non-digit character, then only 3 digits,
        // which is refused as the wrong format.
        assertEquals("请输入验证码", enter(R.id.et_input_code, "", R.id.btn_input_code_next));
        assertEquals("请输入数字验证码", enter(R.id.et_input_code, "12a4", R.id.btn_input_code_next));
        assertEquals("请输入正确格式的验证码", enter(R.id.et_input_code, "123", R.id.btn_input_code_next));
        // The correct code passes the local checks, so this refusal is the server's own message,
        // shown as the toast.
        assertEquals("数据已存在", enter(R.id.et_input_code, server.lastSmsCode("13800000002"), R.id.btn_input_code_next));

        // Back to the number, a free one, and a wrong code.
        activity.findViewById(R.id.btn_left).performClick();
        assertEquals("验证码已发送", enter(R.id.et_input_phone, NEW_PHONE, R.id.btn_input_phone_next));
        // Picks a code that surely differs from the one sent: 1111 if the sent code is 0000,
        // otherwise 0000.
        String wrong = "0000".equals(server.lastSmsCode(NEW_PHONE)) ? "1111" : "0000";
        assertEquals("验证码错误或已过期", enter(R.id.et_input_code, wrong, R.id.btn_input_code_next));
        // After a refusal the stored login phone still holds the old number.
        assertEquals(TestServer.HEAD_TEACHER_PHONE, MMKVUtils.getString("login_phone", ""));
    }

    @Test
    public void deregisteringEndsTheSessionAndTheNumberCannotSignIn() {
        activity.findViewById(R.id.tv_log_off).performClick();
        activity.findViewById(R.id.btn_cancel).performClick();
        // Cancelling the deregister dialog leaves the current-number view in place.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_current_phone_layout).getVisibility());

        activity.findViewById(R.id.tv_log_off).performClick();
        // Confirming deregistration shows the toast, sends the user to role selection, closes this
        // screen and clears the stored access token.
        assertEquals("注销成功", clickFor(R.id.btn_log_off));
        assertEquals(SelectLoginRoleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));

        // After deregistration the old number still gets a code, but signing in with it returns
        // error_code 2.
        server.call(2, "sendMessageCode", "phone", TestServer.HEAD_TEACHER_PHONE);
        assertTrue(server.call(2, "userLoginForTeacher", "phone", TestServer.HEAD_TEACHER_PHONE,
                "code", server.lastSmsCode(TestServer.HEAD_TEACHER_PHONE)).contains("\"error_code\":2"));
    }
}
