// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served): reads the channel a packager
// wrote into the APK. Builds made here carry no channel block, so every answer is "not found" (null).
package com.meituan.android.walle;

import android.content.Context;

import java.util.Map;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }

    public static Map<String, String> getChannelInfoMap(Context context) {
        return null;
    }

    public static String get(Context context, String key) {
        Map<String, String> map = getChannelInfoMap(context);
        return map == null ? null : map.get(key);
    }
}
