/*
 * Covers ClassTeacherActivity's teacher list and AddTeacherActivity against a logged-in
 * TestServer. Rows are found by their visible "name  subject" text through Screens.row, and each
 * row's ll_phone area starts a removal: the head teacher's row opens no dialog, while a subject
 * teacher's row opens a confirm dialog whose left button removes. Results are checked on screen
 * through teacherBeans and on the server through downloadTeacherList as teacher 1. Adding is a
 * two-step form: a phone lookup fills in name and subject, then btnAddNow submits.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** List the subject teachers, add one by phone, remove one. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void listsTheClassTeachers() {
        ClassTeacherActivity screen = Screens.launch(ClassTeacherActivity.class);
        // tv_course doubles as the row's action label: the head teacher's row shows the role, and
        // every other row shows the remove action.
        TextView head = Screens.row(screen, "李静  语文老师").findViewById(R.id.tv_course);
        assertEquals("班主任", head.getText().toString());
        TextView subject = Screens.row(screen, "张丽  英语老师").findViewById(R.id.tv_course);
        assertEquals("移除", subject.getText().toString());
    }

    @Test
    public void removesASubjectTeacherButNotTheHeadTeacher() {
        ClassTeacherActivity screen = Screens.launch(ClassTeacherActivity.class);
        Screens.row(screen, "李静  语文老师").findViewById(R.id.ll_phone).performClick();
        // The head teacher cannot be removed; the tap does not even open a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        Screens.row(screen, "张丽  英语老师").findViewById(R.id.ll_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_handle_left).performClick();
        Idle.until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list held two teachers and now holds one.
        assertEquals(1, screen.teacherBeans.size());
        assertFalse(server.call(1, "downloadTeacherList").contains("张丽"));
    }

    @Test
    public void aSubjectTeacherMayNotRemoveTeachers() {
        // Logged in as teacher 3 of class 101, a subject teacher, whose request to remove is
        // refused by the server; the list keeps both teachers.
        server.storeLogin(3, "13800000003", 101);
        ClassTeacherActivity screen = Screens.launch(ClassTeacherActivity.class);
        Screens.row(screen, "张丽  英语老师").findViewById(R.id.ll_phone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();
        Idle.until(() -> "没有操作权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, screen.teacherBeans.size());
        assertTrue(server.call(1, "downloadTeacherList").contains("张丽"));
    }

    @Test
    public void addsATeacherOfTheSchoolByPhone() {
        ClassTeacherActivity list = Screens.launch(ClassTeacherActivity.class);
        list.findViewById(R.id.ll_add_teacher).performClick();
        AddTeacherActivity screen = Ui.next(list, AddTeacherActivity.class).get();

        screen.binding.etPhoneNum.setText("13800000002");
        screen.binding.btnConfirm.performClick();
        // A known phone of the same school makes the server return the teacher, and the name and
        // subject fields appear already filled in.
        Idle.until(() -> screen.binding.llInputTeacherMsg.isShown());
        assertEquals("王强", screen.binding.etTeacherName.getText().toString());
        assertEquals("数学", screen.binding.etTeacherCourse.getText().toString());

        screen.binding.btnAddNow.performClick();
        // A successful add finishes the screen, so the test waits on isFinishing before it reads
        // the toast.
        Idle.until(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.call(1, "downloadTeacherList").contains("王强"));
    }

    @Test
    public void addTeacherChecksThePhoneAndTheAnswer() {
        AddTeacherActivity screen = Screens.launch(AddTeacherActivity.class);
        // The empty-phone and short-phone checks run without a server call, so their toasts are
        // read at once without waiting; 1380000 has only seven digits.
        screen.binding.btnConfirm.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        screen.binding.etPhoneNum.setText("1380000");
        screen.binding.btnConfirm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // 刘洋 teaches at another school.
        screen.binding.etPhoneNum.setText("13800000005");
        screen.binding.btnConfirm.performClick();
        Idle.until(() -> "老师未入校，请联系管理员添加".equals(ShadowToast.getTextOfLatestToast()));
        // A teacher outside the school never reaches the second step: the form stays hidden.
        assertFalse(screen.binding.llInputTeacherMsg.isShown());

        // 张丽 already teaches the class.
        screen.binding.etPhoneNum.setText("13800000003");
        screen.binding.btnConfirm.performClick();
        Idle.until(() -> screen.binding.llInputTeacherMsg.isShown());
        // The lookup itself passes for a teacher already in the class; only the add is refused,
        // and the screen stays open.
        screen.binding.btnAddNow.performClick();
        Idle.until(() -> "数据已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
