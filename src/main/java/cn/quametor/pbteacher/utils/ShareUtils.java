/*
 * Shares a web page card through the Umeng social SDK and reports success to one listener.
 * shareWebPage builds a UMWeb from a ShareInfoBean, attaches the shared umShareListener and starts
 * the share. The SDK then calls back onResult, onError or onCancel, and only onResult is passed
 * on. The single, lazily created instance holds that listener, so the screen that set it last
 * receives every later success.
 */
package cn.quametor.pbteacher.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.quametor.pbteacher.entity.ShareInfoBean;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：把网页（标题、描述、缩略图、链接）分享到微信好友或朋友圈
 */
public class ShareUtils {

    private static final String TAG = ShareUtils.class.getSimpleName();

    private static ShareUtils shareUtils;
    /**
     * Told only when a share succeeds. Failures and cancels are logged and not reported.
     */
    private OnShareHandleResultListener onShareHandleResultListener;

    /**
     * One callback object serves every share, so a result goes to the listener set when the SDK
     * calls back, not the one set when the share began.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (onShareHandleResultListener != null) {
                onShareHandleResultListener.onShareResult();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(TAG, "分享失败: " + platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i(TAG, "分享取消: " + platform);
        }
    };

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }

    /**
     * 判断应用是否已安装
     */
    public boolean isInstallApp(Context context, String packageName) {
        // Delegates to MyUtils, which asks the package manager and returns false when the package
        // is not installed.
        return MyUtils.isInstallApp(context, packageName);
    }

    /**
     * 分享网页。An empty thumb shares the page without a thumbnail.
     */
    public void shareWebPage(Activity activity, SHARE_MEDIA platform, ShareInfoBean shareInfo) {
        UMWeb web = new UMWeb(shareInfo.getWebUrl());
        web.setTitle(shareInfo.getTitle());
        web.setDescription(shareInfo.getDesc());
        if (!TextUtils.isEmpty(shareInfo.getThumb())) {
            web.setThumb(new UMImage(activity, shareInfo.getThumb()));
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    public void setOnShareHandleResultListener(OnShareHandleResultListener onShareHandleResultListener) {
        this.onShareHandleResultListener = onShareHandleResultListener;
    }

    public interface OnShareHandleResultListener {
        /**
         * 分享成功
         */
        void onShareResult();
    }
}
