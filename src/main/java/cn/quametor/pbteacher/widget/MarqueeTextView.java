/*
 * A text view that adds no state: all three constructors pass straight to AppCompatTextView, and
 * the one override makes every focus query succeed, whether or not the view actually holds focus.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //因为跑马灯需要获取焦点才能开启，所以直接返回true，表示永远获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
