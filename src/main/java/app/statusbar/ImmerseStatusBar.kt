/*
 * Makes the status bar immersive by colouring it with a chosen alpha and pushing a content view
 * down by the status bar height. The Activity overload of applyStatusBar delegates to the Window
 * overload. From API 21 it sets window.statusBarColor and layout-fullscreen flags. On API 19–20 it
 * makes the status bar translucent and lays a coloured View over the decor view. If a view is
 * given, fitViewToStatusBar then adds top padding or margin. The height comes from
 * getStatusBarHeightCompat, which weighs the system dimen, Notch data and a 22dp fallback;
 * statusBarAlpha is a shared default read at each call.
 */
package app.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alteto.library.notch.Notch
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.jvm.JvmOverloads

@SuppressLint("PrivateApi")
class ImmerseStatusBar {
    init {
        // Constructing the class always throws, so only the companion members can be used.
        throw Error("Do not need instantiate!")
    }

    companion object {

        /**
         * 状态栏颜色的透明度(0.0-1.0)
         * 1.0：不透明
         * 0.5：半透明
         * 0.0：全透明
         */
        var statusBarAlpha: Float = 0.0f

        /**
         * The result is truncated toward zero: 22dp at density 2.75 gives 60.5, which becomes 60
         * px.
         */
        private fun dpToPx(context: Context, dp: Int): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale).toInt()
        }

        private fun getDefaultStatusBarColor(context: Context): Int {
            // color为0时采用默认颜色白色
            var color = 0
            // Looks up an app colour resource by name; getIdentifier returns 0 when it is absent,
            // so color stays 0 and falls back to white, as does a resource whose value is 0.
            val colorRes = context.resources.getIdentifier("statusBarColor", "color", context.packageName)
            if (colorRes > 0) color = context.resources.getColor(colorRes)
            if (color == 0) color = Color.WHITE // 默认白色
            return color
        }

        /**
         * 获取状态栏高度
         */
        fun getStatusBarHeight(ctx: Context): Int {
            // Reads the platform's status_bar_height dimen; if no such resource is found the
            // result is 0.
            @SuppressLint("InternalInsetResource") val resourceId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) ctx.resources.getDimensionPixelSize(resourceId) else 0
        }

        /**
         * 获取状态栏高度(兼容刘海屏)
         */
        fun getStatusBarHeightCompat(ctx: Context): Int {
            var statusBarHeight = getStatusBarHeight(ctx)
            /** 如果在刘海屏机型上，状态栏高度小于刘海屏高度，则直接采用刘海屏高度  */
            if (Notch.notchScreen && Notch.statusHeight > 0) {
                // statusBarHeight <= 0: 隐藏状态栏
                // Notch.statusHeight > statusBarHeight: 在刘海屏机型下，默认状态栏高度小于刘海屏状态栏高度
                if (statusBarHeight <= 0 || Notch.statusHeight > statusBarHeight) {
                    // For example, a system height of 24 px with a Notch.statusHeight of 30 gives
                    // 30, and a hidden bar (0) with a notch gives the notch height.
                    statusBarHeight = Notch.statusHeight
                }
            }
            // Guarantees a positive height, so callers never offset or size views by 0.
            if (statusBarHeight <= 0) statusBarHeight = dpToPx(ctx, 22)  /** 至少给个默认高度, 避免设置错误 */
            return statusBarHeight
        }

        private fun increaseViewHeight(view: View, statusBarHeight: Int) {
            val lp = view.layoutParams
            // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative and
            // left alone, as is a view without layout params.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight
                view.layoutParams = lp
            }
        }

        private fun addTopPadding(view: View, increaseHeight: Boolean = false, statusBarHeight: Int) {
            if (increaseHeight) increaseViewHeight(view, statusBarHeight)
            // Padding is added to the existing value, so each call shifts the content again.
            view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
        }

        private fun addTopMargin(view: View, statusBarHeight: Int) {
            // Views whose params are null or lack margins are left untouched.
            val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            lp.topMargin += statusBarHeight
            view.layoutParams = lp
        }

        fun withAlpha(color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // 颜色不带透明度时按不透明(255)处理
            var baseAlpha = 255
            // A colour with a zero alpha byte counts as opaque. For example, 0x80FF0000 at 0.5
            // gives base 128, then 64, so 0x40FF0000; Color.TRANSPARENT at 0.5 gives 0x7F000000.
            if (color and -0x1000000 != 0) baseAlpha = (color ushr 24)
            return ((baseAlpha * alpha).toInt() shl 24 or (color and 0x00ffffff))
        }

        /**
         * 让View跟随状态栏向下偏移一个状态栏高度的距离
         */
        fun fitViewToStatusBar(view: View, usePadding: Boolean = true, increaseHeight: Boolean = false,
                               @IntRange(from = 0) statusBarHeight: Int = getStatusBarHeightCompat(view.context)) {
            // Below KitKat the view is not offset at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
            if (usePadding) {
                addTopPadding(view, increaseHeight, statusBarHeight)
            } else {
                addTopMargin(view, statusBarHeight)
            }
        }

        /**
         * 添加一个状态栏View
         */
        fun addStatusBarView(container: ViewGroup, color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float,
                             @IntRange(from = 0) statusBarHeight: Int = getStatusBarHeightCompat(container.context)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
            val alphaCol = withAlpha(color, alpha)
            // Reusing the view with id android.R.id.custom means repeated calls recolour one
            // overlay instead of stacking new ones. A fully transparent result creates no view but
            // still recolours an existing one.
            var statusBarView = container.findViewById<View>(android.R.id.custom)
            if (statusBarView == null && alphaCol != Color.TRANSPARENT) {
                statusBarView = View(container.context).apply {
                    id = android.R.id.custom
                }
                container.addView(statusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight))
            }
            statusBarView?.setBackgroundColor(alphaCol)
        }

        /**
         * 应用状态栏
         */
        @JvmOverloads
        fun applyStatusBar(window: Window, color: Int = getDefaultStatusBarColor(window.context),
                           @FloatRange(from = 0.0, to = 1.0) alpha: Float = statusBarAlpha,
                           view: View? = null, usePadding: Boolean = true, increaseHeight: Boolean = false,
                           @IntRange(from = 0) statusBarHeight: Int = getStatusBarHeightCompat(window.context)) {
            // Below API 19 neither branch runs, and fitViewToStatusBar also returns early, so the
            // call does nothing.
            when {
                Build.VERSION.SDK_INT >= 21 -> {    // 5.0及以上
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // The flags are ORed into the existing visibility, so other flags are kept.
                    // Layout-fullscreen lets content draw under the bar, which is why a view may
                    // need fitting.
                    window.statusBarColor = withAlpha(color, alpha)
                    var flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or flag
                }
                Build.VERSION.SDK_INT >= 19 -> {    // 4.4-4.4W
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addStatusBarView(window.decorView as ViewGroup, color, alpha)
                }
            }
            // The same statusBarHeight is used to offset the view, so the content clears the
            // coloured bar.
            if (view != null) fitViewToStatusBar(view, usePadding, increaseHeight, statusBarHeight)
        }

        /**
         * 应用状态栏
         */
        @JvmOverloads
        fun applyStatusBar(activity: Activity, color: Int = getDefaultStatusBarColor(activity),
                           @FloatRange(from = 0.0, to = 1.0) alpha: Float = statusBarAlpha,
                           view: View? = null, usePadding: Boolean = true, increaseHeight: Boolean = false,
                           @IntRange(from = 0) statusBarHeight: Int = getStatusBarHeightCompat(activity)) {
            // The defaults are evaluated against the Activity as context before delegating.
            applyStatusBar(activity.window, color, alpha, view, usePadding, increaseHeight, statusBarHeight)
        }
    }
}
