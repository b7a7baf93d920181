/*
 * Base activity whose setContentView wraps the page in a vertical LinearLayout holding an optional
 * status-bar placeholder, an optional title bar and the content. The flags for fitting the status
 * bar, full screen, light status-bar text and the title bar are read when onCreate and
 * setContentView run, so subclasses must set them before those calls. Refer parameters are only
 * stored here for callers to read.
 */
package com.alteto.tomato.art.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.statusbar.ImmerseStatusBar
import com.alteto.library.framework.AbsActivity

/**
 * 页面基类：标题栏、沉浸式状态栏占位、页面来源（refer）。
 * setContentView 把页面内容放在 [状态栏占位][标题栏][内容] 的竖直布局里，按开关显示各部分。
 */
open class BaseActivity : AbsActivity() {

    /**
     * Assigned before super.onCreate so that code running during the parent's onCreate can already
     * use it.
     */
    lateinit var mContext: Context

    /** 页面的根布局 */
    var mRootView: ViewGroup? = null

    /** 是否显示标题栏 */
    open var needTitleBar: Boolean = true

    private var mBaseTitleBar: BaseTitleBar? = null
    private var mFitSystemWindow = true
    private var mFullScreen = false
    private var mStatusBarLight = true
    private var mReferParams: Map<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = this
        super.onCreate(savedInstanceState)
        // Applies the flag only if it was switched on before this point; after this, setFullScreen
        // applies the flag directly.
        if (mFullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        immersive()
        statusBarColorMode()
    }

    fun getContext(): Context = this

    /** 页面来源，统计用 */
    open fun getRefer(): String? = null

    /** 软键盘弹出时是否重新计算页面高度（全屏输入框显示时关闭） */
    var mCanComputeHeight = true

    fun setCanComputeHeight(can: Boolean) {
        mCanComputeHeight = can
    }

    /** 页面背景色（颜色资源），0 不设置 */
    open fun getBackgroundColor(): Int = 0

    fun getReferParams(): Map<String, String>? = mReferParams

    fun setReferParams(params: Map<String, String>?) {
        mReferParams = params
    }

    /** 创建标题栏：左侧返回关闭页面；子类在此设置标题 */
    open fun initTitleBar(): BaseTitleBar {
        val titleBar = BaseTitleBar(this)
        titleBar.leftBack.setOnClickListener { onBackPressed() }
        return titleBar
    }

    open fun getTitleBar(): BaseTitleBar? = mBaseTitleBar

    /** 是否支持右滑返回 */
    open fun isSupportSwipeBack(): Boolean = true

    /** 沉浸式状态栏：默认状态栏透明，由占位视图着色 */
    protected open fun immersive() {
        if (mFitSystemWindow) {
            ImmerseStatusBar.applyStatusBar(window, Color.TRANSPARENT, 0f)
        }
    }

    /** 状态栏文字颜色模式 */
    open fun statusBarColorMode() {
        val decor = window.decorView
        // Sets or clears only the light-status-bar bit and keeps the other system UI flags.
        decor.systemUiVisibility = if (mStatusBarLight) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** 状态栏高度的占位视图 */
    open fun generateImmerseView(): View {
        val view = View(this)
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to a zero-height placeholder when the system dimension is not found.
        val height = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        return view
    }

    /** 内容是否让出状态栏的位置（加状态栏占位） */
    fun setFitSystemWindow(fit: Boolean) {
        mFitSystemWindow = fit
    }

    fun setFullScreen(fullScreen: Boolean) {
        mFullScreen = fullScreen
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun setStatusBarLight(light: Boolean) {
        mStatusBarLight = light
        statusBarColorMode()
    }

    fun setTitleBarEnable(enable: Boolean) {
        needTitleBar = enable
    }

    /** 窗口是否保持常亮 */
    fun setWindowFlag(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** 页面布局里的视图：调用方按已存在使用 */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<View>(id) as T

    override fun setContentView(layoutResID: Int) {
        // Inflated against a throwaway LinearLayout so that the layout's own layout params are
        // read, but it is not attached to that parent.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, LinearLayout(this), false))
    }

    override fun setContentView(view: View) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // Full screen drops the placeholder even when fitting is on.
        if (mFitSystemWindow && !mFullScreen) {
            root.addView(generateImmerseView())
        }
        // Checked here, so setTitleBarEnable has an effect only before setContentView; without a
        // title bar, mBaseTitleBar stays null.
        if (needTitleBar) {
            val titleBar = initTitleBar()
            mBaseTitleBar = titleBar
            root.addView(titleBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Zero height with weight 1 makes the content fill whatever space the placeholder and
        // title bar leave.
        root.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // The value is a color resource id, and 0 leaves the root without a background.
        if (getBackgroundColor() != 0) root.setBackgroundResource(getBackgroundColor())
        mRootView = root
        super.setContentView(root)
    }
}
