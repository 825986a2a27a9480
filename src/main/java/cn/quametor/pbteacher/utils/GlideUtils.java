/*
 * Loads pictures into ImageViews with Glide, each method adding its own request options:
 * placeholder and error image, no animation, center crop, or a video frame. The remote-image
 * methods first pass the address through source, which turns a bare server key into a full URL and
 * leaves anything else alone. The two SDCard methods skip that step and hand the path to Glide as
 * given.
 */
package cn.quametor.pbteacher.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.quametor.pbteacher.http.HttpConstant;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The server stores uploaded files by object key (for example
 * "peiban/teacher_avatar/42_1700000000000.png"); such keys are loaded from HttpConstant.MEDIA_URL.
 * Absolute URLs, local paths and content:// or file:// URIs are loaded as given.
 */
public class GlideUtils {

    private static String source(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("/") || url.contains("://")) {
            return url;
        }
        return HttpConstant.MEDIA_URL + url;
    }

    /**
     * One drawable serves both states, so a failed load leaves the default image showing instead
     * of an empty view.
     */
    private static RequestOptions withDefault(int defaultImg) {
        return new RequestOptions().placeholder(defaultImg).error(defaultImg);
    }

    public static void loadImageUrl(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(source(url)).into(imageView);
    }

    /**
     * defaultImg shows while loading and when the image cannot be loaded.
     */
    public static void loadImageUrl(String url, ImageView imageView, int defaultImg) {
        Glide.with(imageView.getContext()).load(source(url)).apply(withDefault(defaultImg)).into(imageView);
    }

    /**
     * Avatars sit mostly in CircleImageViews, which cannot draw Glide's animated drawables, so
     * these loads are not animated.
     */
    public static void loadAvatarImageUrl(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(source(url)).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    public static void loadAvatarImageUrl(String url, ImageView imageView, int defaultImg) {
        Glide.with(imageView.getContext()).load(source(url)).apply(withDefault(defaultImg).dontAnimate()).into(imageView);
    }

    /**
     * A picture of a class post, cropped to fill its cell.
     */
    public static void loadDynamicImageUrl(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(source(url)).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * The frame at frameTimeMicros of a remote video (or the cover image, when given one).
     */
    public static void loadVideoScreenShot(String url, ImageView imageView, long frameTimeMicros, int defaultImg) {
        // Unlike loadSDCardScreenShot, the url goes through source, so a server key is expanded,
        // and the time is a long here.
        Glide.with(imageView.getContext()).load(source(url))
                .apply(withDefault(defaultImg).frame(frameTimeMicros).centerCrop()).into(imageView);
    }

    /**
     * The frame at frameTimeMicros of a video on the device.
     */
    public static void loadSDCardScreenShot(String path, ImageView imageView, int frameTimeMicros, int defaultImg) {
        // The path is not passed through source, so a bare server key is not expanded here. As an
        // int, frameTimeMicros reaches at most 2147483647 µs, about 35.8 minutes.
        Glide.with(imageView.getContext()).load(path)
                .apply(withDefault(defaultImg).frame(frameTimeMicros).centerCrop()).into(imageView);
    }

    /**
     * A picture on the device (path or content:// URI), cropped to fill its cell.
     */
    public static void loadSDCardImageUrl(String path, ImageView imageView) {
        // Same crop as loadDynamicImageUrl but without source, so only device paths and URIs
        // belong here.
        Glide.with(imageView.getContext()).load(path).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
