/*
 * Static helpers for the manage tests. launch builds a screen with no intent; layout forces a
 * fixed 480 by 1600 measure and layout so that lists bind their rows; text lays the tree out and
 * searches it depth-first for a shown TextView with exactly the given text. row waits for that
 * text and climbs from it to the direct child of the enclosing RecyclerView, which is the row.
 * item scans a JSON reply's named array for the entry whose field, read as a string, equals a
 * value.
 */
package cn.quametor.pbteacher.ui.manage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import cn.quametor.pbteacher.testing.Idle;

/** Small view helpers shared by this package's tests (not a test). */
final class Screens {
    private Screens() {
    }

    /** Starts a screen its caller opens without extras. */
    static <T extends Activity> T launch(Class<T> cls) {
        // setup runs the activity through create, start and resume with no extras, so screens that
        // need an intent are built from a captured one instead.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Lays the view tree out (lists bind their rows) and answers the TextView showing exactly this text, or null. */
    static TextView text(View root, String text) {
        layout(root);
        return find(root, text);
    }

    static void layout(View root) {
        // EXACTLY specs fix the size whatever the layout params say, so lists get room to bind
        // rows even when Robolectric has not laid the window out.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    private static TextView find(View v, String text) {
        // isShown skips views that are hidden themselves or sit under a hidden parent, and the
        // match covers the whole text, so a query must include any spacing the row shows.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order: the first matching view wins, so a text shown twice
            // returns its upper or earlier occurrence.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** Waits until the tree shows this text; answers its list row (the direct child of a RecyclerView). */
    static View row(View root, String text) {
        // Lists may fill after launch, so each poll lays the tree out again before searching.
        Idle.until(() -> text(root, text) != null);
        View v = text(root, text);
        // The text must lie inside a RecyclerView; otherwise the climb passes the root view and
        // fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The entry of a reply's data.list whose field reads value, or null. */
    static JsonObject item(JsonObject data, String list, String field, Object value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            // String.valueOf lets an int id match a JSON number: 3 becomes "3", which equals the
            // number's getAsString; every entry must carry the field, or get returns null here.
            if (e.getAsJsonObject().get(field).getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
