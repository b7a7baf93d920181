// Stand-in for AndroidAutoSize's AutoSizeUtils (not served): pt / mm / in to pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unlike AndroidAutoSize's AutoSizeUtils, this stub has no dp2px or sp2px.
 */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    private static int toPx(Context context, int unit, float value) {
        return (int) (TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int pt2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_PT, value);
    }

    public static int in2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_IN, value);
    }

    public static int mm2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_MM, value);
    }

    public static int pt2px(Context context, int value) {
        return pt2px(context, (float) value);
    }

    public static int in2px(Context context, int value) {
        return in2px(context, (float) value);
    }

    public static int mm2px(Context context, int value) {
        return mm2px(context, (float) value);
    }
}
