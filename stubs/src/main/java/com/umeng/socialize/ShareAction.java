// Stand-in for Umeng share (com.umeng.socialize), which no reachable registry serves. Sharing
// goes through WeChat, an outside service this build cannot reach, so share() records what was
// asked for in ShareAction.lastRequest (for tests to read) and then reports, on the main thread,
// onStart followed by onError: the share could not be made.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The last share asked for, or null if none yet. */
    public static volatile Request lastRequest;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Umeng's ShareAction hands the request to the chosen platform's SDK, but this stub never
     * shares: it stores the request in lastRequest and, if a callback is set, posts onStart and
     * then onError to the main thread.
     */
    public void share() {
        lastRequest = new Request(platform, web.getTitle(), web.getDescription(), web.toUrl(),
                web.getThumbImage() == null ? null : web.getThumbImage().toUrl());
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, new IllegalStateException(
                        "no share service in this build: cannot share to " + target + " from " + activity.getLocalClassName()));
            }
        });
    }

    /** One share request as the app made it. */
    public static final class Request {
        public final SHARE_MEDIA platform;
        public final String title;
        public final String text;
        public final String url;
        public final String thumbUrl;

        Request(SHARE_MEDIA platform, String title, String text, String url, String thumbUrl) {
            this.platform = platform;
            this.title = title;
            this.text = text;
            this.url = url;
            this.thumbUrl = thumbUrl;
        }
    }
}
