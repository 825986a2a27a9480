/*
 * Opens the points shop and checks the three parts it loads from the server: the block titles, the
 * grid of the selected block, and the banner. Tapping a grid item, a banner image or the search
 * field must start the right screen with the ids that ShoppingGoodsDetailActivityTest.open also
 * uses. The text helper is shared with the search test.
 */
package cn.quametor.pbteacher.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsSearchActivity;

/** The points shop as the home screen opens it: banner, block titles, the selected block's grid. */
@RunWith(RobolectricTestRunner.class)
public class ShopListActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Throws a NullPointerException if the row is not bound yet, so callers wait on the adapter
     * count first.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesBlocksAndOpensItems() {
        ShopListActivity activity = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        RecyclerView titles = activity.findViewById(R.id.rv_activity_type);
        // Two grid items mean the first block's list has arrived; the titles are loaded by then
        // too.
        Idle.until(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("积分兑换", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals("精选活动", text(titles, 0, R.id.tv_item_title_name));
        assertEquals("亲子陶艺体验课", text(grid, 0, R.id.tv_goods_name));
        assertEquals("99", text(grid, 0, R.id.tv_goods_price));
        assertEquals(".00", text(grid, 0, R.id.tv_goods_price1));
        // Note the single leading space here, where the confirm screen shows two.
        assertEquals(" +200积分", text(grid, 0, R.id.tv_goods_points));

        // The second block: goods.
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A fixed wait is used because the grid keeps two items in both blocks, so there is no
        // count change to poll for.
        Idle.forMillis(50);
        assertEquals("晨光文具礼盒", text(grid, 0, R.id.tv_goods_name));
        assertEquals(".90", text(grid, 0, R.id.tv_goods_price1));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 of the goods block is item 202, opened with block type 2.
        assertEquals(202, next.getIntExtra("goods_id", 0));
        assertEquals(2, next.getIntExtra("block_type", 0));

        // The banner: its second image is the activity 101.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.bannerView)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(1).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("goods_id", 0));
        // Banner taps carry block type 1 as well as the id, the same pair that a grid tap sends.
        assertEquals(1, next.getIntExtra("block_type", 0));

        activity.findViewById(R.id.tv_input_content).performClick();
        assertEquals(ShoppingGoodsSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
