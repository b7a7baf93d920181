/*
 * Push-to-talk button that turns one touch gesture into recording events for a registered
 * VoiceButtonCallBack. A press starts recording. Moving outside the button's horizontal edges, or
 * more than 40 pixels above its top, marks the recording as about to be cancelled, and moving back
 * clears that mark. Lifting the finger or a cancelled gesture stops it. isRecording keeps start
 * and stop paired: a second press while recording starts nothing, and stopRecord does nothing when
 * not recording. The callback may be null, and every event checks it first.
 */
package com.alteto.tomato.art.module.classa.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class RecordButton extends androidx.appcompat.widget.AppCompatButton {
    public VoiceButtonCallBack mOnVoiceButtonCallBack;

    /**
     * Reset on each new press and updated on every move. stopRecord leaves it as last set, so
     * after a stop it tells whether the finger was last in the cancel zone.
     */
    public boolean willCancelRecord;
    public boolean isRecording;

    public interface VoiceButtonCallBack {
        void onStartRecord();

        void onStopRecord();

        void onWillCancelRecord();

        void onContinueRecord();
    }

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 判断是否希望取消录音
     *
     * @param view 说话按钮
     * @param motionEvent 触碰动作
     * @return 是否要取消
     */
    private boolean isCancelled(RecordButton view, MotionEvent motionEvent) {

        // Both the view position and getRawX/getRawY are screen coordinates, so nested layouts do
        // not shift the result. Example: the button is at x 100, y 500 and is 200 wide. A move to
        // (320, 480) cancels because 320 > 300. A move to (150, 470) does not. A move to (150,
        // 459) cancels because 459 < 460. Moving below the button never counts as a cancel.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (motionEvent.getRawX() < location[0]
                || motionEvent.getRawX() > location[0] + view.getWidth()
                || motionEvent.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 阻止父容器拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /**
                 * 有录制音频时，不再接受用户的输入
                 */
                if (!isRecording) {
                    isRecording = true;
                    willCancelRecord = false;
                    Log.v("onTouchEvent", "1111开始录音");
                    if (mOnVoiceButtonCallBack != null) {
                        mOnVoiceButtonCallBack.onStartRecord();
                    }
                }
                // The down event is always consumed, even while already recording, so the
                // following move and up events are sent to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    if (isCancelled(this, motionEvent)) {
                        Log.v("onTouchEvent", "22222准备取消录音");
                        willCancelRecord = true;
                        if (mOnVoiceButtonCallBack != null) {
                            mOnVoiceButtonCallBack.onWillCancelRecord();
                        }
                    } else {
                        Log.v("onTouchEvent", "33333继续录音");
                        willCancelRecord = false;
                        if (mOnVoiceButtonCallBack != null) {
                            mOnVoiceButtonCallBack.onContinueRecord();
                        }
                    }
                }

                return true;
            // A gesture cancelled by the system stops the recording just as a finger lift does.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecord();
                return true;
            default:
                break;

        }

        return super.onTouchEvent(motionEvent);
    }

    public void setOnVoiceButtonCallBack(VoiceButtonCallBack callBack) {
        this.mOnVoiceButtonCallBack = callBack;
    }

    public void stopRecord() {

        if (isRecording) {
            isRecording = false;
            Log.v("onTouchEvent", "5555停止录音");
            if (mOnVoiceButtonCallBack != null) {
                mOnVoiceButtonCallBack.onStopRecord();
            }
        }

    }
}
