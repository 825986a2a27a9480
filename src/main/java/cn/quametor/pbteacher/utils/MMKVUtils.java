/*
 * Static getters and setters over one private SharedPreferences file, fetched through the
 * application context on every call. Writes use apply, so they reach memory at once and disk in
 * the background, and a get right after a put already sees the new value. A get returns the given
 * default when the key is missing.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.quametor.pbteacher.base.APP;

/**
 * The app's key-value settings (login token, teacher profile, choices).
 *
 * The keys live in Android SharedPreferences, not in MMKV: MMKV's native library cannot be
 * loaded on the JVM that hosts the app (Robolectric), so MMKV.initialize() would fail there.
 * The static put/get API is the same either way.
 */
public class MMKVUtils {

    /**
     * Renaming this file starts from an empty store; values saved under the old name are no longer
     * read.
     */
    private static final String PREFS_NAME = "mmkv_default";

    private static SharedPreferences prefs() {
        return APP.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
