package com.android.gym.player;

/**
 * What the player asks its host while the video is cast to a TV: the start button then plays or
 * pauses the TV, and a seek moves the TV's position.
 */
public interface OnVideoPlayListener {
    void videoStart();

    void videoPause();

    boolean isVideoPause();

    void videoSeekTo(int postion);
}
