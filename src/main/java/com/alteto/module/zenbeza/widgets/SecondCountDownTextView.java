/*
 * Shows a whole-second countdown from second down to 0 in its text and calls the listener once it
 * reaches 0. start builds a CountDownTimer whose ticks update remain and the text. stop cancels
 * the timer without calling the listener. getRecordTime works out the elapsed seconds from remain.
 */
package com.alteto.module.zenbeza.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按秒倒计时显示剩余秒数，结束时回调；recordTime 为已计时的秒数（如录音时长）
 */
public class SecondCountDownTextView extends AppCompatTextView {

    public interface OnSecondCountDownListener {
        void onCountDownFinish();
    }

    private int second = 10;
    private int remain;
    private OnSecondCountDownListener listener;
    private CountDownTimer timer;

    public SecondCountDownTextView(Context context) {
        this(context, null);
    }

    public SecondCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public OnSecondCountDownListener getListener() {
        return listener;
    }

    public void setListener(OnSecondCountDownListener listener) {
        this.listener = listener;
    }

    /** 已计时的秒数 */
    public int getRecordTime() {
        // Elapsed whole seconds: with second at 10 and 7 shown, this returns 3; before any start,
        // remain is 0, so it returns second.
        return second - remain;
    }

    public void start() {
        // Cancels any running timer first so that two timers never write the text at once.
        stop();
        remain = second;
        setText(String.valueOf(remain));
        timer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 8999 ms left shows 9 rather than 8.
                remain = (int) ((millisUntilFinished + 999) / 1000);
                setText(String.valueOf(remain));
            }

            @Override
            public void onFinish() {
                remain = 0;
                setText("0");
                timer = null;
                if (listener != null) listener.onCountDownFinish();
            }
        }.start();
    }

    /** 停止计时（不回调），保留已计时的秒数 */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
