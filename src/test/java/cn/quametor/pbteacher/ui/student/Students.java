package cn.quametor.pbteacher.ui.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Shared steps of the student screens' tests: the way in from the home screen, and list rows. */
final class Students {
    private Students() {
    }

    /** Home screen (stored login) → 学生管理, as the user taps it once the teacher's info is in. */
    static StudentListActivity openFromHome() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        Idle.until(() -> MMKVUtils.getInt("current_check_status", 0) == 1 && !MMKVUtils.getString("current_teacher_class", "").isEmpty());
        main.findViewById(R.id.iv_student_admin).performClick();
        home.pause().stop(); // as on a device, home leaves the foreground for the list
        StudentListActivity list = next(main, StudentListActivity.class);
        Idle.until(() -> list.binding.layoutTitle.tvRight.getText().length() > 0);
        return list;
    }

    /** The activity the given one started, checked and built with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row views of a list, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((ViewGroup) list).getChildAt(position);
    }
}
