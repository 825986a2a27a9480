/*
 * Gson fills type from the payload. A payload without type leaves it at 0.
 */
package cn.quametor.pbteacher.utils;

/**
 * The "custom" part of a push message; type picks the screen CommonPushActivity opens.
 */
public class PushCustomBean {
    private int type;

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PushCustomBean{type=" + type + "}";
    }
}
