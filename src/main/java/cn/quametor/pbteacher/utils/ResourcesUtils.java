/*
 * Looks up resource IDs at run time from a name and a type string, instead of using generated R
 * constants. Each typed getter passes its fixed type to getResId. getResId asks the context's
 * Resources for the identifier within the context's own package name. A name that doesn't exist
 * yields 0, so callers should test for 0 before using the ID. The class holds no state; the
 * holder-based singleton only avoids creating instances.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;

public class ResourcesUtils {

    private static final String RES_RAW = "raw";
    private static final String RES_ID = "id";
    private static final String RES_STRING = "string";
    private static final String RES_DRAWABLE = "drawable";
    private static final String RES_LAYOUT = "layout";
    private static final String RES_STYLE = "style";
    private static final String RES_COLOR = "color";
    private static final String RES_DIMEN = "dimen";
    private static final String RES_ANIM = "anim";
    private static final String RES_MENU = "menu";


    public static ResourcesUtils getInstance() {
        return ResourcesUtilsHolder.sInstance;
    }

    private static class ResourcesUtilsHolder {
        private final static ResourcesUtils sInstance = new ResourcesUtils();
    }


    public int getRawId(Context context, String location) {
        return getResId(context, location, RES_RAW);
    }

    public int getId(Context context, String location) {
        return getResId(context, location, RES_ID);
    }

    public int getStringId(Context context, String location) {
        return getResId(context, location, RES_STRING);
    }

    public int getDrawableId(Context context, String location) {
        return getResId(context, location, RES_DRAWABLE);
    }

    public int getLayoutId(Context context, String location) {
        return getResId(context, location, RES_LAYOUT);
    }

    public int getStyleId(Context context, String location) {
        return getResId(context, location, RES_STYLE);
    }

    public int getColorId(Context context, String location) {
        return getResId(context, location, RES_COLOR);
    }

    public int getDimenId(Context context, String location) {
        return getResId(context, location, RES_DIMEN);
    }

    public int getAnimId(Context context, String location) {
        return getResId(context, location, RES_ANIM);
    }

    public int getMenuId(Context context, String location) {
        return getResId(context, location, RES_MENU);
    }


    /**
     * Example: getDrawableId(ctx, "ic_logo") becomes getIdentifier("ic_logo", "drawable",
     * ctx.getPackageName()) and returns 0 if no such drawable exists.
     */
    public int getResId(Context context, String location, String rawType) {
        return context.getResources().getIdentifier(location, rawType, context.getPackageName());
    }

}
