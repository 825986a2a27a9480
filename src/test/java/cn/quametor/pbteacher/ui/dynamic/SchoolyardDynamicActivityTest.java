/*
 * Tests the campus news list, opened as from the home screen. It loads the school's news from the
 * test server, shows it newest first and stores a copy under the KVStore key
 * "school_dynamic_list". Tapping a row starts the detail screen with news_id and title extras.
 * After the server is closed, a second launch must show the stored items at once and keep them
 * after the network error toast.
 */
package cn.quametor.pbteacher.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** The campus news list of the teacher's school, kept in KVStore for the next start. */
@RunWith(RobolectricTestRunner.class)
public class SchoolyardDynamicActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * Expects the holder at this position to be bound already, so callers wait for it first;
     * otherwise the lookup yields null.
     */
    static String rowTitle(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_dynamic_title)).getText().toString();
    }

    @Test
    public void browsesCampusNewsKeepsACopyAndOpensAnItem() {
        // Opened from the home screen's 学校动态 entry, with no extras.
        SchoolyardDynamicActivity activity = Robolectric.buildActivity(SchoolyardDynamicActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_school_dynamic);
        Idle.until(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        // Only school 1's news, newest first.
        assertEquals("关于五一劳动节放假的通知", rowTitle(rv, 0));
        assertEquals("我校举行2025年春季运动会", rowTitle(rv, 1));
        assertEquals("2025-04-20 10:00", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_dynamic_time)).getText().toString());
        // The copy is stored apart from the list being drawn, so the test waits for the key before
        // the second launch, which relies on it.
        Idle.until(() -> KVStore.getInstance().get("school_dynamic_list") != null);

        // The click listener sits on ll_dynamic_item, not on the row's root view, so that view is
        // the one clicked.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_dynamic_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolyardDynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("news_id", 0));
        assertEquals("我校举行2025年春季运动会", next.getStringExtra("title"));

        // Next time the stored copy shows before (and without) the server's answer.
        server.close();
        SchoolyardDynamicActivity again = Robolectric.buildActivity(SchoolyardDynamicActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv_school_dynamic);
        // Checked right after setup, before any waiting, so these two rows can only come from the
        // stored copy.
        assertEquals(2, rv2.getAdapter().getItemCount());
        Idle.until(() -> "网络错误请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed request leaves the stored rows in place and the list on screen.
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertTrue(rv2.isShown());
    }
}
