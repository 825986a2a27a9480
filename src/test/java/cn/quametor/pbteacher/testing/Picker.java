/*
 * Plays the image picker's round trip inside a Robolectric test. It waits until the screen's
 * upload client exists and clears the picker's double-open guard. It then taps the opener and
 * captures the intent started for a result. Finally it writes the given bytes to a cache file and
 * feeds that file back as the picked media. Idle supplies the waiting, and pngBytes gives a ready
 * image payload for callers.
 */
package cn.quametor.pbteacher.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

/** PictureSelector's part in a test: the screen opens the picker, the user's pick comes back as the picker returns it. */
public final class Picker {
    private Picker() {
    }

    /** A 1x1 PNG. */
    public static byte[] pngBytes() {
        return Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    }

    /**
     * Waits for the screen's OSS client (field ossClient, made from getOSSToken), taps the view
     * that opens the picker, and hands back a file with the given bytes as the picked image.
     */
    public static void pickImage(Activity activity, int openerId, byte[] bytes) throws IOException {
        // The field is read by reflection, so renaming it on the screen breaks this wait at run
        // time rather than at compile time.
        Idle.until(() -> ReflectionHelpers.getField(activity, "ossClient") != null);
        // The picker refuses a second open within 600 ms of its last (static, so maybe another test's) open.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // With lastClickTime at 0, the clock must read past 600 ms for the next open to pass;
        // advancing a second ensures that even when the test's clock starts near zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(openerId).performClick();
        // forMillis(0) still idles twice, running the work the click posted so the picker activity
        // is started before it is read.
        Idle.forMillis(0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        // The same file name is used on every call, so a later pick overwrites the bytes of an
        // earlier one.
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        // The result goes back under the captured intent, which is how Robolectric matches it to
        // the request that started the picker.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
}
