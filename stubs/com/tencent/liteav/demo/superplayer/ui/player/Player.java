// Stand-in for part of Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer): vendor
// code the first commit lacks; its binding classes, AudioPlayerManager and SimplePlayerCallback are in the tree.
// Written with only the members the app uses.
package com.tencent.liteav.demo.superplayer.ui.player;

import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

/** A player's controller view (window, full screen, float). */
public interface Player {
    interface Callback {
        void onDanmuToggle(boolean isShow);

        void onQualityChange(VideoQuality quality);

        void onSpeedChange(float speedLevel);

        void onFloatPositionChange(int xPercent, int yPercent);

        void onSnapshot();

        void onHWAccelerationToggle(boolean isAccelerate);

        void onMirrorToggle(boolean isMirror);

        void onResumeLive();
    }
}
