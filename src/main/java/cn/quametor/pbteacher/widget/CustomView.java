/*
 * A test view that strokes a square and a circle in red; the rectangles and paths built in the
 * constructor are not drawn by onDraw.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomView extends View {

    private Paint paint;
    private RectF rectFCCW;
    private RectF rectFCW;
    private Path ccwPath;
    private Path cwPath;
    private String text;
    private Path path;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses a red, anti-aliased, STROKE-only paint with a width of 20 pixels, so outlines are
        // drawn rather than filled areas.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);
        // Two 400-by-200 rectangles, one wound counter-clockwise and one clockwise.
        rectFCCW = new RectF(200,  200, 600, 400);
        rectFCW = new RectF(200,  800, 600, 1000);
        ccwPath = new Path();
        ccwPath.addRect(rectFCCW, Path.Direction.CCW);
        cwPath = new Path();
        cwPath.addRect(rectFCW, Path.Direction.CW);
        text = "夜空中最亮的星";
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
            1.INVERSE_WINDING、INVERSE_EVEN_ODD是和WINDING与EVEN_ODD反着来的；
            2.反向填充，即对于指定一个范围，填充指定范围以外的区域(反选)
            3.EVEN_ODD（奇偶填充）,这种方式是奇数次绘制的部分填充
            4.WINDING（非零环绕数填充）
        */
        path.addRect(100, 100, 300, 300, Path.Direction.CW);
        // A circle of radius 100 centred on the square's bottom-right corner (300, 300), so the
        // two shapes overlap by a quarter circle.
        path.addCircle(300, 300, 100, Path.Direction.CW);
        // The fill type only decides which overlapping areas count as inside when a path is
        // filled; with a stroke paint, only outlines show.
        path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(path, paint);
        
    }
}
