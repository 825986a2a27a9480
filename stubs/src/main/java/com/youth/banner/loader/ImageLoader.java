// Stand-in for Banner 1.4.x (com.youth.banner), which no reachable registry serves:
// the app supplies a subclass that loads one image entry into the ImageView the banner made.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * There is no createImageView hook here, unlike the real class.
 */
public abstract class ImageLoader {

    /** path is one entry of the list given to Banner.setImages. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
