/*
 * Opens the student list from the home screen and checks three things. It checks the list grouped
 * by pinyin initial from the server's students, and calling a parent through two dialogs and a
 * runtime permission. It also checks the WeChat invitations, whose requests are read from
 * ShareAction.lastRequest.
 */
package cn.quametor.pbteacher.ui.student;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.SelectCallPhoneDialog;

/** 学生管理, reached from the home screen: the grouped list, calling a parent, inviting. */
@RunWith(RobolectricTestRunner.class)
public class StudentListActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Row j of group i of the grouped list. */
    private static View student(StudentListActivity list, int group, int j) {
        // Each group row holds its own nested RecyclerView; j is an index within that group.
        View groupRow = Students.row(list.binding.rvStudentList, group);
        return Students.row(groupRow.findViewById(R.id.rv_student_list), j);
    }

    @Test
    public void listsTheClassGroupedByPinyinWithTheJoinRequests() {
        StudentListActivity list = Students.openFromHome();
        // The right side of the title shows the class size, six students.
        assertEquals("6人", list.binding.layoutTitle.tvRight.getText().toString());
        // 陈 C, 刘 L, 孙 S, 吴 W, 赵 周 Z (server order kept within a group)
        RecyclerView groups = list.binding.rvStudentList;
        // Six students make five groups because the Z group holds two.
        assertEquals(5, groups.getAdapter().getItemCount());
        String[] heads = {"C", "L", "S", "W", "Z"};
        for (int i = 0; i < heads.length; i++) {
            assertEquals(heads[i], text(Students.row(groups, i), R.id.tv_group_name));
        }
        // Inside a group the server's order is kept, not a sort by name.
        assertEquals("赵思远", text(student(list, 4, 0), R.id.tv_name));
        assertEquals("周雨桐", text(student(list, 4, 1), R.id.tv_name));
        assertEquals(View.VISIBLE, list.binding.llCheckStudent.getVisibility());
        assertEquals("郑可欣", text(Students.row(list.binding.rvCheckStudentList, 0), R.id.tv_name));
    }

    @Test
    public void callsAParentAfterPickingTheNumberAndConfirming() {
        StudentListActivity list = Students.openFromHome();
        // Group 3, row 0 has no phone number on file, so a toast appears instead of the picker
        // dialog.
        student(list, 3, 0).findViewById(R.id.ll_phone).performClick(); // 吴俊杰: no phone
        Idle.until(() -> "该学生还没有联系人，请手动添加".equals(ShadowToast.getTextOfLatestToast()));

        student(list, 0, 0).findViewById(R.id.ll_phone).performClick(); // 陈子涵
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof SelectCallPhoneDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        View mother = Students.row(pick.findViewById(R.id.rv_good_type_list), 1);
        assertEquals("妈妈电话:13900000102", text(mother, R.id.tv_detail_phone));
        mother.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommonSimpleRemindDialog);
        assertEquals("13900000102", ((TextView) confirm.findViewById(R.id.tv_dialog_sub_title)).getText().toString());

        // No answer to the request is recorded by the shadow, so the test passes a denial to
        // onRequestPermissionsResult itself.
        confirm.findViewById(R.id.btn_handle_right).performClick(); // the user refuses the permission
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("未获取到拨打电话权限", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());

        // With the permission held, the second confirmation starts the call without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        confirm.findViewById(R.id.btn_handle_right).performClick();
        // A short wait lets the call intent be started before it is read.
        Idle.forMillis(50);
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000102", call.getDataString());
    }

    @Test
    public void invitesStudentsToTheClassOverWeChat() {
        StudentListActivity list = Students.openFromHome();
        // Without WeChat installed, the share stops at a toast; Ui.installWeChat lets the second
        // attempt through.
        Ui.share(list.binding.llInviteStudent, R.id.ll_wx_share);
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        Ui.installWeChat();
        Ui.share(list.binding.llInviteStudent, R.id.ll_wx_share);
        ShareAction.Request share = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertEquals("邀请学生加入一年级1班", share.title);
        // Only the prefix and the page with its query are fixed, so the check matches both ends;
        // the class name and id come from the selected class.
        assertTrue(share.url, share.url.startsWith(server.baseUrl() + "share/")
                && share.url.endsWith("inviteStudent.html?className=一年级1班&classId=101"));

        // Inviting parents uses the moments option and shares the app download page, not the class
        // invitation.
        Ui.share(list.binding.llInviteParents, R.id.ll_moment_share);
        share = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform);
        assertEquals("下载陪伴APP", share.title);
        assertEquals(server.baseUrl() + "share/downloadApp.html", share.url);
    }
}
