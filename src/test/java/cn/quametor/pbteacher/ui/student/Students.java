/*
 * Steps shared by the student-screen tests. openFromHome follows the user's path from the home
 * screen to the student list and waits until the list has loaded. row forces a measure and layout
 * pass so that a RecyclerView's children exist and can be fetched by index.
 */
package cn.quametor.pbteacher.ui.student;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.main.MainActivity;

/** Shared steps of the student screens' tests: the way in from the home screen, and list rows. */
final class Students {
    private Students() {
    }

    /** Home screen (stored login) → 学生管理, as the user taps it once the teacher's info is in. */
    static StudentListActivity openFromHome() {
        ActivityController<MainActivity> home = Ui.home();
        home.get().findViewById(R.id.iv_student_admin).performClick();
        home.pause().stop(); // as on a device, home leaves the foreground for the list
        StudentListActivity list = Ui.next(home.get(), StudentListActivity.class).get();
        // The class size in the title is set only after the list data has arrived, so waiting on
        // it means the rows can be read.
        Idle.until(() -> list.binding.layoutTitle.tvRight.getText().length() > 0);
        return list;
    }

    /** The row views of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // Exact width, unspecified height: the list is measured without a screen height before
        // being laid out at its measured size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // position is a child index of the laid-out list, which equals the adapter position while
        // the list shows its first row at the top.
        return ((ViewGroup) list).getChildAt(position);
    }
}
