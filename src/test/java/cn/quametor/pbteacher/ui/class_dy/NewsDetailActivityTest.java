/*
 * Tests the class post detail screen opened from the class feed. It covers showing a post and its
 * pictures full screen, and deleting a post with and without permission. Each test stores a login
 * on the TestServer rule and reaches the detail through openPost. Deletion goes through
 * confirmDelete, which taps the delete icon and confirms the dialog with its left button. Server
 * answers arrive later, so results are awaited with Idle.until, mostly by watching the latest
 * toast.
 */
package cn.quametor.pbteacher.ui.class_dy;

import static cn.quametor.pbteacher.testing.Ui.text;
import static cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivityTest.openFromHome;
import static cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** A post's detail and its pictures full screen, deleting a post. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedOut();

    /** The feed's row at this position tapped: the detail screen it opens. */
    static NewsDetailActivity openPost(ClassDynamicActivity feed, int position) {
        // The click starts the detail screen, and Ui.next hands back the activity that the feed
        // started next, so the returned screen is the one this row opened.
        row(feed, position).performClick();
        return Ui.next(feed, NewsDetailActivity.class).get();
    }

    private static void confirmDelete(NewsDetailActivity detail) {
        detail.binding.ivDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's wording is checked before confirming, so a different dialog fails here
        // instead of being confirmed by mistake.
        assertEquals("是否确定删除此动态，删除后将不可恢复",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.btn_handle_left).performClick();
    }

    @Test
    public void postShowsItsPicturesFullScreen() {
        server.storeHeadTeacherLogin();
        NewsDetailActivity detail = openPost(openFromHome(3), 0);
        assertEquals("动态详情", detail.binding.layoutTitle.tvTitleName.getText().toString());
        assertEquals("今天的春游活动圆满结束，孩子们玩得很开心！", detail.binding.tvMsgContent.getText().toString());
        assertEquals("陈子涵妈妈", detail.binding.tvMsgThumb.getText().toString());
        assertEquals(1, detail.binding.rvComment.getAdapter().getItemCount());
        // The photo list binds its rows only after layout, so the test waits for the second
        // picture's holder before clicking it.
        Idle.until(() -> detail.binding.rvPhoto.findViewHolderForAdapterPosition(1) != null);

        detail.binding.rvPhoto.findViewHolderForAdapterPosition(1).itemView.performClick();
        BrowsePictureActivity browse = Ui.next(detail, BrowsePictureActivity.class).get();
        // The second of two pictures shows as "2/2", which is pager item 1 and index 1 of the
        // image list passed in the intent.
        assertEquals("2/2", ((TextView) browse.findViewById(R.id.tv_picture_index)).getText().toString());
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) browse.findViewById(R.id.vp_browse_picture)).getCurrentItem());
        assertEquals("seed/circle/1_12.png",
                browse.getIntent().getStringArrayListExtra(BrowsePictureActivity.EXTRA_IMAGE_LIST).get(1));
    }

    @Test
    public void headTeacherDeletesAnotherTeachersPost() {
        server.storeHeadTeacherLogin();
        ActivityController<ClassDynamicActivity> feed = ClassDynamicActivityTest.openFromHomeScreen(3);
        // The feed is paused while the detail screen is in front and resumed afterwards, so the
        // feed goes through the same steps as when a user comes back to it.
        feed.pause();
        NewsDetailActivity detail = openPost(feed.get(), 1);
        assertEquals(View.VISIBLE, detail.binding.ivDelete.getVisibility());
        confirmDelete(detail);
        Idle.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        // Back on the feed, it is gone.
        feed.resume();
        // The wait covers both the item count and a bound row, because the count can change before
        // the row views are laid out. The post that followed the deleted one now sits at position
        // 1.
        Idle.until(() -> feed.get().classNewsAdapter.getItemCount() == 2 && row(feed.get(), 1) != null);
        assertEquals("孩子们在升旗仪式上的精彩朗诵。", text(row(feed.get(), 1), R.id.tv_msg_content));
    }

    @Test
    public void subjectTeacherCannotDeleteTheHeadTeachersPost() {
        // This login is not the head teacher's, so deleting the head teacher's post at position 0
        // must be refused.
        server.storeLogin(3, "13800000003", 101);
        NewsDetailActivity detail = openPost(openFromHome(3), 0);
        confirmDelete(detail);
        Idle.until(() -> "没有操作权限".equals(ShadowToast.getTextOfLatestToast()));
        // A refused delete leaves the detail screen open.
        assertFalse(detail.isFinishing());
        // The post list is read straight from the server, so the check does not depend on any
        // screen refreshing.
        assertTrue(server.call(1, "downloadClassNewsList", "page", "1", "page_size", "10").contains("春游"));
    }
}
