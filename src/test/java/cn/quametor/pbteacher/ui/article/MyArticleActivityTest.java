/*
 * Tests the article list MyArticleActivity shows for the logged-in head teacher. openList and row
 * are shared with the other article tests: openList builds the screen and waits until the adapter
 * holds the expected count and its first holder is bound, and row reads a holder's view by adapter
 * position. The test checks the two seeded rows' labels and the intents that a row tap and the
 * send entry start.
 */
package cn.quametor.pbteacher.ui.article;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;

/** The teacher's own articles, from the home screen's 我的文章 entry (no extras). */
@RunWith(RobolectricTestRunner.class)
public class MyArticleActivityTest {
    /**
     * loggedIn stores teacher 1's login, so the list comes from that teacher's seeded articles.
     */
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /** Opens the list and waits for the given number of rows. */
    static MyArticleActivity openList(int rows) {
        MyArticleActivity activity = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_acticle);
        // The first holder being present means layout has run; without that wait, row would meet a
        // null holder.
        Idle.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows
                && rv.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    static View row(MyArticleActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_my_acticle);
        // A position that is not laid out gives a null holder and a NullPointerException here, so
        // callers wait with openList first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsMyArticlesAndOpensThem() {
        MyArticleActivity activity = openList(2);
        View draft = row(activity, 0);
        assertEquals("家校沟通的五个小技巧", text(draft, R.id.tv_article_name));
        assertEquals("李静 班主任", text(draft, R.id.tv_teacher_name));
        assertEquals("沟通从倾听开始。", text(draft, R.id.tv_article_des));
        assertEquals("未发布", text(draft, R.id.tv_author));
        assertEquals("已发布", text(row(activity, 1), R.id.tv_author));

        row(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherArticleActivity.class.getName(), next.getComponent().getClassName());
        // Each default differs from the expected value, so a missing extra fails the check instead
        // of passing on the default.
        assertEquals(0, next.getIntExtra("in_type", -1));
        assertEquals(1, next.getIntExtra("id", 0));
        assertEquals(0, next.getIntExtra("detail_type", -1));

        activity.findViewById(R.id.ll_send_dynamic).performClick();
        assertEquals(SendArticleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
