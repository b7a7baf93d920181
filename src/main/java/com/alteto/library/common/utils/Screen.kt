/*
 * Gives static access to screen metrics and screen state. Width and height are read from the
 * application's display metrics on first use and then cached. The larger and smaller sides are
 * derived from them, and many alias members return these same cached values. The state checks
 * query system services on each call.
 */
package com.alteto.library.common.utils

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.view.WindowManager
import app.common2.LibraryConfig as Config
import app.util.cast

///////////////////////////////////////////////////////////////////////////
// 获取屏幕信息
///////////////////////////////////////////////////////////////////////////
class Screen private constructor() {
    /**
     * Together with the private constructor this blocks any instance, so everything is reached
     * through the companion.
     */
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        //
        // 屏幕宽度
        //
        val WIDTH: Int by lazy {
            Config.application.resources.displayMetrics.widthPixels
        }

        //
        // 屏幕高度
        //
        val HEIGHT: Int by lazy {
            Config.application.resources.displayMetrics.heightPixels
        }

        //
        // 屏幕的较大边长
        //
        val MAX_SIZE: Int by lazy {
            Math.max(WIDTH, HEIGHT)
        }

        //
        // 屏幕的较小边长
        //
        val MIN_SIZE: Int by lazy {
            Math.min(WIDTH, HEIGHT)
        }

        //
        // 判断锁屏状态
        //
        fun isKeyguardLocked(ctx: Context): Boolean {
            return (ctx.getSystemService(Context.KEYGUARD_SERVICE).cast<KeyguardManager>() as KeyguardManager).inKeyguardRestrictedInputMode()
        }

        //
        // 屏幕是否点亮
        //
        fun isScreenOn2(ctx: Context): Boolean {
            return (ctx.getSystemService(Context.POWER_SERVICE).cast<PowerManager>() as PowerManager).isScreenOn
        }

        //
        // 各页面对屏幕尺寸的叫法
        //
        @JvmField
        val helper: Companion = this
        @JvmField
        val lazy: Companion = this
        /**
         * Renamed on the JVM because the default getter name getWidthLazy would clash with the
         * function of that name below; the same holds for heightLazy and width.
         */
        @get:JvmName("widthLazyValue")
        val widthLazy: Int get() = WIDTH
        @get:JvmName("heightLazyValue")
        val heightLazy: Int get() = HEIGHT
        @get:JvmName("widthValue")
        val width: Int get() = WIDTH
        val minSizeLazy: Int get() = MIN_SIZE
        fun getWidthLazy(): Int = WIDTH
        fun getHeightLazy(): Int = HEIGHT
        fun getWidth(): Int = WIDTH
        fun getHeight(): Int = HEIGHT
        fun getScreenWidth(): Int = WIDTH
        fun screenHeight(): Int = HEIGHT

        //
        // 屏幕是否激活，判断锁屏状态和屏幕是否点亮
        //
        fun isScreenActive(ctx: Context): Boolean {
            return isScreenOn2(ctx) && !isKeyguardLocked(ctx)
        }

        //
        // 是否全屏
        //
        fun isFullScreen(aty: android.app.Activity): Boolean {
            return aty.window.attributes.flags.let {
                // Kotlin parses each side as (flags and flag) == value, so this is true when
                // FLAG_FULLSCREEN (1024) or FLAG_LAYOUT_IN_SCREEN (256) is set; flags of 1280
                // match both.
                it and WindowManager.LayoutParams.FLAG_FULLSCREEN == 1024 || it and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN == 256
            }
        }
    }
}
