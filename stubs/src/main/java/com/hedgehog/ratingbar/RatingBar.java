// Stand-in for hedgehog RatingBar (com.hedgehog.ratingbar.RatingBar), which no reachable registry
// serves: a row of starCount stars (default 5) drawn in code, filled up to the current star value
// (fractions fill part of a star). A tap on the n-th star sets n stars and tells the listener.
// Layout attributes read by name: starCount (int), clickable (boolean, default true).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws each star as a five-pointed path in two fixed colours, where the hedgehog library draws
 * the starEmpty and starFill drawables set in the layout. This stub reads no layout attribute but
 * starCount and clickable. A tap sets a whole number of stars clamped to 1..starCount, while
 * setStar can fill part of a star.
 */
public class RatingBar extends View {

    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private int starCount = 5;
    private boolean tapEnabled = true;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float density;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("starCount".equals(name)) {
                    starCount = Math.max(1, attrs.getAttributeIntValue(i, 5));
                } else if ("clickable".equals(name)) {
                    tapEnabled = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(starCount, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(20 * density);
        int gap = Math.round(4 * density);
        int width = getPaddingLeft() + getPaddingRight() + starCount * size + (starCount - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Width of one star cell (star plus the gap after it). */
    private float cellWidth() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / starCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float size = Math.min(cell * 0.85f, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2;
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
            }
            canvas.restore();
        }
    }

    /** Five-pointed star filling a size x size square at the origin. */
    private void buildStar(float size) {
        starPath.reset();
        float c = size / 2;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? c : c * 0.4f;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!tapEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            int tapped = cell > 0 ? (int) ((event.getX() - getPaddingLeft()) / cell) + 1 : 0;
            setStar(Math.max(1, Math.min(starCount, tapped)));
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(star);
            }
            performClick();
        }
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
