/*
 * Decides whether a context's activity can still take UI work. activityOf unwraps ContextWrapper
 * layers until it reaches an Activity, and isActivityFinished checks that activity's finishing and
 * destroyed flags. The other public methods are aliases of isActivityFinished, and isAlive is its
 * negation.
 */
package app.platform.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 页面状态：页面已关闭或正在关闭时，回调不应再操作界面
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    private static Activity activityOf(Context context) {
        // The loop stops at a context that is not a wrapper and returns null; an Application
        // context, for example, ends up here.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 页面已销毁或正在结束（不是页面的上下文视为可用） */
    public static boolean isActivityFinished(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = activityOf(context);
        // A null context counts as finished. An Application context finds no activity, so it
        // returns false here and isAlive returns true.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isActivityDestroyed(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isActivityUnavailable(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isDestroyed(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isFinished(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isFinishing(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isAlive(Context context) {
        return !isActivityFinished(context);
    }
}
