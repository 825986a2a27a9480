/*
 * Tests creating an exam from the create screen. The user types a name, picks a date through
 * pickToday, then picks subjects in SelectSubjectActivity. openSubjects builds that screen from
 * the intent the create screen started with request code 1000. Its result is fed back by hand with
 * receiveResult: code 1001 with the course_name and full_score lists. Preview then opens a confirm
 * dialog; its left button uploads the exam and finishes the screen, its right button uploads
 * nothing. The outcome is checked by calling downloadExamList and downloadExamScoreStudent on the
 * server.
 */
package cn.quametor.pbteacher.ui.exam;

import static cn.quametor.pbteacher.testing.Ui.rows;
import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** Creating an exam, from the exam list's "创建". */
@RunWith(RobolectricTestRunner.class)
public class CreateExamActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * The toast is read right after the click, so this helper only works for messages shown during
     * the click itself.
     */
    private static void toast(Runnable click, String expected) {
        click.run();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Picks today in the date picker. */
    private static void pickToday(CreateExamActivity activity) {
        activity.binding.tvExamTime.performClick();
        // tv_select confirms the picker's starting choice, which the test expects to be today's
        // date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
    }

    /** Opens SelectSubjectActivity as the screen does; answers the started intent and the screen. */
    private static SelectSubjectActivity openSubjects(CreateExamActivity activity) {
        activity.binding.tvExamSubjects.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectSubjectActivity.class.getName(), started.intent.getComponent().getClassName());
        // 1000 is the request code the create screen uses, and cancel later returns it as the
        // result code.
        assertEquals(1000, started.requestCode);
        // Robolectric only records the started intent, so the test builds the subject screen
        // itself from that intent.
        SelectSubjectActivity select = Robolectric.buildActivity(SelectSubjectActivity.class, started.intent).setup().get();
        rows(select.binding.rvSubjectList, 3);
        return select;
    }

    private static EditText score(RecyclerView rv, int row) {
        // getChildAt indexes the attached row views, which match adapter positions only while all
        // three rows are laid out.
        return rv.getChildAt(row).findViewById(R.id.et_course_score);
    }

    /** Name, today's date, 语文 and 数学 (数学's full score changed to 120), confirmed in the dialog. */
    @Test
    public void createsAnExam() {
        CreateExamActivity activity = Robolectric.buildActivity(CreateExamActivity.class).setup().get();
        activity.binding.etExamName.setText("期末考试");
        pickToday(activity);
        // The expected date uses the same yyyy-MM-dd form that the screen displays.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, activity.binding.tvExamTime.getText().toString());

        SelectSubjectActivity select = openSubjects(activity);
        RecyclerView rv = select.binding.rvSubjectList;
        assertEquals("语文", text(rv, 0, R.id.tv_course_name));
        assertEquals("100", score(rv, 0).getText().toString());
        rv.getChildAt(0).findViewById(R.id.iv_check).performClick();
        rows(rv, 3);
        rv.getChildAt(1).findViewById(R.id.iv_check).performClick();
        rows(rv, 3);
        score(rv, 1).requestFocus();
        // 数学's full score goes from 100 to 120, which later shows as 满分120 and is stored as "120".
        score(rv, 1).setText("120");
        select.binding.btnSave.performClick();
        assertTrue(select.isFinishing());
        // 1001 is the result code for a save with at least one subject ticked.
        assertEquals(1001, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();

        // The result intent from the subject screen is handed to the create screen just as Android
        // would deliver it.
        shadowOf(activity).receiveResult(new Intent(activity, SelectSubjectActivity.class), 1001, result);
        RecyclerView subjects = activity.binding.rvExamSubjects;
        rows(subjects, 2);
        assertEquals("数学", text(subjects, 1, R.id.tv_course_name));
        assertEquals("满分120", text(subjects, 1, R.id.tv_course_score));

        activity.binding.btnPreview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("考试名称、时间和科目仅能编辑一次，请认真核对信息是否准确",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.btn_handle_left).performClick();
        Idle.until(activity::isFinishing);
        assertEquals("创建考试成功", ShadowToast.getTextOfLatestToast());
        String exams = server.call(1, "downloadExamList");
        // The new exam is stored unreleased, with the typed name and today's date.
        assertTrue(exams, exams.contains("{\"exam_id\":4,\"exam_name\":\"期末考试\",\"exam_time\":\"" + today + "\",\"is_release\":false}"));
        String students = server.call(1, "downloadExamScoreStudent", "exam_id", "4");
        // The courses are stored in ticked order, 语文 then 数学, with full scores 100 and 120.
        assertTrue(students, students.contains("\"exam_course\":[\"语文\",\"数学\"],\"full_score\":[\"100\",\"120\"]"));
    }

    /** The checks in order: name, start time, subjects; a ticked subject without full score; "再核对一遍" uploads nothing. */
    @Test
    public void checksNameTimeAndSubjects() {
        CreateExamActivity activity = Robolectric.buildActivity(CreateExamActivity.class).setup().get();
        // Each press shows only the first missing field, so the checks are passed one by one:
        // name, then time, then subjects.
        toast(activity.binding.btnPreview::performClick, "请输入考试名称");
        activity.binding.etExamName.setText("期末考试");
        toast(activity.binding.btnPreview::performClick, "请选择考试开始时间");
        pickToday(activity);
        toast(activity.binding.btnPreview::performClick, "请选择考试科目");

        SelectSubjectActivity select = openSubjects(activity);
        RecyclerView rv = select.binding.rvSubjectList;
        rv.getChildAt(2).findViewById(R.id.iv_check).performClick();
        rows(rv, 3);
        score(rv, 2).requestFocus();
        // Emptying 英语's full score while it is ticked must block the save with a toast naming the
        // subject.
        score(rv, 2).setText("");
        toast(select.binding.btnSave::performClick, "请输入英语成绩");
        assertFalse(select.isFinishing());

        // Saving with nothing ticked acts like cancel.
        rv.getChildAt(2).findViewById(R.id.iv_check).performClick();
        select.binding.btnSave.performClick();
        // This result is not passed on; the test instead delivers a hand-made result with 英语 at
        // 100.
        assertEquals(1000, shadowOf(select).getResultCode());

        shadowOf(activity).receiveResult(new Intent(activity, SelectSubjectActivity.class), 1001,
                new Intent().putStringArrayListExtra("course_name", new ArrayList<>(Arrays.asList("英语")))
                        .putStringArrayListExtra("full_score", new ArrayList<>(Arrays.asList("100"))));
        activity.binding.btnPreview.performClick();
        // The right button is "再核对一遍", which closes the dialog without uploading.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        // Nothing should happen here, so there is no event to wait for and a fixed pause is used.
        Idle.forMillis(300);
        assertFalse(activity.isFinishing());
        assertFalse(server.call(1, "downloadExamList").contains("期末考试"));
    }
}
