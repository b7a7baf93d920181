// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM.
// The pull player, for the app's missing LivePlayer widget and AI course player (AiPlayerView).
// It draws and decodes nothing; it reports to the listener the code set: 2004 play began (an rtmp/http(s) url),
// -2301 the stream cannot be reached (any other url), 2006 play ended (stopPlay; or, for a file, once it has
// played FILE_LENGTH_MS: with nothing decoded, a file's own length is unknown, so every file lasts that long).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    static final long FILE_LENGTH_MS = 10_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fileEnd = () -> {
        playing = false;
        report(2006);
    };
    private ITXLivePlayListener listener;
    private boolean playing;
    private boolean file;
    private long left;
    private long since;

    public TXLivePlayer(Context context) {
    }

    /**
     * The view is ignored in this stub, while the SDK renders the played stream into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        handler.removeCallbacks(fileEnd);
        playing = url != null && url.matches("(rtmp|https?)://.+");
        file = type > PLAY_TYPE_LIVE_FLV;
        left = FILE_LENGTH_MS;
        if (playing) run();
        report(playing ? 2004 : -2301);
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(fileEnd);
        if (playing) report(2006);
        playing = false;
        return 0;
    }

    public void pause() {
        if (playing && file) {
            handler.removeCallbacks(fileEnd);
            left -= SystemClock.uptimeMillis() - since;
        }
        playing = false;
    }

    public void resume() {
        playing = true;
        run();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void run() {
        if (!file) return;
        since = SystemClock.uptimeMillis();
        handler.postDelayed(fileEnd, left);
    }

    private void report(int event) {
        if (listener != null) listener.onPlayEvent(event, new Bundle());
    }
}
