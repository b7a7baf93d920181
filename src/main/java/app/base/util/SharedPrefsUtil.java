/*
 * Stores and reads strings in one private preferences file named NAME. putString uses apply, so
 * the disk write happens in the background.
 */
package app.base.util;

import android.content.Context;

/**
 * 轻量的键值存储
 */
public final class SharedPrefsUtil {

    private static final String NAME = "app_prefs";

    private SharedPrefsUtil() {
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
