// Stand-in for part of Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer): vendor
// code the first commit lacks; its binding classes, AudioPlayerManager and SimplePlayerCallback are in the tree.
// Written with only the members the app uses.
package com.tencent.liteav.demo.superplayer.player.interfaces;

/** What a player tells its host: play started or stopped, the end dialog, play completed. */
public interface OnPlayCallback {
    void onStartPlay();

    void onStopPlay();

    void onShowCompletedDialog(boolean delayed);

    void onPlayComplete();

    /** The player's back button was pressed. */
    default void onClickReturnBtn() {
    }
}
