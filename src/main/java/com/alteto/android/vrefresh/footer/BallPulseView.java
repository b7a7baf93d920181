/*
 * Draws a row of three filled circles whose colour shows whether a load is running. startAnim
 * switches to the animating colour and redraws, while onFinish and reset switch back to the normal
 * colour. Both colours stay 0, which is fully transparent, until their setters are called.
 */
package com.alteto.android.vrefresh.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.alteto.android.vrefresh.IBottomView;

/**
 * 加载更多底部：三个小球，加载中用动画色，平时用正常色
 */
public class BallPulseView extends View implements IBottomView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor;
    private int mAnimatingColor;
    private boolean mAnimating;

    public BallPulseView(Context context) {
        super(context);
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
    }

    public void setAnimatingColor(int color) {
        mAnimatingColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mAnimating ? mAnimatingColor : mNormalColor);
        // The radius is an eighth of the height and the centres are 3r apart; at a height of 80, r
        // is 10, the centres sit at cx-30, cx and cx+30, and the row is 80 px wide.
        float r = getHeight() / 8f;
        float cx = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx + i * r * 3, getHeight() / 2f, r, mPaint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim(float offsetX, float offsetY) {
        // The offsets are ignored; only the colour changes, and invalidate makes onDraw pick it
        // up.
        mAnimating = true;
        invalidate();
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        mAnimating = false;
        invalidate();
    }
}
