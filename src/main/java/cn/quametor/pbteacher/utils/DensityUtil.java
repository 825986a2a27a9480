/*
 * Reads the width from the context's current display metrics on every call; nothing is cached.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
