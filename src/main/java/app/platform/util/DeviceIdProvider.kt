package app.platform.util

import android.content.Context
import android.provider.Settings

/** The device's id (Android id), sent to the server as "sid". */
object DeviceIdProvider {
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
