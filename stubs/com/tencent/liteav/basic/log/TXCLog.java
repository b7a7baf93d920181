// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional): the served AAR loads Android-only native
// libraries and needs Tencent's cloud and a licence, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
