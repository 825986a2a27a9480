/*
 * Drives the account settings screen against a logged-in test server, with the activity built
 * fresh in setUp and check_status 1 in its intent. The avatar test grants the media permissions
 * and feeds a PNG through the picker behind ll_change_icon. It then waits for the success toast
 * and follows one key through MMKV, the server's media store and the teacher's profile. The other
 * tests cover refused permissions and the version row.
 */
package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.Picker;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Account settings as home opens it: change the avatar through OSS, the version shown. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    /**
     * These are the three permissions the avatar row asks for; the refusal test answers with three
     * matching denied results.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Rule
    public final TestServer server = TestServer.loggedIn();
    private AccountSettingActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AccountSettingActivity.class,
                new Intent().putExtra("check_status", 1)).setup().get();
    }

    @Test
    public void changesTheAvatarThroughOss() throws Exception {
        // Granting before the click lets the picker open without a permission round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        byte[] image = Picker.pngBytes();
        Picker.pickImage(activity, R.id.ll_change_icon, image);
        Idle.until(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        String key = MMKVUtils.getString("current_teacher_avatar", "");
        // The timestamp part varies, so only the shape is matched, e.g.
        // peiban/teacher_avatar/1_1712345678.png; the key is also passed as the failure message.
        assertTrue(key, key.matches("peiban/teacher_avatar/1_\\d+\\.png"));
        // The upload must have stored exactly the picked bytes under that key, not a re-encoded
        // image.
        assertArrayEquals(image, server.media(key));
        assertTrue(server.call(TestServer.HEAD_TEACHER, "getTeacherUserInfo", "teacher_id", "1")
                .contains("\"teacher_head_img\":\"" + key + "\""));
    }

    @Test
    public void refusedStoragePermissionOpensNoPicker() {
        activity.findViewById(R.id.ll_change_icon).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the activity's own request, reusing its request code and permission names, as if
        // the user refused all three.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("未获到权限", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        // Nothing else was started after the permission dialog, so a refusal never reaches the
        // picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsTheAppVersion() {
        // The version is shown with a V prefix, and tapping the row toasts it without the prefix.
        assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.ll_version).performClick();
        assertEquals("当前版本：1.0.0", ShadowToast.getTextOfLatestToast());
    }
}
