/*
 * One shared instance, made on first use through the holder class, shows each message as a short
 * toast on the given context; each call creates a new Toast.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages and server errors.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        return ToastUtilsHolder.instance;
    }

    public void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private static class ToastUtilsHolder {
        private static final ToastUtils instance = new ToastUtils();
    }
}
