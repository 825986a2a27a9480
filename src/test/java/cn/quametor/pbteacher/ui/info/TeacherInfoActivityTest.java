/*
 * Walks the profile setup chain TeacherInfoActivity → SelectSchoolActivity → SelectClassActivity.
 * Robolectric does not run activities that are started, so each test captures the IntentForResult,
 * builds the next screen from its intent, and later feeds result code 10001 back with
 * receiveResult from the innermost screen outward. After saving, the profile is read back from the
 * server with server.call and checked by JSON substrings. The helpers wait for RecyclerView rows
 * to bind, pick rows from the last list dialog, drag the date wheel, and collect the toast a click
 * produces.
 */
package cn.quametor.pbteacher.ui.info;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.Picker;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.info.datepicker.DatePickerView;
import cn.quametor.pbteacher.ui.main.MainActivity;

/** The teacher's profile → school → organization and classes, as a new teacher after login and a known one from home. */
@RunWith(RobolectricTestRunner.class)
public class TeacherInfoActivityTest {
    /**
     * Teacher id of the known-but-unprofiled number 13800000004, used both to store its login and
     * to query its profile.
     */
    private static final int NEW_TEACHER = 4;

    @Rule
    public final TestServer server = TestServer.loggedOut();

    @Before
    public void setUp() {
        // Storage and camera permissions are granted before any screen starts, so the avatar
        // picker never stops on a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Resets first so the wait cannot be satisfied by a toast left from an earlier step. The
     * returned text is the first toast the click produced. A click that shows no toast keeps the
     * wait going.
     */
    private static String toastOf(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View row(RecyclerView list, int position) {
        // Rows are bound during layout, so the holder can be null right after data arrives. The
        // wait covers that gap.
        Idle.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the list dialog shown last (school, organization, grade and class pickers). */
    private static void pick(int position) {
        // Every list picker (school, organization, grade, class) uses rv_good_type_list, so one
        // helper serves them all, always acting on the latest dialog.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_good_type_list), position).performClick();
    }

    /** Sets grade and class of a class row through their pickers. */
    private static void setClassRow(SelectClassActivity screen, int position, int grade, int schoolClass) {
        // The row is looked up again after each pick, because picking may rebind the row and leave
        // a held view stale.
        RecyclerView rows = screen.findViewById(R.id.rv_select_class);
        row(rows, position).findViewById(R.id.ll_grade_name).performClick();
        pick(grade);
        row(rows, position).findViewById(R.id.ll_class_name).performClick();
        pick(schoolClass);
    }

    /** Drags a date wheel down by one row (the previous value). */
    private static void dragDownOneRow(DatePickerView wheel) {
        // Assumes the wheel shows five rows, so one row is height/5. Example: a height of 500
        // gives a drag from y=250 to y=350, which shifts the wheel to the previous value.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + row, 0));
    }

    @Test
    public void newTeacherSetsUpProfileSchoolAndClassesThenGoesHome() throws Exception {
        // Logs in as teacher 4, whose profile is empty. in_type 1 is the after-login entry: the
        // back button is hidden and the phone is prefilled from the login.
        server.storeLogin(NEW_TEACHER, "13800000004", 0);
        TeacherInfoActivity info = launch(TeacherInfoActivity.class, new Intent().putExtra("in_type", 1));
        assertEquals(View.GONE, info.findViewById(R.id.btn_left).getVisibility());
        assertEquals("13800000004", text(info, R.id.et_teacher_phone));

        // The avatar is uploaded as soon as it is picked; the success toast confirms the upload
        // before the form goes on.
        byte[] image = Picker.pngBytes();
        Picker.pickImage(info, R.id.ll_change_icon, image);
        Idle.until(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) info.findViewById(R.id.et_teacher_name)).setText("赵敏");
        // One tap sets sex to 男, which the profile later stores as teacher_sex 1.
        info.findViewById(R.id.ll_teacher_sex).performClick();
        assertEquals("男", text(info, R.id.tv_teacher_sex));
        info.findViewById(R.id.tv_teacher_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_status_one).performClick();
        assertEquals("校长", text(info, R.id.tv_teacher_status));
        ((EditText) info.findViewById(R.id.et_teacher_course)).setText("数学");

        // The date picker opens on today (its last allowed day); one row down on the year wheel is last year.
        info.findViewById(R.id.tv_teacher_teach_year).performClick();
        // The picker dialog is read directly; its wheels only have a size after layout, hence the
        // wait before dragging.
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePickerView years = picker.findViewById(R.id.year_pv);
        Idle.until(() -> years.getHeight() > 0);
        dragDownOneRow(years);
        picker.findViewById(R.id.tv_select).performClick();
        String startDate = text(info, R.id.tv_teacher_teach_year);
        // Starting from today, one row down gives last year. The picked date string is kept to
        // compare with the saved start_teach_date.
        assertTrue(startDate, startDate.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 1) + "-"));

        info.findViewById(R.id.btn_confirm).performClick();
        // Confirm opens the school screen for result instead of saving straight away.
        ShadowActivity.IntentForResult toSchool = shadowOf(info).getNextStartedActivityForResult();
        SelectSchoolActivity school = launch(SelectSchoolActivity.class, toSchool.intent);
        // The school list loads asynchronously. The picker is opened only after schoolBeans has
        // entries, or pick(0) would find no row.
        Idle.until(() -> !school.schoolBeans.isEmpty());
        school.findViewById(R.id.ll_school).performClick();
        pick(0);
        assertEquals("阳光实验小学", text(school, R.id.tv_school_name));

        school.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.IntentForResult toClass = shadowOf(school).getNextStartedActivityForResult();
        SelectClassActivity classes = launch(SelectClassActivity.class, toClass.intent);
        Idle.until(() -> !classes.organizationBeans.isEmpty());
        classes.findViewById(R.id.ll_first_organization).performClick();
        pick(0);
        classes.findViewById(R.id.ll_second_organization).performClick();
        pick(0);
        assertEquals("教学部", text(classes, R.id.tv_first_organization_name));
        assertEquals("一年级组", text(classes, R.id.tv_second_organization_name));
        classes.findViewById(R.id.btn_confirm).performClick();
        // The same confirm button moves the class screen from the organization step to the class
        // step, shown by the title change.
        assertEquals("选择教学班级", text(classes, R.id.tv_title_name));

        setClassRow(classes, 0, 0, 1); // 一年级 2班
        classes.findViewById(R.id.ll_add).performClick();
        setClassRow(classes, 1, 1, 0); // 二年级 1班, as its head teacher
        RecyclerView rows = classes.findViewById(R.id.rv_select_class);
        row(rows, 1).findViewById(R.id.rb_is_header).performClick();
        classes.findViewById(R.id.ll_add).performClick(); // left unfinished: dropped on saving
        assertEquals("教师信息修改成功", toastOf(classes, R.id.btn_confirm));
        // Saving sets result 10001. The school screen passes it on and finishes, and the profile
        // screen, entered with in_type 1, then opens home.
        assertEquals(10001, shadowOf(classes).getResultCode());

        shadowOf(school).receiveResult(toClass.intent, 10001, null);
        assertEquals(10001, shadowOf(school).getResultCode());
        assertTrue(school.isFinishing());
        shadowOf(info).receiveResult(toSchool.intent, 10001, null);
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());

