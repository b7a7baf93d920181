/*
 * Base fragment for an AI lesson part: it records when the part became visible, collects report
 * parameters, and hands control to the listener when the part ends. The entry time is set on first
 * visibility while shown, or by callShow once isFirstVisible() returns false. quitAndNextPart
 * turns that time into elapsed seconds. A lazily created WeakHandler runs delayed quits and
 * delayed completion dialogs, and onFragmentQuit clears its pending messages and dismisses the end
 * dialog. The dialog's next action calls back into quitAndNextPart, which guards against a second
 * quit.
 */
package com.alteto.module.zenbeza.fragments

import androidx.annotation.IntRange

import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.features.WeakHandler
import com.alteto.module.zenbeza.listeners.OnAIPartListener

/** AI 课程环节 Fragment 的基类 */
abstract class AbsAIPartBaseFragment(protected open val listener: OnAIPartListener) : AbsDrawCanvasFragment() {
    /**
     * Set only after the listener has been notified. hasQuit() also treats a detached or removing
     * fragment as quit.
     */
    private var hasQuit = false

    /**
     * 显示状态，默认为true(但这不代表已经显示)
     * 调用[callHide]或[callShow]方法可改变显示状态
     * 如果初始被隐藏，那么需要被调用[callShow]才能起作用
     */
    private var isShown = true
    /**
     * Stays 0 until statisticEnterTime runs.
     */
    private var mEnterTime = 0L
    /**
     * 用以在退出 Fragment 时，增加一些需要上报的参数
     * */
    private var proxyReportParamsOnQuit: MutableMap<String, String>? = null
    private var partEndDialog: AIPartEndDialog? = null

    /**
     * 延时消息处理器，首次使用时创建
     */
    @Volatile
    private var proxyHandler: WeakHandler? = null


    /**
     * 首次可见（且处于显示状态）时回调，此时记录进入时间
     */
    protected abstract fun callOnFragmentFirstVisible()

    /**
     * 回调该page的隐藏或者显示状态
     * @param callHide 是否处于隐藏状态（即[isShown]为false）
     * @param isVisible 可见状态
     */
    protected abstract fun callOnFragmentVisibleChange(callHide: Boolean, isVisible: Boolean)
    /**
     *  获取延时消息处理器 */
    protected val handler: WeakHandler
        get() {
            if (proxyHandler == null) {
                // Double-checked locking on a class object shared by every instance. Together with
                // @Volatile, this creates one handler per fragment.
                synchronized(AbsShowFragment::class) {
                    if (proxyHandler == null) {
                        proxyHandler = WeakHandler()
                    }
                }
            }
            return proxyHandler!!
        }

    /**
     * 退出时传给 [OnAIPartListener.onNextPart] 的上报参数
     * */
    protected fun getProxyReportParamsOnQuit(): MutableMap<String, String>? {
        return proxyReportParamsOnQuit
    }


    /**当前 Fragment 是否已经退出调用过 [quitAndNextPart] */
    protected fun hasQuit(): Boolean {
        return hasQuit || isDetached || isRemoving
    }

    /**当前是否为显示状态 */
    fun isShown(): Boolean {
        return isShown
    }

    /**
     * 显示完成弹框时回调
     * @param delayed: true=延时后才能出弹框
     */
    protected abstract fun onShowCompletedDialog(delayed: Boolean)

    /**用户答错之类的错误音频，在这里面播放就好了 */
    open fun playAnswerErrorAudio() {}

    /** 答对后需要播放的音质 */
    open fun playAnswerSuccessAudio() {}


    /**
     * 延时退出当前AI环节
     * @param delay 延时毫秒数
     * */
    protected fun quitAndNextPart(@IntRange(from = 1) delay: Long) {
        // The delayed call goes through the same hasQuit() guard, and onFragmentQuit removes it if
        // the fragment quits first.
        handler.postDelayed(  { quitAndNextPart() }, delay)
    }

    //--------------------------------------------------
    // inner
    //--------------------------------------------------
    override fun allowOnDestroy() {
        super.allowOnDestroy()
        // Destroy also clears pending posts and the dialog, even when the part never quit through
        // quitAndNextPart.
        onFragmentQuit()
    }

    override fun allowOnPause() {
        super.allowOnPause()
        partEndDialog?.onLifecyclePause()
    }

    override fun allowOnResume() {
        super.allowOnResume()
        partEndDialog?.onLifecycleResume()
    }

    fun callHide() {
        isShown = false
    }

    fun callShow() {
        isShown = true
        // While the first visibility is still pending, onFragmentFirstVisible records the entry
        // time instead, so it is not set twice.
        if (!isFirstVisible()) {
            statisticEnterTime()
        }
    }

    override fun onFragmentFirstVisible() {
        if (isShown) {
            statisticEnterTime()
        }
    }

    /**
     * 退出当前AI环节
     * */
    protected fun quitAndNextPart() {
        if (hasQuit()) return
        // Integer division truncates, e.g. 59999 ms gives 59.
        val time = (System.currentTimeMillis() - mEnterTime) / 1000
        putReportParams("learnTime", time.toString())
        onFragmentQuit()
        // Never null here, because learnTime was just put into the map.
        listener.onNextPart(this, proxyReportParamsOnQuit)
        hasQuit = true
    }

    /**
     *
     * Fragment 退出时执行
     * */
    protected open fun onFragmentQuit() {
        proxyHandler?.removeCallbacksAndMessages(null)
        partEndDialog?.dismiss()
    }

    final override fun onFragmentVisibleChange(isVisible: Boolean) {
        // Passes the inverted show state, so a hidden fragment reports callHide = true.
        callOnFragmentVisibleChange(!isShown, isVisible);
    }

    override fun onNotAllowedShow() {
        quitAndNextPart()
    }

    /**
     * 在退出 Fragment 之前，增加一个上报参数，在 [quitAndNextPart] 内上报，不对外开放
     * */
    protected fun putReportParams(key: String, value: String) {
        if (proxyReportParamsOnQuit == null) {
            proxyReportParamsOnQuit = mutableMapOf()
        }
        // A repeated key overwrites the earlier value.
        proxyReportParamsOnQuit!![key] = value
    }

    private fun statisticEnterTime() {
        mEnterTime = System.currentTimeMillis()
        callOnFragmentFirstVisible()
    }



    /**
     * @param second 秒
     * */
    protected open fun showAiPartCompletedDialog(second: Int = 10, @IntRange(from = 1) delay: Long) {
        // Subclasses are told at once with true, and again with false when the delayed overload
        // runs.
        onShowCompletedDialog(true)
        handler.postDelayed( { showAiPartCompletedDialog(second) }, delay)
    }


    /**
     * @param second 秒
     * */
    protected open fun showAiPartCompletedDialog(second: Int = 10) {
        onShowCompletedDialog(false)
        // Any earlier dialog is dismissed so that only one is referenced and shown.
        partEndDialog?.dismiss()
        playAnswerSuccessAudio()
        // requireContext throws if the fragment is not attached when this runs.
        partEndDialog = AIPartEndDialog(requireContext())
            .setSecond(second)
            .setListener(object : AIPartEndDialog.OnAiPartEndDialogListener {
                override fun onNextPart() {
                    quitAndNextPart()
                }
            })
        partEndDialog?.show()
    }
}
