/*
 * Drives the home screen through Robolectric against a TestServer rule that starts logged out, so
 * every test first stores a login on the server and then calls launch. launch builds and sets up
 * MainActivity and returns only once a non-empty teacher_info has been written to the key-value
 * store; the checks that follow read views, stored ints, toasts and started intents. startedBy
 * reduces one tile click to a single string: the started class name, or the latest toast when
 * nothing was started. tearDown destroys whichever controller the test built, and tests that need
 * home to load again call pause and resume on that same controller.
 */
package cn.quametor.pbteacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.exam.ExamListActivity;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.guide.SplashActivity;
import cn.quametor.pbteacher.ui.mine.AccountSettingActivity;
import cn.quametor.pbteacher.ui.student.StudentListActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.widget.HomePageDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

/** The home screen as the launcher opens it with a stored login: its tiles, switching the class, the update, contact us, logout and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Starts from TestServer.loggedOut(), so each test calls a store method before launch to have
     * a teacher for home to show.
     */
    @Rule
    public final TestServer server = TestServer.loggedOut();
    /**
     * Kept in a field so that tearDown can destroy it and tests can pause and resume the same
     * screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() {
        // Null only if launch never assigned it, for example when building the activity threw.
        if (controller != null) {
            controller.destroy();
        }
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Later assertions read data that arrives with the teacher info, so launch does not return
        // right after setup; it waits until the stored teacher_info string is non-empty.
        Idle.until(() -> !TextUtils.isEmpty(KVStore.getInstance().get("teacher_info")));
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String startedBy(int id) {
        activity.findViewById(id).performClick();
        // Robolectric records started activities without running them; getNextStartedActivity
        // removes and returns the oldest recorded intent that has not been read yet, so a start
        // left unread by an earlier step would be returned here first; null means the click
        // started nothing and the refusal toast is returned instead.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? ShadowToast.getTextOfLatestToast() : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheTeacherAndOpensTheTiles() {
        server.storeHeadTeacherLogin();
        launch();
        assertEquals("李静", text(R.id.tv_teacher_name));
        assertEquals("1500", text(R.id.tv_teacher_points));
        assertEquals("一年级1班  班主任", text(R.id.tv_teacher_class));
        assertTrue(KVStore.getInstance().get("teacher_info").contains("阳光实验小学"));
        // 101 is the class chosen in the stored head-teacher login; the class-switch test expects
        // 102 after picking the second row of the dialog.
        assertEquals(101, MMKVUtils.getInt("current_teacher_class_id", 0));
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.iv_student_admin).performClick();
        // Read by hand rather than through startedBy, because the head-teacher extra on this
        // intent is checked as well.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_head_teacher", false));
        assertEquals(ExamListActivity.class.getName(), startedBy(R.id.iv_mine_score_manager));
        activity.findViewById(R.id.iv_account_setting).performClick();
        // An approved teacher passes check_status 1 to account settings; the 0 default would show
        // if the extra were missing.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("check_status", 0));
    }

    @Test
    public void unapprovedTeacherWithoutClassIsRefused() {
        // The last argument lines up with the stored class id (101 in the subject-teacher login
        // elsewhere), so 0 here is a teacher with no class who is also not yet approved.
        server.storeLogin(4, "13800000004", 0);
        launch();
        assertEquals("信息待管理员审核", text(R.id.tv_teacher_class));
        // With no approved name, the masked phone is shown: the first three and last four digits,
        // with four stars between them.
        assertEquals("138****0004", text(R.id.tv_teacher_name));
        // Each tile refuses with its own toast: some because approval is pending, others because
        // there is no class, and the class switch because the class list is empty.
        assertEquals("待管理员审核通过后进入", startedBy(R.id.iv_student_admin));
        assertEquals("待管理员审核通过后进入", startedBy(R.id.ll_teacher_points));
        assertEquals("入校入班后查看", startedBy(R.id.iv_mine_score_manager));
        assertEquals("你还没有班级，请联系管理员添加", startedBy(R.id.tv_change_class));

        // Approved by the school, still without a class.
        server.approveTeacher(4);
        // The approval only reaches the stored current_check_status once home loads again, so the
        // test relies on resume reloading the teacher info and waits for the value 1.
        controller.pause().resume();
        Idle.until(() -> MMKVUtils.getInt("current_check_status", 0) == 1);
        // After approval the class-dynamics tile still refuses, now for the missing class rather
        // than the pending approval.
        assertEquals("入校入班后查看", startedBy(R.id.iv_class_dynamic));
    }

    @Test
    public void switchingTheClassReloadsHome() {
        server.storeHeadTeacherLogin();
        launch();
        activity.findViewById(R.id.tv_change_class).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_good_type_list);
        // Robolectric does not lay out a dialog's list by itself; without measure and layout no
        // rows are bound and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 1 is the second class; picking it closes the dialog and moves the stored class
        // id from 101 to 102.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());

        Idle.until(() -> text(R.id.tv_teacher_class).startsWith("一年级2班"));
        assertEquals("班级切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(102, MMKVUtils.getInt("current_teacher_class_id", 0));
        // Asks the server as teacher 1, to confirm that the selection was saved there and not only
        // shown on screen.
        assertTrue(server.call(1, "getTeacherUserInfo", "teacher_id", "1").contains("\"select_class_name\":\"一年级2班\""));
    }

    private HomePageDialog popUp() {
        // The update pop-up is a fragment added under its class name as tag, so the helper waits
        // until the fragment manager holds it and then returns that instance.
        Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag(HomePageDialog.class.getName()) != null);
        return (HomePageDialog) activity.getSupportFragmentManager().findFragmentByTag(HomePageDialog.class.getName());
    }

    @Test
    public void updatePopUpAsksForStorageThenDownloadsAndInstalls() throws Exception {
        server.storeHeadTeacherLogin();
        server.offerUpdate("发现新版本");
        // The device: shared storage, and all-files access following a permission not given yet.
        Application app = RuntimeEnvironment.getApplication();
        // Registers the app's uid as the owner of its package, since the app-op mode set below is
        // keyed on that uid and package.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        // Gives the shadow environment an external storage root; the downloaded apk is read back
        // from under it at the end.
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        launch();
        HomePageDialog pop = popUp();
        // No close icon, so the pop-up can only be left through the update icon.
        assertEquals(View.GONE, pop.requireDialog().findViewById(R.id.iv_close).getVisibility());

        // No all-files access yet: the settings screen is opened instead.
        pop.requireDialog().findViewById(R.id.iv_pop_icon).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Granted there; back on home the pop-up comes again and the download runs.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // After sending the user to settings the pop-up goes away; the test waits for that before
        // pause and resume, so that popUp below returns the new instance and not the one that is
        // being removed.
        Idle.until(() -> !pop.isAdded());
        controller.pause().resume();
        popUp().requireDialog().findViewById(R.id.iv_pop_icon).performClick();
        // The download finishes after the click returns; peekNextStartedActivity looks without
        // removing, so getNextStartedActivity below still receives the install intent.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk URI is handed out by the app's own content provider under this authority rather
        // than as a raw file path.
        assertEquals("cn.quametor.pbteacher.versionProvider", install.getData().getAuthority());
        File apk = new File(Environment.getExternalStorageDirectory(), "陪伴教师端/apk/pbteacher-update.apk");
        assertEquals("stand-in app update package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void contactUsCallsTheHotline() {
        server.storeHeadTeacherLogin();
        launch();
        activity.findViewById(R.id.iv_mine_contant_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The subtitle shows the number that the call intent dials later in this test.
        assertEquals("4008001234", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        // The phone permission refused first.
        dialog.findViewById(R.id.btn_handle_right).performClick();
        // Robolectric shows no system prompt; the test reads the request the app made and passes
        // its own request code back to onRequestPermissionsResult with a denial, which stands in
        // for the user's answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("未获取到拨打电话权限", ShadowToast.getTextOfLatestToast());
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(activity).getNextStartedActivity().getAction()));

        // Once the permission is granted, the same two clicks go straight to the call, with no
        // request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.iv_mine_contant_us).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void logoutFromAccountSettingsLeadsToLogin() {
        server.storeHeadTeacherLogin();
        launch();
        activity.findViewById(R.id.iv_account_setting).performClick();
        AccountSettingActivity settings = Ui.next(activity, AccountSettingActivity.class).get();
        settings.findViewById(R.id.btn_logout).performClick();
        // The right button of the confirm dialog performs the logout; it opens role selection and
        // finishes account settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        assertEquals(SelectLoginRoleActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Both the access token and the teacher id are reset to their defaults, not only the
        // screen left.
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
        assertEquals(0, MMKVUtils.getInt("teacher_id", 0));

        // A fresh SplashActivity checks that the logout holds: with the login cleared, it routes
        // to role selection again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectLoginRoleActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        server.storeHeadTeacherLogin();
        launch();
        activity.onBackPressed();
        // The first press only warns, with the app name added to the message; the second press,
        // made right after it, finishes the activity.
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
