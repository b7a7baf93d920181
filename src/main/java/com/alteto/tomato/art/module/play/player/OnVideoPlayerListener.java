package com.alteto.tomato.art.module.play.player;

/** What the app's VideoPlayer tells its page: a seek by the user (seconds), and the end of the video. */
public interface OnVideoPlayerListener {
    void seekTo(int time);

    void autoPlayNextVideo();
}
