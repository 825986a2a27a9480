/*
 * Tests the campus news detail screen, started with the same extras the list row sends. Item 1 is
 * native: title, time and picture rows show and the WebView stays hidden. Item 2 loads its web
 * page into the WebView and hides the native layout. Item 3 belongs to another school and is
 * refused with a toast. Sharing goes through Ui.share and is checked through
 * ShareAction.lastRequest. With WeChat installed a moments request is recorded; without it a toast
 * appears and no request is made.
 */
package cn.quametor.pbteacher.ui.dynamic;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** One campus news item (native or web page) and its share to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SchoolyardDynamicDetailActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Before
    public void setUp() {
        // This school name ends up in the share text, "阳光实验小学邀请您给校园动态点赞评论".
        MMKVUtils.putString("current_teacher_school", "阳光实验小学");
        // lastRequest is static and outlives a test, so it is cleared here and each test sees only
        // its own share.
        ShareAction.lastRequest = null;
    }

    /** As the list row starts it. */
    private SchoolyardDynamicDetailActivity open(int newsId, String title) {
        // The extras are news_id and title, the same ones SchoolyardDynamicActivityTest sees the
        // list row send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolyardDynamicDetailActivity.class)
                .putExtra("news_id", newsId).putExtra("title", title);
        return Robolectric.buildActivity(SchoolyardDynamicDetailActivity.class, intent).setup().get();
    }

    @Test
    public void readsANativeItemAndSharesIt() {
        Ui.installWeChat();
        SchoolyardDynamicDetailActivity activity = open(1, "我校举行2025年春季运动会");
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        Idle.until(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("我校举行2025年春季运动会", text(activity, R.id.tv_notice_title));
        assertEquals("2025-04-20 10:00", text(activity, R.id.tv_notice_time));
        assertEquals(View.GONE, activity.findViewById(R.id.web_notice).getVisibility());

        // The picture opens the picture viewer.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_msg_image).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowsePictureActivity.class.getName(), browse.getComponent().getClassName());
        // The image list handed to the picture viewer starts with this item's picture path.
        assertEquals("seed/campus/sports_1.jpg", browse.getStringArrayListExtra(BrowsePictureActivity.EXTRA_IMAGE_LIST).get(0));

        View shareButton = activity.findViewById(R.id.btn_right1);
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        // The share happens only after this wait, so the request carries the URL that came back
        // from the server.
        Idle.until(() -> !activity.shareUrl.isEmpty()); // shareFunction's answer
        Ui.share(activity.findViewById(R.id.iv_right1), R.id.ll_moment_share);
        ShareAction.Request sent = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, sent.platform);
        assertEquals("我校举行2025年春季运动会", sent.title);
        assertEquals("阳光实验小学邀请您给校园动态点赞评论", sent.text);
        // The shared URL is built on the test server's base URL.
        assertEquals(server.baseUrl() + "share/schoolNews.html", sent.url);
    }

    @Test
    public void webItemLoadsItsPageAndSharingNeedsWeChat() {
        SchoolyardDynamicDetailActivity activity = open(2, "关于五一劳动节放假的通知");
        View web = activity.findViewById(R.id.web_notice);
        Idle.until(() -> web.getVisibility() == View.VISIBLE);
        // The page URL ends with id=2, the news_id passed in the intent.
        assertEquals(server.baseUrl() + "share/campusNews.html?id=2",
                shadowOf((WebView) web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_notice_detail).getVisibility());

        Ui.share(activity.findViewById(R.id.btn_right1), R.id.ll_wx_share);
        // WeChat is not installed in this test, so choosing the WeChat row only shows a toast.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
        assertNull(ShareAction.lastRequest);
    }

    @Test
    public void newsOfAnotherSchoolIsRefused() {
        open(3, "明德中学开学典礼");
        // The only check is the refusal toast shown for news of another school.
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
