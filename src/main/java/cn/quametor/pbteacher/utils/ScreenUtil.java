/*
 * Looks up the framework dimension status_bar_height by name at run time, because it is not among
 * the public android.R.dimen constants.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * Height of the system status bar in pixels, or 0 if the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
