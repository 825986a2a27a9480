// Stand-in for Umeng share (com.umeng.socialize), which no reachable registry serves:
// an image given by URL (a share's thumbnail).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
