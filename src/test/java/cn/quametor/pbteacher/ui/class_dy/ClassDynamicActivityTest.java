/*
 * Tests the class news feed reached from the home screen. openFromHomeScreen taps the tile through
 * Ui.fromHome and waits until the adapter holds the expected rows and the last one is bound. row
 * maps an adapter position to its bound view, or null. pull sends raw touch events to the refresh
 * layout in place of a finger. The tests post news through the server as different teachers, then
 * check ordering, paging, the KVStore copy of page one, comment checks and posting, and the WeChat
 * share request.
 */
package cn.quametor.pbteacher.ui.class_dy;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity;

/** The class news feed (pull to refresh, load more, the kept copy), commenting, sharing. */
@RunWith(RobolectricTestRunner.class)
public class ClassDynamicActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Home screen → 班级动态, once the teacher's info is in; the feed's first page shown. */
    static ClassDynamicActivity openFromHome(int rows) {
        return openFromHomeScreen(rows).get();
    }

    static ActivityController<ClassDynamicActivity> openFromHomeScreen(int rows) {
        ActivityController<ClassDynamicActivity> screen = Ui.fromHome(R.id.iv_class_dynamic, ClassDynamicActivity.class);
        ClassDynamicActivity feed = screen.get();
        // Waiting for the last row's holder ensures the expected rows are bound and not only
        // counted, so row reads that follow find views.
        Idle.until(() -> feed.classNewsAdapter.getItemCount() == rows && row(feed, rows - 1) != null);
        return screen;
    }

    static View row(ClassDynamicActivity feed, int position) {
        RecyclerView.ViewHolder holder = feed.binding.rvClassDynamic.findViewHolderForAdapterPosition(position);
        // Null for a position not laid out, so waits can poll it without catching exceptions.
        return holder == null ? null : holder.itemView;
    }

    /** A finger dragging the refresh layout by dy pixels and letting go. */
    private static void pull(View layout, float dy) {
        // All four events share down time t, with event times 10 ms apart, as a real gesture's
        // would be.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // A downward pull starts 10 px from the top and an upward one 10 px above the bottom; for
        // dy -600 on a 1000 px layout the finger goes from 990 to 390.
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void feedShowsNewestFirstKeepsPageOneAndPagesByPulling() {
        // Ten posts by teacher 1 fill page one, which holds ten rows here, and push the three
        // seeded posts to page two.
        for (int i = 1; i <= 10; i++) {
            server.call(1, "teacherSendCircleMsg", "news_type", "0", "news_text", "通知" + i,
                    "news_type_url_list", "[]", "news_video", "");
        }
        ClassDynamicActivity feed = openFromHome(10);
        // Newest first: the last of the ten posts heads the list.
        assertEquals("通知10", text(row(feed, 0), R.id.tv_msg_content));
        assertEquals("李静", text(row(feed, 0), R.id.tv_teacher_name));
        // Page 1 is kept for the next start.
        String cached = KVStore.getInstance().get("class_dynamic");
        // The kept copy holds only page one, so the seeded posts, which now sit on page two, are
        // absent from it.
        assertTrue(cached.contains("通知10") && !cached.contains("升旗仪式"));

        // At the end of the list, pulling up loads page 2: the three seeded posts, oldest last.
        feed.binding.nestedScrollView.scrollTo(0, 100000);
        pull(feed.binding.smartRefreshLayout, -600);
        Idle.until(() -> feed.classNewsAdapter.getItemCount() == 13 && row(feed, 12) != null);
        assertEquals("孩子们在升旗仪式上的精彩朗诵。", text(row(feed, 12), R.id.tv_msg_content));
        // The seeded posts include a video post and a post with two photos, told apart by which
        // views are visible.
        assertEquals(View.VISIBLE, row(feed, 12).findViewById(R.id.fl_video_view).getVisibility());
        assertEquals(View.VISIBLE, row(feed, 10).findViewById(R.id.iv_photo2).getVisibility());
        assertEquals(View.GONE, row(feed, 10).findViewById(R.id.iv_photo3).getVisibility());
        assertEquals("陈子涵妈妈", text(row(feed, 10), R.id.tv_msg_thumb));
        // The load-more spinner closes after a second; there is no page after that, so a further pull asks nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(feed.binding.smartRefreshLayout, -600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Idle.forMillis(300);
        // Still 13: the extra pull found no further page and added nothing.
        assertEquals(13, feed.classNewsAdapter.getItemCount());

        // A post made elsewhere shows after pulling down at the top: page 1 again.
        server.call(3, "teacherSendCircleMsg", "news_type", "0", "news_text", "英语作业", "news_video", "");
        feed.binding.nestedScrollView.scrollTo(0, 0);
        pull(feed.binding.smartRefreshLayout, 600);
        // Refreshing replaces the list with page one, so the count drops from 13 back to 10 with
        // the new post on top.
        Idle.until(() -> feed.classNewsAdapter.getItemCount() == 10 && row(feed, 0) != null
                && "英语作业".equals(text(row(feed, 0), R.id.tv_msg_content)));
        assertEquals("张丽", text(row(feed, 0), R.id.tv_teacher_name));

        // 发布动态 opens the editor.
        feed.binding.llSendDynamic.performClick();
        assertEquals(SendDynamicActivity.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());

        // The kept copy is what the next screen holds before its own request.
        ClassDynamicActivity again = Robolectric.buildActivity(ClassDynamicActivity.class, feed.getIntent()).create().get();
        assertEquals(10, again.classNewsAdapter.getItemCount());
    }

    @Test
    public void commentPopupChecksTheTextThenPostsIt() {
        ClassDynamicActivity feed = openFromHome(3);
        // One-element arrays let the lambda below hand the popup and its input back to the test.
        PopupWindow[] popup = new PopupWindow[1];
        EditText[] input = new EditText[1];
        Runnable open = () -> {
            row(feed, 0).findViewById(R.id.btn_msg_comment).performClick();
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup[0].isShowing());
            input[0] = popup[0].getContentView().findViewById(R.id.et_pop_comment);
        };
        open.run();
        popup[0].getContentView().findViewById(R.id.ll_pop_send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty comment toasts and also closes the popup, so each case below reopens it through
        // open.
        assertTrue(!popup[0].isShowing());

        open.run();
        // 501 characters, one past the limit the toast names.
        char[] longText = new char[501];
        Arrays.fill(longText, '好');
        input[0].setText(new String(longText));
        popup[0].getContentView().findViewById(R.id.ll_pop_send).performClick();
        assertEquals("评论内容长度不能超过500个字", ShadowToast.getTextOfLatestToast());

        open.run();
        input[0].setText("照片拍得真好");
        popup[0].getContentView().findViewById(R.id.ll_pop_send).performClick();
        Idle.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // row is read again on each poll, since the rebind after the reply may replace the view.
        Idle.until(() -> row(feed, 0) != null
                && ((RecyclerView) row(feed, 0).findViewById(R.id.rv_comment)).getAdapter().getItemCount() == 2);
        // The comment is checked on the server too, stored under the commenter's nickname.
        assertTrue(server.call(1, "downloadClassNewsList", "page", "1", "page_size", "10")
                .contains("\"user_nickname\":\"李静\",\"comment_content\":\"照片拍得真好\""));
    }

    @Test
    public void shareAsksWeChatForThePostPage() {
        ClassDynamicActivity feed = openFromHome(3);
        // Sharing is refused until shareFunction's reply has switched it on.
        Idle.until(() -> (int) ReflectionHelpers.getField(feed, "classShare") == 1);
        // Each share run also asserts that the popup has closed after the row tap.
        Runnable share = () -> assertTrue(!Ui.share(row(feed, 1).findViewById(R.id.btn_msg_share), R.id.ll_wx_share).isShowing());
        // Without WeChat on the phone nothing is shared.
        ShareAction.lastRequest = null;
        share.run();
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
        assertNull(ShareAction.lastRequest);

        Ui.installWeChat();
        share.run();
        ShareAction.Request asked = ShareAction.lastRequest;
        assertNotNull(asked);
        assertEquals(SHARE_MEDIA.WEIXIN, asked.platform);
        assertEquals("一年级1班  今日班级动态更新啦！", asked.title);
        assertEquals("李静老师邀请您给今日动态点赞评论", asked.text);
        // The shared link is the fixed class-news page under TestServer's share base and carries
        // no post id.
        assertEquals(server.baseUrl() + "share/classNews.html", asked.url);
    }
}
