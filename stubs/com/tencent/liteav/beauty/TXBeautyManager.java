// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.liteav.beauty;

/**
 * Only stores the values; the real SDK applies them to the camera image.
 */
public class TXBeautyManager {
    int style;
    int beautyLevel;
    int whitenessLevel;
    int ruddyLevel;

    public void setBeautyStyle(int style) {
        this.style = style;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }
}
