// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a player or pusher draws its video into. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
