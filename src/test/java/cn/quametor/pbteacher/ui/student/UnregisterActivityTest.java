package cn.quametor.pbteacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.stubserver.StubServer;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** 未下载名单: the students whose parents have not installed the app, and inviting those parents. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterActivityTest {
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

    private static String name(RecyclerView groups, int group) {
        RecyclerView students = Students.row(groups, group).findViewById(R.id.rv_student_list);
        return ((TextView) Students.row(students, 0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsStudentsWhoseParentsLackTheAppAndInvitesThem() {
        StudentListActivity list = Students.openFromHome();
        list.binding.llUnloadParents.performClick();
        UnregisterActivity unregister = Students.next(list, UnregisterActivity.class);
        RecyclerView groups = unregister.binding.rvStudentList;
        Idle.until(() -> groups.getAdapter() != null);
        assertEquals("未下载名单", unregister.binding.layoutTitle.tvTitleName.getText().toString());
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("孙浩然", name(groups, 0)); // S
        assertEquals("赵思远", name(groups, 1)); // Z

        // The head teacher opens a student from here.
        RecyclerView s = Students.row(groups, 0).findViewById(R.id.rv_student_list);
        Students.row(s, 0).performClick();
        Intent open = shadowOf(unregister).getNextStartedActivity();
        assertEquals(AddStudentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("in_type", 0));
        assertEquals(4, open.getIntExtra("id", 0));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        unregister.binding.layoutTitle.tvRight.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_wx_share).performClick();
        ShareAction.Request share = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertEquals("下载陪伴APP", share.title);
        assertEquals(server.baseUrl() + "share/downloadApp.html", share.url);
    }
}
