/*
 * Exercises TeacherArticleActivity in its two entry modes: as the preview started from
 * SendArticleActivity with in_type 1, and as the reader opened from MyArticleActivity's rows. It
 * reuses the other article tests' helpers for submitting and listing, and Ui for navigation and
 * sharing. It reads ShareAction.lastRequest, a static reset before each test, to see what would
 * have been shared. Publishing is judged by the result code, the toast, the sender finishing and
 * the list the server then returns.
 */
package cn.quametor.pbteacher.ui.article;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** Publishing, reading and sharing one teacher article. */
@RunWith(RobolectricTestRunner.class)
public class TeacherArticleActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Before
    public void setUp() {
        // lastRequest is static and outlives a test, so a stale request from an earlier test could
        // otherwise satisfy the share checks.
        ShareAction.lastRequest = null;
    }

    /** Opens the article at the given row of 我的文章, as tapping it does. */
    private static TeacherArticleActivity fromMyList(int position) {
        // Waits for the seed's two rows, so a test that adds articles first cannot use this
        // helper.
        MyArticleActivity list = MyArticleActivityTest.openList(2);
        MyArticleActivityTest.row(list, position).performClick();
        // next checks the class and sets the screen up with the row's own intent, extras included.
        return Ui.next(list, TeacherArticleActivity.class).get();
    }

    @Test
    public void publishesThePreviewAndItShowsInMyList() {
        ActivityController<SendArticleActivity> send = Robolectric.buildActivity(SendArticleActivity.class).setup();
        Intent preview = SendArticleActivityTest.submit(send.get());
        // Built straight from the preview intent, since the test holds that intent rather than a
        // running activity.
        TeacherArticleActivity activity = Robolectric.buildActivity(TeacherArticleActivity.class, preview).setup().get();
        // The link article loads its URL exactly as typed, with no scheme added.
        assertEquals(SendArticleActivityTest.URL, shadowOf(activity.<WebView>findViewById(R.id.web_article)).getLastLoadedUrl());
        TextView publish = activity.findViewById(R.id.tv_right);
        assertEquals("发布", publish.getText().toString());

        publish.performClick();
        Idle.until(activity::isFinishing);
        assertEquals("文章发布成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes with 1001, and handing that code back to the sender makes it finish
        // too.
        assertEquals(1001, shadowOf(activity).getResultCode());
        // The result is delivered by hand, since the test drives the two activities separately.
        shadowOf(send.get()).receiveResult(preview, 1001, null);
        assertTrue(send.get().isFinishing());

        // Three rows now: the seed's two plus the published article, which comes first.
        MyArticleActivity list = MyArticleActivityTest.openList(3);
        assertEquals("读书月活动回顾", text(MyArticleActivityTest.row(list, 0), R.id.tv_article_name));
        assertEquals("已发布", text(MyArticleActivityTest.row(list, 0), R.id.tv_author));

        // Read and shared from the list by the link as the teacher typed it.
        Ui.installWeChat();
        MyArticleActivityTest.row(list, 0).performClick();
        activity = Ui.next(list, TeacherArticleActivity.class).get();
        assertEquals(SendArticleActivityTest.URL, shadowOf(activity.<WebView>findViewById(R.id.web_article)).getLastLoadedUrl());
        Ui.share(activity.findViewById(R.id.iv_right1), R.id.ll_wx_share);
        assertEquals("http://" + SendArticleActivityTest.URL, ShareAction.lastRequest.url);
    }

    @Test
    public void readsANativeArticleAndSharesIt() {
        Ui.installWeChat();
        TeacherArticleActivity activity = fromMyList(1);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // The native article's content arrives as three list items; the title and time are read
        // only after they land.
        Idle.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("如何培养孩子的阅读习惯", text(activity, R.id.tv_notice_title));
        assertEquals("2025-03-02 20:00", text(activity, R.id.tv_notice_time));
        // Row 1 is already published, so no publish action is offered.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_right).getVisibility());

        Ui.share(activity.findViewById(R.id.iv_right1), R.id.ll_wx_share);
        ShareAction.Request sent = ShareAction.lastRequest;
        assertEquals(SHARE_MEDIA.WEIXIN, sent.platform);
        assertEquals("如何培养孩子的阅读习惯", sent.title);
        assertEquals("学校通知", sent.text);
        // A native article is shared as a page under the share base with its id, and TestServer
        // pointed that base at this test's server.
        assertEquals(HttpConstant.BASE_SHARE_URL + "teacherArticle.html?articleId=1", sent.url);
    }

    @Test
    public void anUnpublishedLinkArticleShowsItsPageAndCanBePublished() {
        TeacherArticleActivity activity = fromMyList(0);
        // The seed's draft, id 2, loads the server's share page for its id rather than a typed
        // link.
        assertEquals(server.baseUrl() + "share/article.html?id=2",
                shadowOf(activity.<WebView>findViewById(R.id.web_article)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_right1).getVisibility());
        activity.findViewById(R.id.tv_right).performClick();
        Idle.until(activity::isFinishing);
        // Once published, none of teacher 1's articles is left with status 0.
        assertFalse(server.call(1, "downloadTeacherArticleList").contains("\"check_status\":0"));
    }

    @Test
    public void publishingAnotherTeachersArticleIsRefused() {
        // 99 is not among teacher 1's articles; the server's refusal text comes back as the toast
        // awaited below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherArticleActivity.class)
                .putExtra("in_type", 1).putExtra("article_id", 99).putExtra("detail_url", SendArticleActivityTest.URL);
        TeacherArticleActivity activity = Robolectric.buildActivity(TeacherArticleActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_right).performClick();
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused publish leaves the screen open, unlike a successful one.
        assertFalse(activity.isFinishing());
    }
}
