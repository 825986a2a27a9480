/*
 * Opens the order detail screen straight from an intent carrying in_type and order_id, waits for
 * its asynchronous loads, and checks the visible text. Assertions run on one flattened string of
 * all visible texts, so a failing test prints everything that was shown. in_type 1 is used with
 * the goods order 2 and in_type 0 with the activity order 1.
 */
package cn.quametor.pbteacher.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;

/** An order's detail, as the order list opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Builds the intent the order list would send; setup() runs the lifecycle through resume,
     * which starts the screen's requests.
     */
    private static OrderDetailActivity open(int inType, int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("in_type", inType).putExtra("order_id", orderId);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** All shown texts of a view tree, rows joined by " | ". */
    private static String texts(View view) {
        // A hidden group drops its whole subtree, so sections the screen hides never match.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Empty visible text views still add " | ", which is why the address row below
            // contains " |  | ".
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void showsAGoodsOrderWithItsSpecsAddressAndExpress() {
        OrderDetailActivity activity = open(1, 2);
        View root = activity.findViewById(android.R.id.content);
        // The shipping trace arrives with its own request, so its last entry is the signal that
        // everything is loaded.
        Idle.until(() -> texts(root).contains("快件已到达郑州转运中心"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("订单编号 | PB202504151415002 | 下单时间 | 2025-04-15 14:15 | 订单状态 | 待收货"));
        assertTrue(shown, shown.contains("晨光文具礼盒 | ¥ | 59 | .80 |   +200积分"));
        assertTrue(shown, shown.contains("蓝色款 | x2"));
        assertTrue(shown, shown.contains("李静 | 13800000001 |  | 河南省 郑州市 金水区花园路100号阳光小区3号楼2单元501"));
        assertTrue(shown, shown.contains("2025-04-16 10:00 | 商家已发货"));
        assertTrue(shown, shown.contains("付款后48小时内发货"));
    }

    @Test
    public void showsAnActivityOrderWithItsStore() {
        OrderDetailActivity activity = open(0, 1);
        View root = activity.findViewById(android.R.id.content);
        Idle.until(() -> texts(root).contains("乐陶陶艺工作室"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("订单状态 | 待使用"));
        assertTrue(shown, shown.contains("预约人 | 李静 | 手机号 | 13800000001"));
        assertTrue(shown, shown.contains("请提前一天电话预约"));
        activity.findViewById(R.id.ll_phone).performClick();
        // The store phone row starts a dial intent directly, with no confirm dialog, unlike the
        // detail screen.
        assertEquals("tel:037160001234", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnknownOrderIsRefused() {
        // An order id the server does not have ends with a toast and no crash.
        open(0, 99);
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