        // Profile JSON for teacher 4 from the server. Class 102 comes from grade 0/class 1 and
        // class 103 from grade 1/class 0. Only 103 is head teacher, and the unfinished third row
        // added nothing.
        String profile = server.call(NEW_TEACHER, "getTeacherUserInfo", "teacher_id", "4");
        for (String fact : new String[] {"\"teacher_name\":\"赵敏\"", "\"teacher_sex\":1", "\"is_school_master\":1",
                "\"teacher_course\":\"数学\"", "\"school_id\":1", "\"organization_id\":1", "\"start_teach_date\":\"" + startDate + "\"",
                "{\"class_id\":102,\"class_name\":\"一年级2班\",\"is_head_teacher\":false",
                "{\"class_id\":103,\"class_name\":\"二年级1班\",\"is_head_teacher\":true"}) {
            assertTrue(fact + " in " + profile, profile.contains(fact));
        }
        // Class 101 belongs to the head teacher's data and was never picked here.
        assertFalse(profile.contains("\"class_id\":101"));
    }

    @Test
    public void knownTeacherEditsTheProfileFromHome() {
        server.storeHeadTeacherLogin();
        // in_type 0 is the entry from home. Existing data loads from the server, so the test waits
        // for the name before editing, and the back button is shown.
        TeacherInfoActivity info = launch(TeacherInfoActivity.class, new Intent().putExtra("in_type", 0));
        Idle.until(() -> "李静".equals(text(info, R.id.et_teacher_name)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_left).getVisibility());
        ((EditText) info.findViewById(R.id.et_teacher_name)).setText("李静怡");

        info.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.IntentForResult toSchool = shadowOf(info).getNextStartedActivityForResult();
        SelectSchoolActivity school = launch(SelectSchoolActivity.class, toSchool.intent);
        // The current school comes preselected from the profile, so confirm needs no pick.
        assertEquals("阳光实验小学", text(school, R.id.tv_school_name));
        school.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.IntentForResult toClass = shadowOf(school).getNextStartedActivityForResult();
        SelectClassActivity classes = launch(SelectClassActivity.class, toClass.intent);
        assertEquals("一年级组", text(classes, R.id.tv_second_organization_name));
        // Confirm stays disabled until the existing organization and classes have loaded.
        Idle.until(() -> classes.findViewById(R.id.btn_confirm).isEnabled());
        // A first-level organization picked again asks for its second level anew.
        classes.findViewById(R.id.ll_first_organization).performClick();
        // Picking the first level again clears the second level, so confirm is refused until it is
        // chosen anew.
        pick(0);
        assertEquals("请先选择组织架构", toastOf(classes, R.id.btn_confirm));
        classes.findViewById(R.id.ll_second_organization).performClick();
        pick(0);
        classes.findViewById(R.id.btn_confirm).performClick();
        View first = row(classes.findViewById(R.id.rv_select_class), 0);
        // The head teacher's stored class 101 appears as the first row, already marked head
        // teacher.
        assertEquals("1班", ((TextView) first.findViewById(R.id.tv_class_name)).getText().toString());
        assertTrue(((RadioButton) first.findViewById(R.id.rb_is_header)).isChecked());
        assertEquals("教师信息修改成功", toastOf(classes, R.id.btn_confirm));

        shadowOf(school).receiveResult(toClass.intent, 10001, null);
        // Clears the queue so the null check below shows that the in_type 0 path only finishes and
        // does not open home again.
        shadowOf(info).clearNextStartedActivities();
        shadowOf(info).receiveResult(toSchool.intent, 10001, null);
        assertTrue(info.isFinishing());
        assertNull(shadowOf(info).getNextStartedActivity());
        String profile = server.call(TestServer.HEAD_TEACHER, "getTeacherUserInfo", "teacher_id", "1");
        // The rename is saved along with classes 101 and 102 and the head-teacher flag.
        assertTrue(profile, profile.contains("\"teacher_name\":\"李静怡\"") && profile.contains("\"class_id\":101")
                && profile.contains("\"class_id\":102") && profile.contains("\"is_head_teacher\":true"));
    }

    @Test
    public void eachScreenChecksItsInputAndTheServerRefusesATakenHeadTeacherPlace() {
        server.storeLogin(NEW_TEACHER, "13800000004", 0);
        TeacherInfoActivity info = launch(TeacherInfoActivity.class, new Intent().putExtra("in_type", 1));
        EditText name = info.findViewById(R.id.et_teacher_name);
        // Validation order on the profile screen: name required, at most 10 characters (11 fails,
        // exactly 10 passes), then an avatar.
        assertEquals("请输入您的姓名", toastOf(info, R.id.btn_confirm));
        name.setText("一二三四五六七八九十一");
        assertEquals("姓名不能超过10个字", toastOf(info, R.id.btn_confirm));
        name.setText("一二三四五六七八九十");
        assertEquals("请设置你的头像", toastOf(info, R.id.btn_confirm));
        assertNull(shadowOf(info).getNextStartedActivity());

        // Launched directly with school id 0, meaning none is chosen, so confirm asks for a
        // school.
        SelectSchoolActivity school = launch(SelectSchoolActivity.class, new Intent().putExtra("current_teacher_school_id", 0));
        assertEquals("请选择学校", toastOf(school, R.id.btn_confirm));

        SelectClassActivity classes = launch(SelectClassActivity.class, new Intent().putExtra("current_teacher_school_id", 1));
        Idle.until(() -> !classes.organizationBeans.isEmpty());
        assertEquals("请先选择组织架构", toastOf(classes, R.id.btn_confirm));
        // The second organization level cannot be opened before the first one is chosen.
        assertEquals("请先选择一级架构", toastOf(classes, R.id.ll_second_organization));
        classes.findViewById(R.id.ll_first_organization).performClick();
        pick(0);
        classes.findViewById(R.id.ll_second_organization).performClick();
        pick(0);
        classes.findViewById(R.id.btn_confirm).performClick();
        // No new class row can be added while the existing one is incomplete.
        assertEquals("请先完成上一项设置", toastOf(classes, R.id.ll_add));
        View first = row(classes.findViewById(R.id.rv_select_class), 0);
        ShadowToast.reset();
        first.findViewById(R.id.ll_class_name).performClick();
        // The class picker needs a grade first; this toast comes without waiting.
        assertEquals("请先选择年级", ShadowToast.getTextOfLatestToast());

        setClassRow(classes, 0, 0, 0); // 一年级 1班, whose head teacher is teacher 1
        row(classes.findViewById(R.id.rv_select_class), 0).findViewById(R.id.rb_is_header).performClick();
        // The server refuses a head-teacher place that is already taken, and the class screen
        // stays open.
        assertEquals("数据已存在", toastOf(classes, R.id.btn_confirm));
        assertFalse(classes.isFinishing());
    }
}
