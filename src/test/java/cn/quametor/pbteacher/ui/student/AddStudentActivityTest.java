/*
 * Drives AddStudentActivity under Robolectric against a TestServer that starts logged in, covering
 * creating, editing and removing a student and answering a join request. Each test reaches the
 * screen the way a user would. lookUp taps add on the student list and submits an ID number, while
 * open and openJoinRequest tap a row and wait for the form to fill. After each action the test
 * waits with Idle.until for a toast or for the activity to finish. It then reads the server's data
 * as the head teacher to check what was stored, comparing uploaded pictures byte for byte with
 * PICTURE.
 */
package cn.quametor.pbteacher.ui.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.Picker;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.widget.DeleteStudentDialog;

/** 添加学生 / 学生信息: adding, editing, removing a student and answering a join request. */
@RunWith(RobolectricTestRunner.class)
public class AddStudentActivityTest {
    /**
     * lookUp with this ID gives a form holding only the ID, with the delete button gone, so the
     * tests use it as the student to be created.
     */
    private static final String NEW_ID = "410101201601010108";
    /**
     * The exact bytes handed to the gallery picker; the object stored on the server under
     * objectName must equal this array.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Reads a route's data object as the head teacher, with fields given as name/value pairs, so
     * server state is checked apart from the UI.
     */
    private JsonObject data(String route, String... fields) {
        return server.data(TestServer.HEAD_TEACHER, route, fields);
    }

    private String studentList() {
        // The whole list as JSON text, so a contains check also finds a name that is only in the
        // join-request part.
        return data("downloadStudentList").toString();
    }

    /** 添加学生 from the list, then the ID number looked up. */
    private AddStudentActivity lookUp(String idCode) {
        StudentListActivity list = Students.openFromHome();
        list.binding.llAddStudent.performClick();
        AddStudentActivity add = Ui.next(list, AddStudentActivity.class).get();
        add.binding.etIdCode.setText(idCode);
        add.binding.btnNext.performClick();
        // The input section shows only after the ID lookup has answered; reading the form fields
        // earlier would give empty values.
        Idle.until(() -> add.binding.llInputStudentMsg.getVisibility() == View.VISIBLE);
        return add;
    }

    /** A row of the list opens the student (in_type 1), a join request row opens it with in_type 2. */
    private AddStudentActivity open(int group, int row) {
        StudentListActivity list = Students.openFromHome();
        View groupRow = Students.row(list.binding.rvStudentList, group);
        // Each group row carries its own nested RecyclerView; row indexes into that inner list,
        // not the outer one.
        Students.row(groupRow.findViewById(R.id.rv_student_list), row).performClick();
        return loaded(Ui.next(list, AddStudentActivity.class).get());
    }

    private static AddStudentActivity loaded(AddStudentActivity add) {
        // The student's details arrive asynchronously; a non-empty ID field is taken as the sign
        // that the form has been filled.
        Idle.until(() -> add.binding.etStudentIdCode.getText().length() > 0);
        return add;
    }

    /** The avatar tapped, the storage permission given, a picture picked in the gallery. */
    private static void pickPicture(AddStudentActivity add) throws Exception {
        // The permission is granted on the application before the avatar is tapped, so the
        // activity finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Picker.pickImage(add, R.id.ll_change_icon, PICTURE);
    }

    @Test
    public void addsANewStudentWithHisPicture() throws Exception {
        AddStudentActivity add = lookUp(NEW_ID);
        assertEquals(NEW_ID, add.binding.etStudentIdCode.getText().toString());
        assertEquals(View.GONE, add.binding.btnDelete.getVisibility());
        add.binding.etStudentName.setText("钱多多");
        add.binding.etStudentFather.setText("13900000999");
        pickPicture(add);
        // Saving waits until both upload flags are set; the saved head image is then compared with
        // urlCosStr and the stored object with objectName.
        Idle.until(() -> add.isOss && add.isCos);

        add.binding.btnAdd.performClick();
        Idle.until(add::isFinishing);
        assertEquals("学生信息创建成功", ShadowToast.getTextOfLatestToast());
        // Reads the new student back by ID number, which also reports whether he is now in the
        // class.
        JsonObject kid = data("uploadStudentIdCodeIsexist", "student_id_code", NEW_ID);
        assertEquals("钱多多", kid.get("student_name").getAsString());
        assertTrue(kid.get("is_in_class").getAsBoolean());
        // Index 0 of tel_list holds the father's number; the edit test finds the mother's number
        // at index 1.
        assertEquals("13900000999", kid.getAsJsonArray("tel_list").get(0).getAsString());
        assertEquals(add.urlCosStr, kid.get("student_head_img").getAsString());
        assertArrayEquals(PICTURE, server.media(add.objectName));
    }

