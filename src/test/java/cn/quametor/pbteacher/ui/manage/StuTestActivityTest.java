/*
 * Opens StuTestActivity for the daily question's class ranking and checks one row's accuracy,
 * finishing time and rank icon, as well as the order of the rows by adapter position. From the
 * title's right-hand action it moves to StuUnTestListActivity, picks a parent's number from a
 * dialog list, confirms, and expects a direct call intent.
 */
package cn.quametor.pbteacher.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** The daily question's class ranking, who has not done it and calling their parents. */
@RunWith(RobolectricTestRunner.class)
public class StuTestActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void showsTheRanking() {
        StuTestActivity screen = Screens.launch(StuTestActivity.class);
        View first = Screens.row(screen, "刘一诺");
        assertEquals("100%", ((TextView) first.findViewById(R.id.tv_accuracy)).getText().toString());
        assertEquals("08:02完成答题", ((TextView) first.findViewById(R.id.tv_create_time)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_rank).getVisibility());
        // The top answerer sits at adapter position 0 with the rank icon shown; another student is
        // checked at position 2.
        assertEquals(0, screen.binding.rvRank.getChildAdapterPosition(first));
        assertEquals(2, screen.binding.rvRank.getChildAdapterPosition(Screens.row(screen, "周雨桐")));
    }

    @Test
    public void callsTheParentOfAStudentWhoHasNotAnswered() {
        // Granted before launch, so the confirm goes straight to ACTION_CALL with no permission
        // request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        StuTestActivity rank = Screens.launch(StuTestActivity.class);
        rank.binding.layoutTitle.tvRight.performClick();
        StuUnTestListActivity screen = Ui.next(rank, StuUnTestListActivity.class).get();

        // Waiting for two other rows first makes sure the whole list has loaded before a row is
        // used.
        Screens.row(screen, "孙浩然");
        Screens.row(screen, "吴俊杰");
        Screens.row(screen, "赵思远").findViewById(R.id.ll_phone).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        // The parent picker is itself a dialog holding a list, so row runs on its decor view;
        // clicking the row picks that number and opens the confirm dialog.
        Screens.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "妈妈电话:13900000302").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_handle_right).performClick();

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000302", call.getData().toString());
    }
}
