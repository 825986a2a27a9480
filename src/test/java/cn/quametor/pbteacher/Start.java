/*
 * Boots the manifest's launcher activity in Robolectric with the logged-out stub server as a rule.
 * It waits a second for startup calls to settle, lays the window out at 480 by 800 pixels, and
 * prints a tree of the visible views. dump walks the hierarchy depth first and writes a line for
 * each view with a resource id, text or a RecyclerView adapter. The latest dialog is dumped as
 * well if it is still showing.
 */
package cn.quametor.pbteacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;

/**
 * Starts the app's launcher activity against the stub server and prints what the first screen
 * shows. Not a test: surefire's default includes (Test*, *Test, *Tests, *TestCase) skip it.
 * Run: mvn -q test -Dtest=Start   (or: mvn -q test -Pstart)
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Rule
  public final TestServer server = TestServer.loggedOut();

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The LAUNCHER activity from the manifest, as a home screen would start it.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // try-with-resources closes the controller when the block ends.
    try (ActivityController<? extends Activity> c =
        Robolectric.buildActivity(launcher, launch).setup()) {
      // Let the first screen's calls reach the stub server and their results the main looper.
      Idle.forMillis(1000);

      Activity activity = c.get();
      View decor = activity.getWindow().getDecorView();
      // A fixed 480 by 800 measure and layout gives views real sizes and keeps the output the same
      // from run to run.
      decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 480, 800);

      StringBuilder out = new StringBuilder();
      out.append("== ").append(launcher.getName()).append(" \"").append(activity.getTitle())
          .append("\"  (stub server ").append(server.baseUrl()).append(")\n");
      // Starts at the content view, so the action bar and system decor are left out.
      dump(activity.findViewById(android.R.id.content), 0, out);
      android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        out.append("-- dialog\n");
        dump(dialog.getWindow().getDecorView(), 1, out);
      }
      System.out.print(out);
      System.out.flush();
    }
  }

  private static void dump(View v, int depth, StringBuilder out) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        // getResourceEntryName throws for an id with no resource entry; such a view is printed
        // without an id.
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException ignored) {
        // id created in code
      }
    }
    String line = null;
    if (v instanceof TextView) {
      line = "\"" + ((TextView) v).getText() + "\"";
    } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
      line = "(" + ((RecyclerView) v).getAdapter().getItemCount() + " items)";
    }
    // Views with neither an id nor a text line are not printed, and their children stay at the
    // same depth, so plain layout wrappers add no indentation.
    boolean show = line != null || !id.isEmpty();
    if (show) {
      for (int i = 0; i < depth; i++) {
        out.append("  ");
      }
      out.append(v.getClass().getSimpleName()).append(id);
      if (line != null) {
        out.append(' ').append(line);
      }
      out.append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), show ? depth + 1 : depth, out);
      }
    }
  }
}
