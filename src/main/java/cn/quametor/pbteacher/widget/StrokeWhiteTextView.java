/*
 * Draws outlined text by pairing this view with a second TextView that is never added to a parent
 * and whose paint strokes the glyph outlines. The helper gets this view's text while measuring,
 * and the same measure specs, layout bounds and layout params. onDraw paints the helper first,
 * then the normal filled text on top, so the stroke shows only around the letters.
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

public class StrokeWhiteTextView extends AppCompatTextView {

    private TextView borderText = null;
    private int colorRes;

    public StrokeWhiteTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeWhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeWhiteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void setStrokeColor(int colorRes) {
        this.colorRes = colorRes;
        // A value of 0 is skipped, so the outline keeps its current color. The argument is applied
        // as a color value, not looked up as a resource.
        if (colorRes != 0 && null != borderText) {
            borderText.setTextColor(colorRes);
        }
    }

    public void setStrokeColor(String colorString) {
        if (null != borderText) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            borderText.setTextColor(Color.parseColor(colorString));
        }
    }

    public void init() {
        TextPaint tp = borderText.getPaint();
        // The stroke is centred on each glyph edge, so about 4 pixels of the 8 show outside the
        // filled text drawn over it.
        tp.setStrokeWidth(8);
        tp.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        // Gravity is copied only once, here, so a later setGravity on this view does not reach the
        // outline.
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
        // Text is copied across only when a measure pass runs, and only if it differs, so the
        // outline follows setText changes that trigger a re-layout.
        if (null == tt || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: drawing the outline after super.onDraw would cover the fill with the
        // stroke.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
