/*
 * Checks the my-orders screen across both of its tabs and the tap into order details. Rows are
 * bound asynchronously, so every read waits until the adapter holds data and row 0 has a view
 * holder. The helper text reads a view from that first row only. The final tap must start
 * OrderDetailActivity with extras that identify the goods order.
 */
package cn.quametor.pbteacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;

/** My orders, activity orders on the first tab and goods orders on the second. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Reads only adapter position 0; it throws if that row is not yet bound, so callers wait for a
     * bound holder first.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBothTabsAndOpensAnOrder() {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView orders = activity.findViewById(R.id.rv_my_order);
        // An item count of 1 alone is not enough, because the row's view holder may not exist
        // until layout runs.
        Idle.until(() -> orders.getAdapter().getItemCount() == 1 && orders.findViewHolderForAdapterPosition(0) != null);
        assertEquals("全部订单", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("亲子陶艺体验课", text(orders, R.id.tv_goods_name));
        assertEquals("待使用", text(orders, R.id.tv_order_status));
        // The creation time is shown with two spaces before 下单.
        assertEquals("2025-04-01 09:30  下单", text(orders, R.id.tv_create_time));

        // Switching to the goods tab reuses the same list, so the wait checks for the goods name
        // rather than only for a bound row.
        activity.findViewById(R.id.ll_special_expert_title).performClick();
        Idle.until(() -> orders.findViewHolderForAdapterPosition(0) != null && "晨光文具礼盒".equals(text(orders, R.id.tv_goods_name)));
        assertEquals("待收货", text(orders, R.id.tv_order_status));
        // Tapping the goods order starts order details with in_type 1 and order_id 2.
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("in_type", -1));
        assertEquals(2, next.getIntExtra("order_id", 0));
    }
}
