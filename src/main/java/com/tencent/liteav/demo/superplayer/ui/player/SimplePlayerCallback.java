/*
 * Gives empty bodies to eight Player.Callback methods, so a subclass overrides only the events it
 * needs; being abstract, it leaves any Callback methods not listed here for the subclass to
 * implement.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

public abstract class SimplePlayerCallback implements Player.Callback {
    @Override
    public void onDanmuToggle(boolean isShow) {
    }

    @Override
    public void onQualityChange(VideoQuality quality) {
    }

    @Override
    public void onSpeedChange(float speedLevel) {
    }

    @Override
    public void onFloatPositionChange(int xPercent, int yPercent) {
    }

    @Override
    public void onSnapshot() {
    }

    @Override
    public void onHWAccelerationToggle(boolean isAccelerate) {
    }

    @Override
    public void onMirrorToggle(boolean isMirror) {
    }

    @Override
    public void onResumeLive() {

    }
}
