/*
 * Tests SendArticleActivity's form. fill types the four fields and taps preview, and submit does
 * so with valid values, waits for a started activity and returns its intent for the other article
 * tests. One test checks the preview intent and the article the server stored. The other walks a
 * table of invalid inputs, each expecting its own toast, then confirms nothing was stored and that
 * the server refuses a bad link as well.
 */
package cn.quametor.pbteacher.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/** An article submitted by its link, then previewed. */
@RunWith(RobolectricTestRunner.class)
public class SendArticleActivityTest {
    static final String URL = "www.example.org/review-plan";

    @Rule
    public final TestServer server = TestServer.loggedIn();

    static void fill(SendArticleActivity activity, String title, String author, String info, String url) {
        activity.<EditText>findViewById(R.id.et_article_title).setText(title);
        activity.<EditText>findViewById(R.id.et_article_author).setText(author);
        activity.<EditText>findViewById(R.id.et_article_info).setText(info);
        activity.<EditText>findViewById(R.id.et_article_url).setText(url);
        // Every field check runs on this click; a failing field toasts and nothing is sent.
        activity.findViewById(R.id.btn_preview).performClick();
    }

    /** Submits a valid article and answers the preview screen's intent. */
    static Intent submit(SendArticleActivity activity) {
        fill(activity, "读书月活动回顾", "李静 一年级1班班主任", "记录本月班级读书活动。", URL);
        // The preview only starts once the server has answered the upload, hence the wait; peek
        // leaves the intent in place for the getNext call that follows.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Taken as a for-result start, since the sender waits for the preview's result code before
        // finishing.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void submitsAnArticleByLinkAndOpensThePreview() {
        SendArticleActivity activity = Robolectric.buildActivity(SendArticleActivity.class).setup().get();
        Intent preview = submit(activity);
        assertEquals(TeacherArticleActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("in_type", 0));
        // The seed already holds ids 1 and 2, as the other article tests read them, so the new
        // article gets 3.
        assertEquals(3, preview.getIntExtra("article_id", 0));
        assertEquals(URL, preview.getStringExtra("detail_url"));
        assertEquals("读书月活动回顾", preview.getStringExtra("question"));

        String list = server.call(1, "downloadTeacherArticleList");
        // The reply is matched as raw text, so these checks depend on the server's field order and
        // on unescaped Chinese characters.
        assertTrue(list, list.contains("\"article_id\":3,\"title\":\"读书月活动回顾\""));
        assertTrue(list, list.contains("\"author\":\"李静 一年级1班班主任\""));
        // Status 0 is the unpublished state; TeacherArticleActivityTest checks that publishing
        // clears it.
        assertTrue(list, list.contains("\"check_status\":0"));
    }

    @Test
    public void checksEachFieldBeforeSending() {
        SendArticleActivity activity = Robolectric.buildActivity(SendArticleActivity.class).setup().get();
        // Each row holds title, author, info, link and the expected toast; lengths probe both
        // sides of each limit, e.g. 31 title characters fail while 30 pass on to the author check.
        String[][] cases = {
                {"", "李静", "简介", URL, "请输入文章标题"},
                {repeat("标", 31), "李静", "简介", URL, "文章标题30字以内"},
                {repeat("标", 30), "", "简介", URL, "请输入作者描述"},
                {"标题", "李静", "", URL, "请输入内容描述"},
                {"标题", "李静", repeat("述", 51), URL, "内容描述50字以内"},
                {"标题", "李静", repeat("述", 50), "", "请输入文章链接"},
                {"标题", "李静", "简介", "mp.example.com/s/1", "请输入正确的文章链接"},
        };
        for (String[] c : cases) {
            // The same activity is reused, and each fill replaces all four fields, so no value
            // carries over between cases.
            fill(activity, c[0], c[1], c[2], c[3]);
            // Only the latest toast is compared, so each case must raise its own toast on its own
            // click.
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // Gives any request the clicks may have sent time to reach the server before checking that
        // none stored an article.
        Idle.forMillis(100);
        assertFalse(server.call(1, "downloadTeacherArticleList").contains("\"article_id\":3"));
        // The server holds to the same rules.
        assertTrue(server.call(1, "uploadTeacherArticleDetail", "title", "标题", "author", "李静",
                "content", "简介", "detail_url", "mp.example.com").contains("\"error_code\":4"));
    }

    /**
     * Builds s repeated n times; n of 0 gives an empty string.
     */
    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }
}
