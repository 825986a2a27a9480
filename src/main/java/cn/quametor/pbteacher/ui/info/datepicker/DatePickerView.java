/*
 * Draws the list around index selected and shifts every row by moveLen while a drag is under way.
 * Touch moves add to moveLen, and turn converts each half-row of drag into a change of selected,
 * so selected always names the middle row. On release the offset snaps to zero and the listener
 * gets the middle text. setData resets the selection to the first item, so callers set the data
 * before selecting.
 */
package cn.quametor.pbteacher.ui.info.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel column of CustomDatePicker (year, month or day). It shows five rows with the chosen
 * one in the middle; dragging up or down turns the wheel a row at a time. When looping, the
 * first item follows the last.
 */
public class DatePickerView extends View {

    /**
     * The row height is the view's height split into this many rows, so the text size follows the
     * view's height.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Loops until setIsLoop(false); CustomDatePicker.setIsLoop sets it.
     */
    private boolean loop = true;
    /**
     * Checked at the start of onTouchEvent; when false, touches are not consumed.
     */
    private boolean canScroll = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the wheel is dragged from rest, in pixels; positive is downward. */
    private float moveLen;
    /**
     * The Y of the previous touch event, so each move adds only the distance since then.
     */
    private float lastY;

    private OnSelectListener onSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> items) {
        data.clear();
        data.addAll(items);
        // New data always starts at the first item and at rest; a caller that wants another row
        // calls setSelected afterwards.
        selected = 0;
        moveLen = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // An index out of range is ignored and the previous selection stays, for example index 5
        // in a four-item list.
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * A column with a single item stays still.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float rowHeight() {
        // getHeight is 0 before layout, so every row height and text size is 0 and nothing visible
        // is drawn.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f;
        // One extra row is drawn on each side, offsets -3 to 3, so a row sliding in during a drag
        // appears before it reaches the visible band.
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = selected + offset;
            if (loop) {
                // The double modulo wraps negative indexes: with 12 items and selected 0, offset
                // -1 gives ((-1 % 12) + 12) % 12 = 11.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + offset * rowHeight + moveLen;
            // Rows shrink and fade with their distance from the middle.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f + rowHeight));
            // At the middle, scale is 1, giving text 0.6 of a row high at alpha 255; away from the
            // middle, the text falls toward 0.35 of a row and the alpha toward 80.
            paint.setTextSize(rowHeight * (0.35f + 0.25f * scale));
            // Only the middle row is dark, and only while the drag is under half a row, the same
            // point at which turn moves the selection.
            paint.setColor(offset == 0 && Math.abs(moveLen) < rowHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // drawText takes a baseline, so subtracting half of ascent plus descent centres the
            // text vertically on y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the parent, so a single-item column never reacts.
        if (!canScroll || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving downward raises moveLen, which turn maps to earlier items.
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                turn();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release or a cancel snaps back to rest without animation and reports the
                // middle item, even if the drag never changed it.
                moveLen = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(data.get(selected));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the selection by whole rows while the drag passes half a row.
     */
    private void turn() {
        float rowHeight = rowHeight();
        // Each pass moves one row and takes one row height off the offset: with 100 px rows, a 250
        // px drag moves two rows and leaves 50 px, which is not over half a row.
        while (moveLen > rowHeight / 2) {
            // Without looping, the first item is a hard stop; the offset is held at half a row so
            // the wheel cannot be dragged past it.
            if (!loop && selected == 0) {
                moveLen = Math.min(moveLen, rowHeight / 2);
                return;
            }
            // Adding the size before the modulo keeps the index non-negative when stepping back
            // from 0.
            selected = (selected - 1 + data.size()) % data.size();
            moveLen -= rowHeight;
        }
        while (moveLen < -rowHeight / 2) {
            if (!loop && selected == data.size() - 1) {
                moveLen = Math.max(moveLen, -rowHeight / 2);
                return;
            }
            selected = (selected + 1) % data.size();
            moveLen += rowHeight;
        }
    }

    /**
     * Receives the item's text, not its index; CustomDatePicker parses it back to a number.
     */
    public interface OnSelectListener {
        void onSelect(String text);
    }
}
