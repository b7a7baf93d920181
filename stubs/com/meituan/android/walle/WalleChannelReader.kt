// Stand-in for Walle (com.meituan.android.walle, not served): reads the channel block written into a
// signed APK. The app here runs from no such APK, so there is no channel and no channel info.
package com.meituan.android.walle

import android.content.Context

object WalleChannelReader {
    @JvmStatic
    fun getChannel(context: Context): String? = getChannelInfoMap(context)?.get("channel")

    @JvmStatic
    fun getChannelInfoMap(context: Context): Map<String, String>? = null

    @JvmStatic
    fun get(context: Context, key: String): String? = getChannelInfoMap(context)?.get(key)
}
