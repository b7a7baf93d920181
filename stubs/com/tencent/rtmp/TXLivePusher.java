// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
// Pushing needs a licence (TXLiveBase.setLicence): without one startPusher returns -5. With one it reports
// the push events (1002: push began; -1301: no camera preview) to the listener the code set.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /**
     * This stub only keeps the view so that startPusher can report -1301 without one; the SDK
     * opens the camera and draws its preview here.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    public boolean turnOnFlashLight(boolean on) {
        return !config.frontCamera;
    }

    /** -5: no licence; -1: not an rtmp url; 0: started. */
    public int startPusher(String url) {
        if (TXLiveBase.getInstance().licenceKey == null) return -5;
        if (url == null || !url.startsWith("rtmp://")) return -1;
        report(preview != null ? 1002 : -1301);
        return 0;
    }

    public void stopPusher() {
    }

    private void report(int event) {
        if (listener != null) listener.onPushEvent(event, new Bundle());
    }
}
