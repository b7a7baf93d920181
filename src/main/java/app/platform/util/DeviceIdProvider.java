package app.platform.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识：系统的 ANDROID_ID
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
