/*
 * Static wrappers that read colors, strings, formatted strings, drawables and string arrays from a
 * Context's resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * 读取资源：颜色、文字、图片、文字数组
 */
public final class ResourceUtil {

    /**
     * Private, so the holder of these static helpers is never instantiated.
     */
    private ResourceUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        // Passes a null theme, so the color is resolved without any theme.
        return getColor(context, colorRes, null);
    }

    public static int getColor(Context context, int colorRes, Resources.Theme theme) {
        return ResourcesCompat.getColor(context.getResources(), colorRes, theme);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    /** 带格式参数的文字 */
    public static String getString(Context context, int stringRes, Object[] formatArgs) {
        // formatArgs fill the placeholders of the string resource in order.
        return context.getString(stringRes, formatArgs);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        // Unlike getColor, drawables are resolved against the context's own theme.
        return ResourcesCompat.getDrawable(context.getResources(), drawableRes, context.getTheme());
    }

    public static String[] getStringArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }
}
