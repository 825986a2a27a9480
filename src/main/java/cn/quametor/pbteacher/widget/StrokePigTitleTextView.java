/*
 * Keeps a second TextView that is never attached to the view tree, gives its paint an 8 px STROKE
 * style in a fixed dark color, and mirrors this view's text, layout params, measure specs and
 * layout bounds onto it. onDraw paints that copy first and the normal text over it, so only the
 * glyph outlines of the copy show around the fill. Gravity is copied to the copy only once, at
 * construction.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.quametor.pbteacher.R;

/**
 * Text view that draws a stroked copy of its text behind itself to outline it.
 */

public class StrokePigTitleTextView extends AppCompatTextView {

    /**
     * Built from the same context, attributes and style as this view, so it inherits the same text
     * size and font.
     */
    private TextView borderText = null;
    private int colorRes;

    public StrokePigTitleTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokePigTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokePigTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderText = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void setStrokeColor(int color) {
        colorRes = color;
        // A value of 0 is skipped and the current stroke color is kept, so this overload cannot
        // set fully transparent black.
        if (color != 0 && borderText != null) {
            borderText.setTextColor(color);
        }
    }

    public void setStrokeColor(String color) {
        if (borderText != null) {
            // Color.parseColor accepts forms such as "#44403A" and throws IllegalArgumentException
            // for strings it cannot parse.
            borderText.setTextColor(Color.parseColor(color));
        }
    }

    public void init() {
        // Runs from each constructor right after borderText is created, which is why borderText is
        // non-null here.
        TextPaint tp = borderText.getPaint();
        // The stroke is centered on the glyph path, so half of the 8 px width falls outside the
        // letters.
        tp.setStrokeWidth(8);
        tp.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_44403A));
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // The text is synced during measure, and the comparison avoids resetting the text and
        // invalidating on every pass when nothing has changed.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs as this view so that both views end up the same size before
        // layout.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The copy must be drawn first; drawing it after the main text would cover the fill with
        // the outline.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
