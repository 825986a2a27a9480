// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
// no reachable registry serves: it wraps one content view. Dragging down while the content is at
// its top (or up while it is at its end) moves the content with the finger; released past 60dp it
// stays open and fires onRefresh (or onLoadMore) until finishRefresh / finishLoadMore slides it
// back, otherwise it slides back at once. A pull only starts if its listener is set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int state = IDLE;
    private float downY;
    /** 0 when not dragging, +1 while pulling down, -1 while pulling up. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE || content() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detectPull(ev);
        }
        return pull != 0;
    }

    /** Starts a pull once the finger has moved past the touch slop towards an edge the content is at. */
    private void detectPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && onRefreshListener != null && !content().canScrollVertically(-1)) {
            pull = 1;
        } else if (dy < -touchSlop && onLoadMoreListener != null && !content().canScrollVertically(1)) {
            pull = -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the content did not take the touch.
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    detectPull(ev);
                }
                if (pull != 0) {
                    // Half the finger's travel, never past the starting edge.
                    float offset = (ev.getY() - downY) / 2;
                    content().setTranslationY(pull > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull == 0) {
                    break;
                }
                float pulled = Math.abs(content().getTranslationY());
                int released = pull;
                pull = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= threshold) {
                    slideTo(released * threshold);
                    if (released > 0) {
                        state = REFRESHING;
                        onRefreshListener.onRefresh(this);
                    } else {
                        state = LOADING;
                        onLoadMoreListener.onLoadMore(this);
                    }
                } else {
                    slideTo(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void slideTo(float translationY) {
        content().animate().translationY(translationY).setDuration(200).start();
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            slideTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING) {
                    state = IDLE;
                    slideTo(0);
                }
            }
        }, delayed);
        return this;
    }
}
