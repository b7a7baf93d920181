// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean frontCamera = true;
    int pauseFlag;
    Bitmap pauseImg;
    int videoEncodeGop = 3;

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void setTouchFocus(boolean touchFocus) {
    }

    public void enableScreenCaptureAutoRotate(boolean enable) {
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setVideoEncodeGop(int seconds) {
        videoEncodeGop = seconds;
    }
}
