/*
 * Opens the list of students whose parents have not installed the app, reached from the student
 * list. It checks the grouping, that tapping a student starts AddStudentActivity in edit mode for
 * that student, and the download-page share from the title's right button.
 */
package cn.quametor.pbteacher.ui.student;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** 未下载名单: the students whose parents have not installed the app, and inviting those parents. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    private static String name(RecyclerView groups, int group) {
        // Name shown in the first row of the given group's nested list.
        RecyclerView students = Students.row(groups, group).findViewById(R.id.rv_student_list);
        return text(Students.row(students, 0), R.id.tv_name);
    }

    @Test
    public void listsStudentsWhoseParentsLackTheAppAndInvitesThem() {
        StudentListActivity list = Students.openFromHome();
        list.binding.llUnloadParents.performClick();
        UnregisterActivity unregister = Ui.next(list, UnregisterActivity.class).get();
        RecyclerView groups = unregister.binding.rvStudentList;
        // The adapter is set only once the server's list has arrived.
        Idle.until(() -> groups.getAdapter() != null);
        assertEquals("未下载名单", unregister.binding.layoutTitle.tvTitleName.getText().toString());
        // Only two students qualify, each the only one in their group, S and Z.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("孙浩然", name(groups, 0)); // S
        assertEquals("赵思远", name(groups, 1)); // Z

        // The head teacher opens a student from here.
        RecyclerView s = Students.row(groups, 0).findViewById(R.id.rv_student_list);
        Students.row(s, 0).performClick();
        // The intent is inspected rather than followed: in_type 1 is edit mode, and the id is that
        // of the first student in group S.
        Intent open = shadowOf(unregister).getNextStartedActivity();
        assertEquals(AddStudentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("in_type", 0));
        assertEquals(4, open.getIntExtra("id", 0));

        Ui.installWeChat();
        // The title's right button opens the same share panel; WeChat is installed first so the
        // request reaches ShareAction.
        Ui.share(unregister.binding.layoutTitle.tvRight, R.id.ll_wx_share);
        ShareAction.Request share = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertEquals("下载陪伴APP", share.title);
        assertEquals(server.baseUrl() + "share/downloadApp.html", share.url);
    }
}
