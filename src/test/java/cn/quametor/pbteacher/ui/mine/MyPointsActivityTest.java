/*
 * Follows the path from home to my points to the shop list. Home is set up first and the test
 * waits until it has stored the server's score of 1500 under teacher_score. The points screen is
 * opened only after that and must show 1500. Its button must start ShopListActivity.
 */
package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Home → my points shows the teacher's points; "前去兑换" opens the shop list. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void homeOpensMyPointsWhichLeadsToTheShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The points tap happens only after home has stored the server's score, so the points
        // screen has the loaded value to show rather than the default 0.
        Idle.until(() -> MMKVUtils.getInt("teacher_score", 0) == 1500);
        main.findViewById(R.id.ll_teacher_points).performClick();
        MyPointsActivity points = Ui.next(main, MyPointsActivity.class).get();
        assertEquals("1500", ((TextView) points.findViewById(R.id.tv_user_points)).getText().toString());
        points.findViewById(R.id.btn_user_point).performClick();
        assertEquals(ShopListActivity.class.getName(),
                shadowOf(points).getNextStartedActivity().getComponent().getClassName());
        main.finish();
    }
}
