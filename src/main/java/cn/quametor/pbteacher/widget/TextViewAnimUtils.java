/*
 * Reveals a string on a TextView one character at a time through a lazily created singleton.
 * setTextViewData stores the view, the string and the delay per step, then starts a chain of
 * threads. Each thread posts the current prefix to the view's UI thread, sleeps, and starts a new
 * thread for a prefix one character longer. stopTextViewAnim clears the stored view, so the next
 * step in the chain does nothing and the chain ends.
 */
package cn.quametor.pbteacher.widget;

import android.util.Log;
import android.widget.TextView;

public class TextViewAnimUtils {
    private static final String TAG = "TextViewAnimUtils";

    private TextView tv;
    private String s;
    private long time;
    private int length;
    private int n = 0;
    private int nn;

    private TextViewAnimUtils() {
    }

    /**
     * The holder class is loaded, and the instance built, on the first getInstance() call.
     */
    private static class TextViewAnimUtilsHolder {
        private final static TextViewAnimUtils instance = new TextViewAnimUtils();
    }

    public static TextViewAnimUtils getInstance() {
        return TextViewAnimUtilsHolder.instance;
    }

    public void setTextViewData(TextView btv, String bs, long time) {
        this.tv = btv;
        this.s = bs;
        this.time = time;
        this.length = bs.length();
        // The field n is never changed, so each run starts at 0 and first shows an empty string.
        startTextAnim(n);
    }

    public void startTextAnim(int n) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A local copy lets the posted runnable keep its view even if stopTextViewAnim
                    // clears tv in the meantime.
                    final TextView view = tv;
                    if (view != null) {
                        Log.d(TAG, "===子线程: " + n);
                        // For "abc" the steps show "", "a", "ab", "abc". That is four steps with
                        // four sleeps, and after the last one nn becomes 4, which is more than 3,
                        // so the chain stops.
                        final String stv = s.substring(0, n);
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setText(stv);
                            }
                        });
                        Thread.sleep(time);
                        nn = n + 1;
                        if (nn <= length) {
                            startTextAnim(nn);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void stopTextViewAnim() {
        if (this.tv != null) {
            this.tv = null;
            // With tv set to null, the next thread skips its step and starts no successor.
            this.length = 0;
            this.s = "";
        }
    }
}
