/*
 * Wraps the JzvdStd player so a page can hear about user seeks, video completion and screen mode
 * changes through two optional listeners. Each override calls the parent first and then notifies a
 * listener if one is set. Going full screen hands both listeners to the second-floor player that
 * JzvdMgr holds, so events from that instance still reach the page.
 */
package com.alteto.tomato.art.module.play.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.android.gym.player.JzvdStd;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/** The app's video player (the gym fork of JiaoZi's standard player) with the page's listeners. */
public class VideoPlayer extends JzvdStd {
    /** When set, an upright (portrait) video switches the page to its upright mode. */
    public boolean checkVerScreen = false;
    private OnVideoPlayerListener onVideoPlayerListener;
    private OnVideoScreenChangeListener onVideoScreenChangeListener;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoPlayerListener(OnVideoPlayerListener listener) {
        onVideoPlayerListener = listener;
    }

    public void setOnVideoScreenChangeListener(OnVideoScreenChangeListener listener) {
        onVideoScreenChangeListener = listener;
    }

    public void hideBackBtn() {
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onVideoPlayerListener != null) onVideoPlayerListener.autoPlayNextVideo();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (onVideoPlayerListener != null) {
            // Treats the seek bar progress as a percent of getDuration in milliseconds and reports
            // whole seconds: progress 50 on a 120000 ms video gives 50*120000/100/1000 = 60.
            onVideoPlayerListener.seekTo((int) (seekBar.getProgress() * getDuration() / 100 / 1000));
        }
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (checkVerScreen) {
            JZMediaManager m = JZMediaManager.instance();
            // Only runs when checkVerScreen is set; a 720x1280 video gives true and 1280x720 gives
            // false, yet startVerScreen is called either way.
            isHandVer = m.currentVideoHeight > m.currentVideoWidth;
            if (onVideoScreenChangeListener != null) onVideoScreenChangeListener.startVerScreen();
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        Jzvd copy = JzvdMgr.getSecondFloor();
        // Skipped when the second floor is not a VideoPlayer or is this same player.
        if (copy instanceof VideoPlayer && copy != this) {
            ((VideoPlayer) copy).onVideoPlayerListener = onVideoPlayerListener;
            ((VideoPlayer) copy).onVideoScreenChangeListener = onVideoScreenChangeListener;
        }
        if (onVideoScreenChangeListener != null) onVideoScreenChangeListener.startFullScreen();
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
        // Unlike full screen, no listeners are handed to another player here.
        if (onVideoScreenChangeListener != null) onVideoScreenChangeListener.startTinyScreen();
    }
}
