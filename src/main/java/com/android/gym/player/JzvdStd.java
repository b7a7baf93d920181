package com.android.gym.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/**
 * The app's fork of JiaoZi's standard player: what it adds to cn.jzvd.JzvdStd is casting to a TV
 * (a cast button, the LelinkView layer, a listener that plays/pauses the TV) and a timed hiding of the controls.
 */
public class JzvdStd extends cn.jzvd.JzvdStd {
    /** Whether the video plays upright (portrait) in the page. */
    public static boolean isHandVer = false;

    public ImageView mTvToupingIv;
    public LelinkView mLelinkView;
    public boolean isSupportTouping = false;
    protected OnVideoPlayListener onVideoPlayListener;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTvToupingIv = findViewById(R.id.mTvToupingIv);
        mLelinkView = findViewById(R.id.mLelinkView);
        // Both cast views start hidden; the null checks allow a layout without them.
        if (mTvToupingIv != null) mTvToupingIv.setVisibility(View.GONE);
        if (mLelinkView != null) mLelinkView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gym_layout_std;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        onVideoPlayListener = listener;
    }

    private boolean isTouping() {
        return mLelinkView != null && mLelinkView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // While casting, the start button toggles play and pause on the TV through the listener
        // instead of the local player, then refreshes its icon.
        if (v.getId() == R.id.start && isTouping() && onVideoPlayListener != null) {
            if (onVideoPlayListener.isVideoPause()) onVideoPlayListener.videoStart();
            else onVideoPlayListener.videoPause();
            updateToupingStartPlayBtn();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        if (isTouping() && onVideoPlayListener != null) {
            // Progress is 0 to 100 and the duration is in ms: progress 50 of 600000 ms gives
            // 300000 ms, sent as 300 s.
            onVideoPlayListener.videoSeekTo((int) (seekBar.getProgress() * getDuration() / 100 / 1000));
            return;
        }
        super.onStopTrackingTouch(seekBar);
    }

    public void showLelinkView(boolean show) {
        if (mLelinkView != null) mLelinkView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showToupingBtn() {
        // The cast button appears only when casting is supported and not already active.
        if (mTvToupingIv != null && isSupportTouping && !isTouping()) mTvToupingIv.setVisibility(View.VISIBLE);
    }

    /** While casting the start button shows what a click does to the TV. */
    public void updateToupingStartPlayBtn() {
        // Without a listener the video counts as playing, so the pause icon is shown.
        boolean paused = onVideoPlayListener != null && onVideoPlayListener.isVideoPause();
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(paused ? R.drawable.jz_click_play_selector : R.drawable.jz_click_pause_selector);
    }

    /** Resumes the video on the phone. */
    public void videoStart() {
        // Does nothing unless the player is paused.
        if (currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.start();
            onStatePlaying();
        }
    }

    /** Pauses the video on the phone. */
    public void videoPause() {
        // Does nothing unless the player is playing.
        if (currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            onStatePause();
        }
    }

    public void startDismissControlViewTimer(long delay) {
        cancelDismissControlViewTimer();
        postDelayed(this::dissmissControlView, delay);
    }

    /** The full-screen copy gets the page player's cast state and listener. */
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        Jzvd copy = JzvdMgr.getSecondFloor();
        // The full-screen player is a separate instance; without these copies it would lose cast
        // support and the play listener.
        if (copy instanceof JzvdStd && copy != this) {
            JzvdStd c = (JzvdStd) copy;
            c.isSupportTouping = isSupportTouping;
            c.onVideoPlayListener = onVideoPlayListener;
        }
    }
}
