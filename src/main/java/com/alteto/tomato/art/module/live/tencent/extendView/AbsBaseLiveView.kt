package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.live.BaseLiveActivity

/**
 * 直播间里从底部弹出的视图（课件、商品、开播提示等）：显示时盖在直播页上，动画视图滑入
 */
abstract class AbsBaseLiveView(context: Context) : FrameLayout(context) {

    protected var mLiveActivity: BaseLiveActivity? = context as? BaseLiveActivity

    /** 做进出动画的视图，null 不做动画 */
    abstract fun getAnimationView(): View?

    /** 返回键可否关闭 */
    open fun canBack(): Boolean = true

    open fun showView() {
        // The view is added to the content only once; later calls just make it visible and replay
        // the slide-in.
        if (parent == null) {
            // If the context is not a BaseLiveActivity, mLiveActivity is null and showView returns
            // here without showing anything.
            val content = mLiveActivity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        visibility = View.VISIBLE
        getAnimationView()?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
    }

    open fun hideView() {
        // hideView also removes it from its parent, so the next showView adds it again.
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }
}