    @Test
    public void theFormIsCheckedAndTheServerRefusesAStudentAlreadyInTheClass() throws Exception {
        AddStudentActivity add = lookUp(NEW_ID);
        // Each click stops at the first failing check, in this order: name, empty ID, ID format,
        // picture.
        add.binding.btnAdd.performClick();
        assertEquals("学生姓名不能为空", ShadowToast.getTextOfLatestToast());
        add.binding.etStudentName.setText("钱多多");
        add.binding.etStudentIdCode.setText("");
        add.binding.btnAdd.performClick();
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        for (String wrong : new String[]{"410101201601010109", "410101150312001"}) { // check digit; the old 15-digit form
            add.binding.etStudentIdCode.setText(wrong);
            add.binding.btnAdd.performClick();
            assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        }
        // An ID already in this class: it is the one open(0, 0) shows, so only the server can
        // refuse it.
        add.binding.etStudentIdCode.setText("410101201503120012"); // 陈子涵's
        add.binding.btnAdd.performClick();
        assertEquals("头像不能为空", ShadowToast.getTextOfLatestToast());

        pickPicture(add);
        Idle.until(() -> add.isOss && add.isCos);
        add.binding.btnAdd.performClick();
        // After the server refuses, the activity still finishes; the list check that follows
        // confirms nothing was added under the new name.
        Idle.until(add::isFinishing);
        assertEquals("该学生已在本班", ShadowToast.getTextOfLatestToast());
        assertFalse(studentList().contains("钱多多"));
    }

    @Test
    public void editsAStudentAndHisPicture() throws Exception {
        // Group 0, row 0 opens in edit mode, which the title and the save label on btnAdd show.
        AddStudentActivity edit = open(0, 0); // 陈子涵
        assertEquals("学生信息", edit.binding.layoutTitle.tvTitleName.getText().toString());
        assertEquals("保存", edit.binding.btnAdd.getText().toString());
        assertEquals("陈子涵", edit.binding.etStudentName.getText().toString());
        assertEquals("13900000102", edit.binding.etStudentMather.getText().toString());

        pickPicture(edit);
        // In edit mode the picture is stored right away, before save is pressed, as the toast and
        // the detail of student_id 1 show.
        Idle.until(() -> "学生头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(edit.urlCosStr, data("downloadStudentDetail", "student_id", "1").get("student_head_img").getAsString());
        assertArrayEquals(PICTURE, server.media(edit.objectName));

        edit.binding.etStudentName.setText("陈子涵涵");
        edit.binding.etStudentMather.setText("13900000109");
        edit.binding.btnAdd.performClick();
        Idle.until(edit::isFinishing);
        assertEquals("学生信息修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject kid = data("downloadStudentDetail", "student_id", "1");
        assertEquals("陈子涵涵", kid.get("student_name").getAsString());
        // The ID number is unchanged by the save; only the name and the mother's number (tel_list
        // index 1) were edited.
        assertEquals("410101201503120012", kid.get("student_id_code").getAsString());
        assertEquals("13900000109", kid.getAsJsonArray("tel_list").get(1).getAsString());
    }

    @Test
    public void aStudentOfAnotherClassFoundByIdJoinsThisClassOnSaving() {
        // An ID that belongs to a student of another class: the lookup fills in his name, and
        // saving unchanged moves him here with the edit-success toast, not the create one.
        AddStudentActivity add = lookUp("410101201406110090");
        assertEquals("马天宇", add.binding.etStudentName.getText().toString());
        add.binding.btnAdd.performClick();
        Idle.until(add::isFinishing);
        assertEquals("学生信息修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(studentList().contains("马天宇"));
    }

    @Test
    public void removesAStudentFromTheClass() {
        // Group 1, row 0; in edit mode the delete button removes the student from the class only
        // after the dialog is confirmed.
        AddStudentActivity edit = open(1, 0); // 刘一诺
        assertEquals("移除本班", edit.binding.btnDelete.getText().toString());
        edit.binding.btnDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteStudentDialog);
        assertEquals("是否确定将该学生移出本班，移出后该学生将不在本班学生中显示",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The left button of DeleteStudentDialog confirms the removal.
        dialog.findViewById(R.id.btn_handle_left).performClick();
        Idle.until(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(studentList().contains("刘一诺"));
    }

    private AddStudentActivity openJoinRequest() {
        StudentListActivity list = Students.openFromHome();
        // Row 0 of the request list; the form opens in request mode, with the add and delete
        // buttons relabelled as checked below.
        Students.row(list.binding.rvCheckStudentList, 0).performClick(); // 郑可欣
        AddStudentActivity add = loaded(Ui.next(list, AddStudentActivity.class).get());
        assertEquals("确定入班", add.binding.btnAdd.getText().toString());
        assertEquals("移除申请", add.binding.btnDelete.getText().toString());
        return add;
    }

    @Test
    public void approvesAJoinRequest() {
        AddStudentActivity add = openJoinRequest();
        add.binding.btnAdd.performClick();
        Idle.until(add::isFinishing);
        // Approving shows two toasts in turn, so the first is checked with showedToast and only
        // the second is the latest.
        assertTrue(ShadowToast.showedToast("申请已同意"));
        assertEquals("学生信息修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject list = data("downloadStudentList");
        assertTrue(list.getAsJsonArray("student_list").toString().contains("郑可欣"));
        // Once approved, the request leaves check_student_list and the student appears in
        // student_list.
        assertEquals(0, list.getAsJsonArray("check_student_list").size());
    }

    @Test
    public void rejectsAJoinRequestOnlyOnce() {
        AddStudentActivity add = openJoinRequest();
        add.binding.btnDelete.performClick();
        Idle.until(() -> "申请已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        // Rejecting leaves the activity open, so the same button can be pressed again.
        assertFalse(add.isFinishing());
        assertFalse(studentList().contains("郑可欣"));

        add.binding.btnDelete.performClick();
        // The second rejection finds no request left and is answered with the not-found toast.
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
