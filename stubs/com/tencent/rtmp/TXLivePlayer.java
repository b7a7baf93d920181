// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM.
// The live pull player. No first-commit file calls it (the app's LivePlayer widget that would is missing).
// It draws nothing; it reports to the listener the code set: 2004 play began (an rtmp/http(s) url),
// -2301 the stream cannot be reached (any other url), 2006 play ended (stopPlay).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        playing = url != null && url.matches("(rtmp|https?)://.+");
        report(playing ? 2004 : -2301);
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (playing) report(2006);
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void report(int event) {
        if (listener != null) listener.onPlayEvent(event, new Bundle());
    }
}
