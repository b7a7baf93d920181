// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
// The app's code sets no licence (the App class that would is not in the first commit, and no key is known),
// so TXLivePusher.startPusher answers -5, the licence failure that LivePushRoom reports.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceKey = url == null || url.isEmpty() || key == null || key.isEmpty() ? null : key;
    }
}
