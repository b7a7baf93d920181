/*
 * Base activity that adds swipe-to-close. onCreate builds and configures a BGASwipeBackHelper
 * before anything else runs. The delegate callbacks and onBackPressed then route gestures and back
 * presses through that helper. When enabled, onResume also uses reflection to move the parent
 * activity to the top of the library's internal activity stack.
 */
package com.alteto.app.common.swipeback

import android.app.Activity
import android.os.Bundle
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.AnalyticsActivity
import me.jessyan.autosize.utils.LogUtils
import java.lang.reflect.AccessibleObject
import java.util.Stack

abstract class AbsSBActivity : AnalyticsActivity(), BGASwipeBackHelper.Delegate {

    /**
     * Assigned only in initSwipeBackFinish; reading it before onCreate throws because it is
     * lateinit, and the private setter stops subclasses from replacing it.
     */
    protected lateinit var sbHelper: BGASwipeBackHelper
        private set
    /**
     * 入栈后刷新activity的居顶指向，默认关闭，可覆写进行配置
     */
    protected open var pushStackTopOnResume: Boolean = false

    override fun onSwipeBackLayoutExecuted() {
    }

    override fun onSwipeBackLayoutSlide(slideOffset: Float) {
    }

    override fun onSwipeBackLayoutCancel() {
        sbHelper.cancelSwipe()
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // Back presses during an active slide are dropped; otherwise the helper handles them and
        // super.onBackPressed is never called here.
        if (sbHelper.isSliding()) {
            return
        }
        sbHelper.backward()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so sbHelper is already set when the superclass's creation
        // steps run.
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (pushStackTopOnResume) {
            pushStackTopForSwipeBack()
        }
    }

    private fun initSwipeBackFinish() {
        sbHelper = BGASwipeBackHelper(this, this)
        // 配置滑动返回参数
        sbHelper.setSwipeBackEnable(true)
        sbHelper.setIsOnlyTrackingLeftEdge(true)
        sbHelper.setIsWeChatStyle(true)
        // 设置边缘的阴影图片
        sbHelper.setShadowResId(R.drawable.bga_sbl_shadow)
        sbHelper.setIsNeedShowShadow(true)
        sbHelper.setIsShadowAlphaGradient(true)
        sbHelper.setSwipeBackThreshold(0.3f)
        sbHelper.setIsNavigationBarOverlap(false)
    }

    /**
     * 通过反射将父Activity移到滑动返回管理栈的栈顶
     */
    private fun pushStackTopForSwipeBack() {
        try {
            val clz = Class.forName("cn.bingoogolapple.swipebacklayout.BGASwipeBackManager")
            //make all constructors accessible
            AccessibleObject.setAccessible(clz.declaredConstructors, true)
            //get singleton instance
            val bsmc = clz.getMethod("getInstance")
            val bsmcin = bsmc.invoke(Any())

            val mActivityStack = clz.getDeclaredField("mActivityStack")
            //reset visible
            mActivityStack.isAccessible = true

            val list = mActivityStack.get(bsmcin) as Stack<Activity>
            // With no parent activity there is nothing to reorder; remove then add moves the
            // parent to the top, and if it was absent, remove does nothing and add just pushes it.
            val parentActivity = this.parent ?: return
            list.remove(parentActivity)
            list.add(parentActivity)
        } catch (e: Exception) {
            // Any reflection failure, such as a missing class, method or field, is only logged, so
            // onResume carries on.
            LogUtils.d(e.toString())
        }
    }
}
