/*
 * A ViewPager that turns its own pages on a main-thread Handler loop. startAutoScroll posts
 * scrollTask after interval ms; each run moves one page forward, wrapping to the first, and posts
 * itself again while autoScrolling is true. stopAutoScroll and detaching from the window remove
 * pending runs. With stopScrollWhenTouch on, a touch-down pauses the loop and the end of that
 * touch restarts it.
 */
package com.alteto.tomato.art.widget.circleviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager：每隔 interval 毫秒翻到下一页，触摸时可停止轮播
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 5000;
    private boolean autoScrolling = false;
    private boolean stopScrollWhenTouch = false;
    private boolean stoppedByTouch = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // With 4 pages on page 3, (3+1)%4 = 0 smooth-scrolls back to the first page. With
                // 0 or 1 page nothing moves, but the loop keeps posting.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            if (autoScrolling) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new value applies from the next post; a run already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    public void startAutoScroll() {
        // Removing first keeps repeated start calls from running two loops at the same time.
        handler.removeCallbacks(scrollTask);
        autoScrolling = true;
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && autoScrolling) {
                // stoppedByTouch records that this touch paused the loop. Lifting the finger then
                // restarts only a loop that the touch stopped, not one the caller stopped.
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        // The event is always passed on, so paging by hand keeps working while the loop is paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScrolling is left unchanged here. A later startAutoScroll begins the loop again.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
