/*
 * Opens BrowsePictureActivity through static entry points, which put the image list and start
 * index into an intent under the activity's extra keys and start it from the caller's context.
 */
package cn.quametor.pbteacher.browse_pic.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen picture viewer.
 */
public class HoldImageUtil {

    /**
     * Shows the list of images starting at position. view is the tapped thumbnail (may be null); the
     * viewer does not need it.
     */
    public static void startBrowse(Context context, List<String> imageList, int position, View view) {
        Intent intent = new Intent(context, BrowsePictureActivity.class);
        // Copied into an ArrayList because the extra requires that type; a null imageList throws
        // NullPointerException here.
        intent.putStringArrayListExtra(BrowsePictureActivity.EXTRA_IMAGE_LIST, new ArrayList<>(imageList));
        intent.putExtra(BrowsePictureActivity.EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Shows a single image (a URL or a local path).
     */
    public static void showImage(Context context, String imageUrl, ImageView imageView) {
        List<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        // A one-item list opens at index 0, and the viewer then shows no counter.
        startBrowse(context, imageList, 0, imageView);
    }
}
