/*
 * Collects the navigation and reading steps the screen tests share. home builds MainActivity and
 * waits on the MMKV keys that arrive with the teacher's info. fromHome and next follow started
 * intents into new Robolectric controllers, and rows and the text overloads read lists and labels
 * once Idle reports them ready. installWeChat and share prepare the package manager and drive the
 * share popup, whose outcome the tests read afterwards.
 */
package cn.quametor.pbteacher.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;

/**
 * Steps the screens' tests share: home with the teacher's info in, the screen an activity started, list rows,
 * shown texts, WeChat on the phone and the share popup.
 */
public final class Ui {
    private Ui() {
    }

    /** The home screen (stored login) once the teacher's info is in, as the user waits for it before tapping a tile. */
    public static ActivityController<MainActivity> home() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Both keys are written only once the teacher's info has arrived, so a tile tapped before
        // then would act without it.
        Idle.until(() -> MMKVUtils.getInt("current_check_status", 0) == 1
                && !MMKVUtils.getString("current_teacher_class", "").isEmpty());
        return home;
    }

    /** Home → the tile: the screen it opens. */
    public static <T extends Activity> ActivityController<T> fromHome(int tileId, Class<T> screen) {
        MainActivity main = home().get();
        main.findViewById(tileId).performClick();
        // No idle runs between the click and next, so the tile must start its screen directly on
        // the click and not from a later reply.
        return next(main, screen);
    }

    /** The activity the given one started, checked and set up with the intent it was started with. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A different screen fails with both class names shown, while nothing started at all
        // throws on the null intent instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible with the intent that was started, so the
        // screen reads the same extras it was given.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Waits until the list holds n rows and is laid out. */
    public static void rows(RecyclerView list, int n) {
        // isLayoutRequested turning false means the rows have been laid out, so the getChildAt
        // reads that follow see them.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && !list.isLayoutRequested());
    }

    /** The text of a view in the row-th child of a laid-out list. */
    public static String text(RecyclerView list, int row, int id) {
        // row counts attached child views, not adapter positions; the two agree only while the
        // first row sits at the top.
        return text(list.getChildAt(row), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** WeChat on the phone (its package, signed), which sharing and WeChat Pay look for. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Any lookup that reads the package's signatures gets a non-empty array.
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Taps a share button, then a row (WeChat, Moments) of the share popup it opens; answers the popup. */
    public static PopupWindow share(View shareButton, int rowId) {
        shareButton.performClick();
        // The latest popup of the whole application is taken, so the button must show it
        // synchronously on the click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(rowId).performClick();
        // Idling runs what the row's click posted, such as dismissing the popup, before the caller
        // checks isShowing on the returned window.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
