// Stand-in for Umeng share (com.umeng.socialize), which no reachable registry serves:
// the share targets the app uses.
package com.umeng.socialize.bean;

/**
 * The real enum lists more platforms, such as QQ.
 */
public enum SHARE_MEDIA {
    /** A WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
