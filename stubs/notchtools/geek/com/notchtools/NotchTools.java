// Stand-in for NotchTools (notchtools.geek.com.notchtools, not served): reads the display cutout and status bar
// height of a window, and lays an activity out full screen with or without the status bar / notch area.
package notchtools.geek.com.notchtools;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

public class NotchTools {
    private static final NotchTools sInstance = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return sInstance;
    }

    public int getNotchHeight(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public boolean isNotchScreen(Window window) {
        return getNotchHeight(window) > 0;
    }

    public int getStatusHeight(Window window) {
        if (window == null) return 0;
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /** Full screen, content drawn under the status bar and the notch. */
    public void fullScreenUseStatus(Activity activity, OnNotchCallBack callBack) {
        apply(activity, true, true, callBack);
    }

    /** Full screen without status bar; content kept out of the notch area. */
    public void fullScreenDontUseStatus(Activity activity, OnNotchCallBack callBack) {
        apply(activity, false, false, callBack);
    }

    /** In landscape keep content out of the notch and status bar area; in portrait use it. */
    public void fullScreenDontUseStatusForLandscape(Activity activity, OnNotchCallBack callBack) {
        boolean portrait = activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        apply(activity, portrait, true, callBack);
    }

    /** In portrait keep content out of the notch and status bar area; in landscape use it. */
    public void fullScreenDontUseStatusForPortrait(Activity activity, OnNotchCallBack callBack) {
        boolean portrait = activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        apply(activity, !portrait, true, callBack);
    }

    private void apply(Activity activity, boolean useNotch, boolean showStatus, OnNotchCallBack callBack) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (!showStatus) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = useNotch
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window.setAttributes(lp);
        }
        if (useNotch) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (callBack != null) {
            int notchHeight = getNotchHeight(window);
            callBack.onNotchPropertyCallback(new NotchProperty(notchHeight, notchHeight > 0, getStatusHeight(window)));
        }
    }
}
