/*
 * Draws a progress ring: a full background circle, an arc for current/max of a turn, and the
 * integer percentage centred inside. Colours and text size are read once in the constructor.
 * setCurrent redraws at once, while a new max only shows on the next draw. The measured width is
 * used for both axes, so the drawing assumes a square view.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.quametor.pbteacher.R;

public class MyCircleProgress extends View {
    private static final String TAG = "MyCircleProgress";
    private Paint paint;
    private float width;
    private RectF rectF;
    private Rect rect;
    private int current = 1;
    private int max = 100;
    private float arcWidth = 20;
    private int progressBgColor;
    private float progressTxtSize;
    private int progressColor;
    private int progressTxtColor;

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index within the MyCircleProgress styleable: 0 is the background
        // colour, 1 the progress colour, 2 the text colour and 3 the text size, each with the
        // fallback given. The array is recycled once all four are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyCircleProgress);
        progressBgColor = array.getColor(0, Color.GRAY);
        progressColor = array.getColor(1, Color.RED);
        progressTxtSize = array.getDimension(3, context.getResources().getDimensionPixelSize(R.dimen.sp12));
        progressTxtColor = array.getColor(2, Color.RED);
        array.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        rectF = new RectF();
        rect = new Rect();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /**
     * This does not invalidate, so call it before setCurrent. onDraw divides by max, so it must
     * not be zero.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);  // 空心
        paint.setStrokeWidth(arcWidth);
        paint.setColor(progressBgColor);
        float temp = width / 2;
        canvas.drawCircle(temp, temp, temp - arcWidth, paint);  // 画进度条背景


        //画进度环
        paint.setColor(progressColor);
        rectF.set(arcWidth, arcWidth, width - arcWidth, width - arcWidth);
        // The math is integer: with current 25 and max 100 the sweep is 25*360/100 = 90 degrees,
        // drawn clockwise from 90, the bottom of the circle.
        canvas.drawArc(rectF, 90, current * 360 / max, false, paint);
        //画中间显示
        String goodSalePer = (current * 100 / max) + "%";
        paint.setStrokeWidth(0);
        paint.setTextSize(progressTxtSize);
        paint.getTextBounds(goodSalePer, 0, goodSalePer.length(), rect);
        paint.setColor(progressTxtColor);
        // Moves left by half the text width and down by half its height to centre the text on the
        // middle of the view.
        canvas.drawText(goodSalePer, temp - (rect.width() / 2), temp + (rect.height() / 2), paint);

    }
}
