/*
 * Drives the shop search screen, which shows hot words when the input is empty and a result list
 * when it is not. Tapping a hot word fills the input, and the input's text changes start the
 * search, so typing alone updates the results. The clear button has two roles: it clears when
 * there is text and leaves the screen when there is none.
 */
package cn.quametor.pbteacher.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsSearchActivity;

/** Searching the shop by hot word and by typing; empty input shows the hot words again. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingGoodsSearchActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void hotWordAndTypedSearchOpenResults() {
        ShoppingGoodsSearchActivity activity = Robolectric.buildActivity(ShoppingGoodsSearchActivity.class).setup().get();
        ViewGroup tags = activity.findViewById(R.id.tfl_hot_words);
        RecyclerView results = activity.findViewById(R.id.rv_search_result);
        EditText input = activity.findViewById(R.id.et_input_content);
        // Two tags mean the hot-word request has returned.
        Idle.until(() -> tags.getChildCount() == 2);
        assertEquals("绘本", ((TextView) tags.getChildAt(1)).getText().toString());

        tags.getChildAt(0).performClick();
        // Tapping a tag copies its word into the input, and that text change starts the search
        // below.
        assertEquals("文具", input.getText().toString());
        Idle.until(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        // The result list and the hot-word section swap visibility while results are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_hint).getVisibility());
        assertEquals("晨光文具礼盒", ShopListActivityTest.text(results, 0, R.id.tv_goods_name));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("goods_id", 0));
        // A search result opens the detail screen with the same id and block pair as a grid tap.
        assertEquals(2, next.getIntExtra("block_type", 0));

        // Typed text that matches items of both blocks.
        input.setText("儿童");
        Idle.until(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("儿童科学实验营", ShopListActivityTest.text(results, 0, R.id.tv_goods_name));
        assertEquals("儿童绘本套装（10册）", ShopListActivityTest.text(results, 1, R.id.tv_goods_name));
        input.setText("火箭");
        // A word with no match empties the adapter.
        Idle.until(() -> results.getAdapter().getItemCount() == 0);
    }

    @Test
    public void emptyInputShowsHotWordsAndTheClearButtonLeaves() {
        ShoppingGoodsSearchActivity activity = Robolectric.buildActivity(ShoppingGoodsSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_input_content);
        input.setText("陶艺");
        Idle.until(() -> ((RecyclerView) activity.findViewById(R.id.rv_search_result)).getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.ll_clear_input).performClick();
        // The first click only clears, which brings the hot words back.
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_search_result).getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ll_clear_input).performClick();
        // With the input already empty, the same button finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
