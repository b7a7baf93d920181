/*
 * A NestedScrollView that stops intercepting a gesture once it turns out to be horizontal, so a
 * child that scrolls sideways keeps the touch events. The start point is recorded on ACTION_DOWN.
 * A flag is set on the first clearly horizontal move and held until up or cancel. Vertical drags
 * fall through to the normal scroll handling in super.
 */
package com.alteto.tomato.art.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {
    /**
     * Touch-down coordinates, plus a flag marking the current gesture as horizontal; the flag is
     * cleared on the next down, up or cancel.
     */
    public float startX, startY;
    public boolean mIsVpDragger;
    public int mTouchSlop;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.view.ViewConfiguration configuration = android.view.ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // Turns off the fading edge drawn at the scroll bounds.
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is flagged horizontal, later moves are never intercepted, even if
                // they drift vertically.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);
                // With a slop of 16 px, a move of dx 20 and dy 5 is horizontal and left to the
                // child, while dx 20 and dy 30 still goes to super.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            default:
                break;
        }
        // 上下滑动事件由super方法响应
        return super.onInterceptTouchEvent(ev);
    }
}
