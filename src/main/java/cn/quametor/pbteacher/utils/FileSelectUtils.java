/*
 * Static launchers for the picture picker: two open the album through a shared Glide-backed image
 * engine, two open the camera, and one helper turns a URI into a file path. The launchers keep no
 * state; what was already chosen is passed in and comes back with the result.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's album or camera. Every picker answers the calling activity's
 * onActivityResult with REQUEST_CODE; the picked items are read with
 * PictureSelector.obtainSelectorList(data).
 */
public class FileSelectUtils {

    /**
     * Private, so code outside this class cannot read it; any result check there has to use the
     * same value.
     */
    private static final int REQUEST_CODE = 188;

    /**
     * Most pictures one class post may hold (the add-picture cell hides at this count).
     */
    private static final int MAX_POST_IMAGES = 16;

    /**
     * One picture, for an avatar.
     */
    public static void startImageSelect(Context context) {
        // No earlier selection is passed, so each avatar pick starts empty.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(REQUEST_CODE);
    }

    /**
     * Pictures for a post, starting from those already chosen.
     */
    public static void startPictureSelect(Context context, List<LocalMedia> selected) {
        // The passed items count toward the cap: with 10 already chosen, 6 more can be picked.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_POST_IMAGES)
                .setSelectedData(selected)
                .forResult(REQUEST_CODE);
    }

    /**
     * Takes a photo; the result holds the pictures already chosen plus the new one.
     */
    public static void startCameraForPhotoSelect(Context context, List<LocalMedia> selected) {
        // Unlike startPictureSelect, no image engine or count cap is set here.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setSelectedData(selected)
                .forResultActivity(REQUEST_CODE);
    }

    public static void startCameraForVideoSelect(Context context) {
        // No earlier selection is passed, so the result holds only the new video.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofVideo())
                .forResultActivity(REQUEST_CODE);
    }

    /**
     * File path behind a file:// or media content:// URI, or null if the provider has none.
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        // A file URI already holds the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // query returns null when the provider cannot answer, which becomes a null result.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                // Only the first row is read; getColumnIndexOrThrow throws
                // IllegalArgumentException if the cursor lacks the DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The picker draws its thumbnails through Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * One instance serves every launcher; it holds no fields.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Decodes at the size the picker asks for rather than the full image.
            Glide.with(context).load(url).apply(new RequestOptions().override(maxWidth, maxHeight)).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers decode at 180 by 180 and grid cells at 200 by 200, both cropped to fill
            // the view.
            Glide.with(context).load(url).apply(new RequestOptions().override(180, 180).centerCrop()).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).apply(new RequestOptions().override(200, 200).centerCrop()).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
