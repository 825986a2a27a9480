/*
 * Banner calls displayImage for each slide. String.valueOf turns the path object into text, so a
 * null becomes "null" and GlideUtils then treats it as a server key.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.widget.ImageView;

import cn.quametor.pbteacher.utils.GlideUtils;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载器：用Glide把图片地址（或服务器的对象key）加载到轮播图的ImageView
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.loadImageUrl(String.valueOf(path), imageView);
    }
}
