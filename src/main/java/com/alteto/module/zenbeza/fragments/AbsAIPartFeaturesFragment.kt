/*
 * Sets up a course part screen: it reads the part's data from the arguments, adds a back button,
 * an optional background, the subclass content and a title or speaker widget, and drives one
 * AudioPlayerManager. That player serves both the part's narration and the random answer feedback
 * sounds. checkAllowShow loads the data, so allowOnCreateView and every read of aiPartData depend
 * on it returning true first. The fragment listens to the player only for narration, so start and
 * complete events switch the title's playing state. Lifecycle and visibility hooks pass through to
 * the player to pause, resume or release it.
 */
package com.alteto.module.zenbeza.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.utils.NotchUtil
import com.alteto.module.zenbeza.utils.elevation21
import com.alteto.module.zenbeza.widgets.OnTitleViewListener
import com.alteto.module.zenbeza.widgets.SpeakerView
import com.alteto.module.zenbeza.widgets.TitleSpeakerView
import com.tencent.liteav.demo.superplayer.player.AudioPlayerManager

/**
 * 具备返回按钮、标题语音组件与音频播放等基本配置的 Fragment
 */
abstract class AbsAIPartFeaturesFragment<T : BaseAIPart>(listener: OnAIPartListener) :
    AbsAIPartBaseFragment(listener), OnTitleViewListener, AudioPlayerManager.AudioPlayerListener {

    /**
     * Filled only by initExtraData; aiPartData throws if it is read before a part was found under
     * KEY_DATA.
     */
    private var proxyAIPartData: T? = null
    protected val aiPartData get() = proxyAIPartData!!

    protected var titleView: SpeakerView? = null
    protected var backView: View? = null

    /**
     * getAnswerAudioRes picks one of these three sounds at random, each with equal chance.
     */
    private val successAudios by lazy {
        mutableListOf(
            R.raw.answer_success1,
            R.raw.answer_success2,
            R.raw.answer_success3
        )
    }
    private val errorAudios by lazy {
        mutableListOf(
            R.raw.answer_error1,
            R.raw.answer_error2,
            R.raw.answer_error3
        )
    }

    protected var mAudioPlayerManager: AudioPlayerManager? = null

    override fun initExtraData() {
        proxyAIPartData = arguments?.getParcelable(AIConstants.KEY_DATA)
    }

    override fun checkAllowShow(): Boolean {
        // Loading here ensures the data is present before any view is built; a null part blocks
        // the fragment from showing.
        initExtraData()
        return proxyAIPartData != null
    }

    /**
     * 执行create操作
     */
    public override fun allowOnCreateView() {
        // 返回按钮
        addBackView()

        aiPartData.background?.run {
            setBackground(this)
        }

        // Subclass content is added before the title view, which is then raised to maximum
        // elevation so it draws above that content.
        allowOnCreatePartView()

        // 标题、语音组件
        titleView = addTitleView()
        titleView?.elevation21(Float.MAX_VALUE)

        // The player is created last, so audio calls made before this point do nothing because of
        // the safe calls.
        mAudioPlayerManager = AudioPlayerManager(requireContext())
    }

    /**
     * 由子类创建各自的视图内容
     */
    protected abstract fun allowOnCreatePartView()

    /**
     * 当页面第一次显示时播放语音，并回调播放结果
     */
    override fun callOnFragmentFirstVisible() {
        // playAudio returns false when the part has no audio, which lets subclasses react to a
        // silent start.
        val success = playAudio()
        onFirstPlayAudioResult(success)
    }

    protected open fun onFirstPlayAudioResult(success: Boolean) {

    }

    /**
     * 回调fragment显示隐藏状态
     */
    override fun callOnFragmentVisibleChange(callHide: Boolean, isVisible: Boolean) {
        // Pauses only when callHide is false and the fragment is no longer visible; every other
        // combination leaves playback running.
        if (!callHide && !isVisible) {
            mAudioPlayerManager?.pause()
        }
    }

    /**
     * 当语音播放动画组件被点击时触发
     */
    override fun onClickSpeaker() {
        playAudio()
    }

    protected open fun playAudio(): Boolean {
        if (!haveAudio()) {
            return false
        }
        // Registering this fragment makes onAudioPlayStart and onAudioPlayComplete update the
        // title state; the answer sounds clear the listener, so they do not animate the title.
        mAudioPlayerManager?.setAudioPlayListener(this)
        // The non-null assertion holds because haveAudio checked audioData above.
        mAudioPlayerManager?.start(aiPartData.audioData!!.url)
        return true
    }

    protected open fun addBackView() {
        // Every size goes through getRealCanvasSize, which converts canvas units to pixels; the
        // wide right padding enlarges the clickable area.
        val inset = getRealCanvasSize(20)
        val view = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.aic_back_orange)
            setPadding(getRealCanvasSize(40), inset, getRealCanvasSize(150), inset)
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = getRealCanvasSize(20)
            // Only on screens with a non-zero safe height is the button moved by that height as a
            // start margin.
            if (NotchUtil.getSafeHeight() > 0) {
                marginStart = NotchUtil.getSafeHeight()
            }
        }
        binding.root.addView(view, params)
        view.setOnClickListener {
            listener.onFinish(this@AbsAIPartFeaturesFragment, getProxyReportParamsOnQuit())
        }
        backView = view
    }

    private fun haveAudio() = aiPartData.audioData != null

    /**
     * 添加标题或语音组件
     */
    protected open fun addTitleView(): SpeakerView? {
        // A non-empty title text gives a TitleSpeakerView; otherwise a speaker icon appears only
        // if audio exists. For example, a title with empty text plus audio gives the icon, and no
        // title with no audio gives null.
        return aiPartData.title?.let {
            if (!it.text.isNullOrEmpty()) {
                addTitleSpeakerView(it)
            } else if (haveAudio()) {
                addSpeakerView()
            } else {
                null
            }
        } ?: if (haveAudio()) {
            addSpeakerView()
        } else {
            null
        }
    }

    private fun addTitleSpeakerView(attrs: TitleViewAttrs): TitleSpeakerView {
        // Overwrites the caller's attrs with a fixed position and size in canvas units before the
        // view is laid out.
        attrs.x = 210
        attrs.y = 50
        attrs.w = 1365
        attrs.h = 120
        val view = TitleSpeakerView(requireContext()).setCalculateUnit(this::getRealCanvasSize)
            .setListener(this).create().setContent(attrs.text?:"")
        addChildView(view, attrs)
        return view
    }

    private fun addSpeakerView(): SpeakerView {
        val view = SpeakerView(requireContext()).setCalculateUnit(this::getRealCanvasSize)
            .setListener(this).create()
        addChildView(
            view,
            BaseAttrs(
                x = 1302,
                y = 27,
                w = 268,
                h = 135
            )
        )
        return view
    }

    /**
     * 答题正确时播放音效
     */
    public override fun playAnswerSuccessAudio() {
        mAudioPlayerManager?.setAudioPlayListener(null)
        mAudioPlayerManager?.start(getAnswerAudioRes(true))
    }

    /**
     * 答题错误/未答题时播放音效
     */
    public override fun playAnswerErrorAudio() {
        mAudioPlayerManager?.setAudioPlayListener(null)
        mAudioPlayerManager?.start(getAnswerAudioRes(false))
    }

    /**
     * 设置标题播放组件是否可用
     */
    protected fun enableTitleSpeaker(enable: Boolean) {
        titleView?.enableSpeaker(enable)
        // Resets the playing indicator whether the speaker is being enabled or disabled.
        setTitleState(false)
    }

    /**
     * 获取回答正确或错误的音频文件
     */
    fun getAnswerAudioRes(isSuccess: Boolean): Int {
        return if (isSuccess) {
            // Math.random is in [0,1), so times 3 gives 0 to 2.999 and toInt yields index 0, 1 or
            // 2, always in range.
            successAudios[(Math.random() * successAudios.size).toInt()]
        } else {
            errorAudios[(Math.random() * errorAudios.size).toInt()]
        }
    }

    /**
     * 设置标题播放状态
     */
    protected open fun setTitleState(isPlaying: Boolean) {
        titleView?.setState(isPlaying)
    }

    override fun onAudioPlayStart() {
        setTitleState(true)
    }

    override fun onAudioPlayComplete() {
        setTitleState(false)
    }

    override fun allowOnDestroy() {
        super.allowOnDestroy()
        // The player is released after the base class teardown.
        mAudioPlayerManager?.onDestroy()
    }

    override fun allowOnResume() {
        super.allowOnResume()
        mAudioPlayerManager?.onLifecycleResume()
    }

    override fun allowOnPause() {
        super.allowOnPause()
        mAudioPlayerManager?.onLifecyclePause()
    }

    override fun onFragmentQuit() {
        super.onFragmentQuit()
        // Disables the speaker so a quitting page cannot start narration again.
        titleView?.enableSpeaker(false)
        mAudioPlayerManager?.pause()
    }

    override fun onShowCompletedDialog(delayed: Boolean) {
        titleView?.enableSpeaker(false)
        // A delayed dialog lets the current audio finish, while the speaker is disabled in both
        // cases.
        if (!delayed) {
            mAudioPlayerManager?.pause()
        }
    }
}
