/*
 * Outlines its text by keeping an unattached TextView copy whose paint uses FILL_AND_STROKE with
 * an 8 px width in a dark fixed color. The copy follows this view's text, layout params, measure
 * specs and layout bounds, and is painted under the normal text in onDraw. Because the copy is
 * filled as well as stroked, it forms a solid, thickened backing behind each glyph. setTextGravity
 * keeps the gravity of both views in step after construction.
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
public class StrokeTextView extends AppCompatTextView {

    /**
     * Created with this view's context, attributes and style, so it shares the same text size and
     * typeface.
     */
    private TextView borderText = null;
    private int colorRes;

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderText = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void setStrokeColor(int color) {
        colorRes = color;
        // Passing 0 leaves the previous stroke color unchanged.
        if (color != 0 && borderText != null) {
            borderText.setTextColor(color);
        }
    }

    public void setStrokeColor(String color) {
        if (borderText != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            borderText.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Use this rather than setGravity alone, since init copies gravity to the copy only once.
     */
    public void setTextGravity(int gravity) {
        if (borderText != null) {
            borderText.setGravity(gravity);
        }
        setGravity(gravity);
    }

    public void init() {
        // Called from each constructor after borderText exists.
        TextPaint tp = borderText.getPaint();
        tp.setStrokeWidth(8);
        // With FILL_AND_STROKE each glyph is filled and also widened by about 4 px on each side,
        // because half of the 8 px stroke lies outside the path.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_391010));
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
        // The copy's text is updated only when it differs, which avoids an extra invalidate on
        // every measure pass.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Same specs as this view, so the copy takes the same measured size.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The copy receives the same bounds as this view, so its text lines up under the visible
        // text.
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the thickened copy goes down first and the normal text is drawn on top of
        // it.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
