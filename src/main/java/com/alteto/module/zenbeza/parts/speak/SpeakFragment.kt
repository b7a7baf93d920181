/*
 * Runs one speaking step of a lesson. It places a record button, a countdown, a status tip, a
 * replay row, a submit button and a skip label at fixed canvas coordinates, then records audio
 * through RecordManager once RECORD_AUDIO permission is granted. Recorder callbacks
 * (onStateChange, onResult, onError) and the countdown's finish drive the UI. A finished take is
 * held in lastRecordAudio until submit uploads it through uploadListener and reports its length
 * and the upload result. Three values decide what is visible and enabled: isRecording,
 * lastRecordAudio and aiPartData.lastAudio, the previously submitted audio. allowOnCreatePartView
 * must run before any callback, because every callback touches its lateinit views.
 */
package com.alteto.module.zenbeza.parts.speak

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AICMessageDialog
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TextViewAttrs
import com.alteto.module.zenbeza.parts.speak.model.AIPartSpeak
import com.alteto.module.zenbeza.utils.animRotation
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.fontBold
import com.alteto.module.zenbeza.utils.setTextSizePx
import com.alteto.module.zenbeza.widgets.SecondCountDownTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.liteav.demo.superplayer.player.AudioPlayerManager
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

/**
 * Takes the part and switch listeners for the base class and keeps uploadListener for the submit
 * upload. It also receives the recorder's result and state callbacks and the countdown's finish
 * callback.
 */
class SpeakFragment(
    listener: OnAIPartListener, switchListener: OnAISwitchListener?,
    private val uploadListener: OnAIUploadListener
) : AbsAIPartSwitchFragment<AIPartSpeak>(listener, switchListener), EasyPermissions.PermissionCallbacks,
    RecordResultListener, RecordStateListener, SecondCountDownTextView.OnSecondCountDownListener {

    companion object {
        const val RC_AUDIO = 3002

        /**
         * Puts speakPic into the arguments bundle under AIConstants.KEY_DATA. Calling the
         * constructor directly leaves the arguments unset.
         */
        fun create(listener: OnAIPartListener, switchListener: OnAISwitchListener?, uploadListener: OnAIUploadListener, speakPic: AIPartSpeak): SpeakFragment {
            val speak = SpeakFragment(listener, switchListener, uploadListener)
            val args = Bundle()
            args.putParcelable(AIConstants.KEY_DATA, speakPic)
            speak.arguments = args
            return speak
        }
    }

    /**
     * Created on first access. Only stopping and clearing the result listener go through this
     * field, while startRecordAudio calls RecordManager.getInstance() directly.
     */
    private val recordManager: RecordManager by lazy(SpeakFragmentRecordManagerClosure2)

    //按钮图片
    private lateinit var recordImageView: ImageView

    //录音状态提示
    private lateinit var recordStateTv: TextView

    //倒计时
    private lateinit var countDownView: SecondCountDownTextView

    //跳过
    private lateinit var jumpOverTv: TextView

    //播放上次录音
    private lateinit var playLastAudioLayout: ViewGroup
    private lateinit var playLastAudioView: ImageView

    //提交
    private lateinit var submitFBtn: RoundedImageView

    /**
     * A local take that has not been uploaded yet. onResult sets it and a successful upload clears
     * it, and while it is non-null haveLastRecordAudio is true.
     */
    private var lastRecordAudio: File? = null
    /**
     * Changed only through setRecordState, which runs on the first visible call and on RECORDING
     * and STOP state callbacks.
     */
    private var isRecording = false
    /**
     * Kept so a new restart dialog can dismiss the old one, and so onFragmentQuit can close it.
     */
    private var reStartRecordDialog: MaterialDialog? = null

    /**
     * Builds the views in order: the countdown and status tip are placed from the same
     * imageViewAttrs as the record button, and updateJumpTvView runs only after jumpOverTv is
     * assigned.
     */
    override fun allowOnCreatePartView() {
        val imageAttrs = aiPartData.image
        if (imageAttrs != null) {
            addImageView(imageAttrs)
        }
        jumpOverTv = addJumpOverView()
        // The record button is 242 by 242 canvas units at (1450, 388), and the countdown and tip
        // are positioned from these numbers.
        val imageViewAttrs = ImageViewAttrs(
            x = 1450, y = 388, w = 242, h = 242, resid = R.mipmap.aic_speak_record_button
        )
        recordImageView = addImageView(imageViewAttrs)
        countDownView = addCountDownView(imageViewAttrs)
        recordStateTv = addRecordStateTip(imageViewAttrs)
        addLastAudioViews()
        submitFBtn = addSubmitView()
        updateJumpTvView()

        // Click handlers are attached last, so every lateinit view they use already exists.
        recordImageView.setOnClickListener { onClickRecord() }
        jumpOverTv.setOnClickListener { onClickJumpOver() }
        playLastAudioView.setOnClickListener { onPlayLastAudio() }
        submitFBtn.setOnClickListener { onClickSubmit() }
    }

    /**
     * Leaving the screen during a take discards that take and asks whether to record again.
     */
    override fun allowOnPause() {
        super.allowOnPause()
        if (isRecording) {
            //录音中退出
            giveUpRecord()
            showReStartRecordDialog()
        }
    }

    /**
     * Resets the UI on first display: recorder idle, replay icon showing play and enabled, submit
     * enabled by available audio. The button wiggles through the angles 12, -12, 12, -12, 0 over
     * 500.
     */
    override fun callOnFragmentFirstVisible() {
        super.callOnFragmentFirstVisible()
        enableSwitchButtons(true)
        recordImageView.animRotation(*floatArrayOf(12f, -12f, 12f, -12f, 0f), duration = 500)
        setRecordState(false)
        setLastAudioPlayState(false, true)
        enableSubmitState()
    }

    /**
     * Drops an active take only when both callHide and isVisible are false.
     */
    override fun callOnFragmentVisibleChange(callHide: Boolean, isVisible: Boolean) {
        if (!callHide && !isVisible) {
            //fragmentVisibleChange to gone
            giveUpRecord()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * On denial, shows a toast and leaves the part, passing 1500 to quitAndNextPart.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(requireContext(), "很遗憾，你没有开启权限，即将退出...", Toast.LENGTH_SHORT).show()
        quitAndNextPart(1500)
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * and the annotated method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A null or missing file only shows a failure toast and keeps any earlier take. In both cases
     * it then refreshes submit, skip and replay from the current audio.
     */
    override fun onResult(result: File?) {
        if (result != null && result.exists()) {
            lastRecordAudio = result
        } else {
            Toast.makeText(requireContext(), "录制失败！", Toast.LENGTH_SHORT).show()
        }
        enableSubmitState()
        updateJumpTvView()
        setLastAudioPlayState(false, true)
    }

    /**
     * RECORDING switches the UI into recording mode and starts the countdown. STOP re-enables the
     * back, speaker, switch and skip controls that sureRecord disabled. Other states are ignored.
     */
    override fun onStateChange(state: RecordHelper.RecordState?) {
        when (state) {
            RecordHelper.RecordState.RECORDING -> {
                Toast.makeText(requireContext(), "开始录音", Toast.LENGTH_SHORT).show()
                setRecordState(true)
            }
            RecordHelper.RecordState.STOP -> {
                backView?.setEnabled(true)
                titleView?.enableSpeaker(true)
                enableSwitchButtons(true)
                jumpOverTv.setEnabled(true)
                setRecordState(false)
                recordImageView.animScale(*floatArrayOf(1f, 1.2f, 1f), duration = 200)
                setLastAudioPlayState(false, true)
                enableSubmitState()
            }
            else -> {
            }
        }
    }

    /**
     * Any recorder error ends the part, passing 1000 to quitAndNextPart. A null message falls back
     * to the default failure text.
     */
    override fun onError(error: String?) {
        Toast.makeText(requireContext(), "很抱歉，${error ?: "录音失败"}，即将退出...", Toast.LENGTH_SHORT).show()
        quitAndNextPart(1000)
    }

    /**
     * When the base class starts its own audio, the replay icon is set back to play.
     */
    override fun onAudioPlayStart() {
        super.onAudioPlayStart()
        setLastAudioPlayState(false, true)
    }

    /**
     * Stopping here leads to the STOP state callback and then onResult, just as a manual stop
     * does.
     */
    override fun onCountDownFinish() {
        //倒计时结束，停止录音
        recordManager.stop()
    }

    /**
     * Closes the restart dialog, drops an active take and leaves the replay control disabled.
     */
    override fun onFragmentQuit() {
        super.onFragmentQuit()
        reStartRecordDialog?.dismiss()
        giveUpRecord()
        setLastAudioPlayState(false, false)
        enableSubmitState()
    }

    /**
     * Resets the replay icon before the base playback starts.
     */
    override fun playAudio(): Boolean {
        setLastAudioPlayState(false, true)
        return super.playAudio()
    }

    /**
     * The skip label sits at the top right, and updateJumpTvView sets its visibility.
     */
    private fun addJumpOverView(): TextView {
        val attrs = TextViewAttrs(
            x = 1646, y = 268, w = 110, h = ViewGroup.LayoutParams.WRAP_CONTENT,
            text = getString(R.string.aic_speak_jump_over), textSize = 48, maxLines = 1, textColor = "#F28841"
        )
        val addTextView = addTextView(attrs).apply { fontBold() }
        addTextView.gravity = Gravity.CENTER_HORIZONTAL
        return addTextView
    }

    /**
     * Centres the countdown on the button: w = 242 - 30 = 212, x = 1450 + 121 - 106 = 1465. y =
     * 388 + 121 - 77 = 432, so it sits a little above the vertical centre.
     */
    private fun addCountDownView(imageViewAttrs: ImageViewAttrs): SecondCountDownTextView {
        val w = imageViewAttrs.w - 30
        val h = 140
        val x = imageViewAttrs.x + imageViewAttrs.w / 2 - (w * 0.5).toInt()
        val y = imageViewAttrs.y + imageViewAttrs.h / 2 - (h * 0.55).toInt()

        val secondCountDownTextView = SecondCountDownTextView(requireContext()).apply {
            maxLines = 1; gravity = Gravity.CENTER
            setTextColor(this@SpeakFragment.color(R.color.aic_f28841))
            setTextSizePx(getRealCanvasSize(100))
            fontBold()
            // second is set to 10, and reaching the end calls onCountDownFinish, which stops the
            // recorder.
            second = 10
            listener = this@SpeakFragment
        }
        addChildView(secondCountDownTextView, BaseAttrs(x, y, w, h))
        return secondCountDownTextView
    }

    /**
     * Centres a 280-wide tip under the button: x = 1450 + 121 - 140 = 1431, y = 388 + 242 + 24 =
     * 654.
     */
    private fun addRecordStateTip(imageViewAttrs: ImageViewAttrs): TextView {
        val w = 280
        val x = imageViewAttrs.x + imageViewAttrs.w / 2 - w / 2
        val y = imageViewAttrs.y + imageViewAttrs.h + 24
        return addTextView(TextViewAttrs(x = x, y = y, w = w, h = ViewGroup.LayoutParams.WRAP_CONTENT, textColor = "#DD6D3A", textSize = 46, maxLines = 1)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            fontBold()
        }
    }

    /**
     * Builds a row with a 70 by 70 play icon and a label, placed at (1423, 733).
     * setLastAudioPlayState later shows or hides the whole row.
     */
    private fun addLastAudioViews() {
        playLastAudioLayout = LinearLayout(requireContext())
        playLastAudioView = ImageView(requireContext()).apply { setImageResource(R.mipmap.aic_speak_play) }
        playLastAudioLayout.addView(playLastAudioView, getRealCanvasSize(70), getRealCanvasSize(70))
        TextView(requireContext()).apply {
            text = getString(R.string.aic_speak_my_answer)
            setTextColor(color(R.color.aic_f28841))
            setTextSizePx(getRealCanvasSize(48))
            maxLines = 1
            fontBold()
        }.let {
            playLastAudioLayout.addView(it, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = getRealCanvasSize(16) })
        }
        addChildView(playLastAudioLayout, BaseAttrs(1423, 733, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Draws a pill 360 by 110 at (1391, 857) with a label centred over it. The rounded image is
     * returned, not the container, so clicks, enabling and background changes all go to the image.
     */
    private fun addSubmitView(): RoundedImageView {
        val baseAttrs = BaseAttrs(1391, 857, 360, 110)
        val container = FrameLayout(requireContext())
        val roundedImageView = RoundedImageView(requireContext()).apply {
            // The radius is half the scaled height, which turns the rectangle into a pill shape.
            cornerRadius = getRealCanvasSize(baseAttrs.h).toFloat() / 2
            mutateBackground(true)
            setBackgroundResource(R.color.aic_f28841)
        }
        container.addView(roundedImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        TextView(requireContext()).apply {
            text = getString(R.string.aic_submit)
            setTextColor(color(R.color.aic_white))
            setTextSizePx(getRealCanvasSize(52))
            maxLines = 1
            fontBold()
        }.let {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            container.addView(it, layoutParams)
        }
        addChildView(container, baseAttrs)
        return roundedImageView
    }

    /**
     * 点击录音
     */
    private fun onClickRecord() {
        // When idle with any audio, local or submitted, it stops playback and asks before
        // overwriting. When idle with no audio, or while recording, it goes straight to
        // sureRecord, which starts or stops the take.
        if (!isRecording && (haveLastRecordAudio() || haveLastSubmitAudio())) {
            mAudioPlayerManager?.stop()
            setLastAudioPlayState(false, true)
            showOverrideRecord()
        } else {
            sureRecord()
        }
    }

    /**
     * 跳过
     */
    private fun onClickJumpOver() {
        // An unsubmitted local take needs confirmation before skipping. Submitted audio alone
        // skips at once. With no audio, a message dialog offers the next part instead.
        if (haveLastSubmitAudio() || haveLastRecordAudio()) {
            if (haveLastRecordAudio()) {
                MaterialDialog(requireContext()).show {
                    message(R.string.aic_speak_no_submit_record)
                    negativeButton(R.string.aic_dialog_think)
                    positiveButton(R.string.aic_dialog_sure) { quitAndNextPart() }
                }
            } else {
                quitAndNextPart()
            }
        } else {
            AICMessageDialog(requireContext())
                .setMessage(R.string.aic_speak_next_record)
                .setButton(R.string.aic_next_part)
                .setListener {
                    quitAndNextPart()
                }
                .show()
        }
    }

    /**
     * 播放上次录音
     */
    private fun onPlayLastAudio() {
        // The view's tag holds the playing flag, which this click flips. The player listener below
        // sets the icon back to play on both start and completion.
        setLastAudioPlayState(!(playLastAudioView.tag as? Boolean ?: false), true)
        setTitleState(false)
        mAudioPlayerManager?.setAudioPlayListener(
            object : AudioPlayerManager.AudioPlayerListener {
                override fun onAudioPlayStart() {
                    setLastAudioPlayState(false, true)
                }

                override fun onAudioPlayComplete() {
                    setLastAudioPlayState(false, true)
                }
            })
        // A local take is played in preference to aiPartData.lastAudio.
        if (haveLastRecordAudio()) mAudioPlayerManager?.start(lastRecordAudio!!.absolutePath)
        else mAudioPlayerManager?.start(aiPartData.lastAudio!!)
    }

    /**
     * 提交录制
     */
    private fun onClickSubmit() {
        // With no local take, submit only shows the completed dialog, and only when audio was
        // already submitted. With a local take it uploads the file.
        if (!haveLastRecordAudio()) {
            if (haveLastSubmitAudio()) {
                enableSubmitState()
                showAiPartCompletedDialog()
            }
        } else {
            // A non-empty result clears the local take and reports audioSec from
            // countDownView.recordTime and audio as the result. A null or empty result leaves the
            // part.
            uploadListener.onUploadAudio(lastRecordAudio!!.absolutePath) { result ->
                if (!result.isNullOrEmpty()) {
                    lastRecordAudio = null
                    enableSubmitState()
                    putReportParams("audioSec", countDownView.recordTime.toString())
                    putReportParams("audio", result)
                    showAiPartCompletedDialog()
                } else {
                    quitAndNextPart()
                }
            }
        }
    }

    /**
     * 开始录音
     */
    @AfterPermissionGranted(RC_AUDIO)
    private fun startRecordAudio() {
        // With permission, it stops any running take, registers this fragment for state and result
        // callbacks, and starts recording. Without permission it asks for it, and EasyPermissions
        // calls this method again after a grant.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            RecordManager.getInstance().stop()
            RecordManager.getInstance().setRecordStateListener(this)
            RecordManager.getInstance().setRecordResultListener(this)
            RecordManager.getInstance().start()
        } else {
            EasyPermissions.requestPermissions(this, "使用录音功能需要你打开录音权限哦～", RC_AUDIO, Manifest.permission.RECORD_AUDIO)
        }

    }

    /**
     * Locks navigation, the speaker, the switch buttons and skip until the STOP callback unlocks
     * them. It also stops playback and disables replay, then starts or stops based on isRecording.
     */
    private fun sureRecord() {
        backView?.setEnabled(false)
        titleView?.enableSpeaker(false)
        enableSwitchButtons(false)
        jumpOverTv.setEnabled(false)
        recordImageView.animScale(*floatArrayOf(1f, 1.2f, 1f), duration = 200)
        mAudioPlayerManager?.stop()
        setLastAudioPlayState(false, false)
        if (!isRecording) {
            startRecordAudio()
        } else {
            recordManager.stop()
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must choose.
     * Confirming calls sureRecord.
     */
    private fun showReStartRecordDialog() {
        reStartRecordDialog?.dismiss()
        val dialog = MaterialDialog(requireContext()).apply {
            cancelable(false); cancelOnTouchOutside(false)
            message(R.string.aic_speak_restart_record)
            negativeButton(R.string.aic_dialog_cancel)
            positiveButton(R.string.aic_dialog_sure) {
                sureRecord()
            }
        }
        dialog.show()
        reStartRecordDialog = dialog
    }

    private fun showOverrideRecord() {
        MaterialDialog(requireContext()).show {
            message(R.string.aic_speak_override_record)
            negativeButton(R.string.aic_dialog_think)
            positiveButton(R.string.aic_speak_sure_record) {
                sureRecord()
            }
        }
    }

    /**
     * Keeps isRecording, the countdown, the button image and the tip text in step with each other.
     */
    private fun setRecordState(isRecord: Boolean) {
        isRecording = isRecord
        enableCountDownView(isRecord)
        recordImageView.setImageResource(if (isRecord) R.mipmap.aic_speak_recording_button else R.mipmap.aic_speak_record_button)
        recordStateTv.setText(if (isRecord) R.string.aic_speak_click_stop_record else R.string.aic_speak_click_record)
    }

    /**
     * The row is visible only when there is local or submitted audio. The tag is stored for
     * onPlayLastAudio to read.
     */
    private fun setLastAudioPlayState(isPlaying: Boolean, enable: Boolean = true) {
        if (haveLastRecordAudio() || haveLastSubmitAudio()) playLastAudioLayout.visibility = View.VISIBLE
        else playLastAudioLayout.visibility = View.GONE
        playLastAudioView.tag = isPlaying
        playLastAudioView.setImageResource(if (isPlaying) R.mipmap.aic_speak_pause else R.mipmap.aic_speak_play)
        playLastAudioView.setEnabled(enable)
    }

    /**
     * Submit is enabled with the full background when any audio exists. Otherwise it is disabled
     * and uses the t60 background.
     */
    private fun enableSubmitState() {
        if (haveLastSubmitAudio() || haveLastRecordAudio()) {
            submitFBtn.setEnabled(true)
            submitFBtn.setBackgroundResource(R.color.aic_main_background)
        } else {
            submitFBtn.setEnabled(false)
            submitFBtn.setBackgroundResource(R.color.aic_main_background_t60)
        }
    }

    /**
     * stop runs in both branches, so hiding the view also halts it and a start always follows a
     * stop.
     */
    private fun enableCountDownView(isStart: Boolean) {
        countDownView.stop()
        if (isStart) {
            countDownView.visibility = View.VISIBLE
            countDownView.start()
        } else {
            countDownView.visibility = View.GONE
        }
    }

    /**
     * The label shows only when audio was submitted and there is no newer local take.
     */
    private fun updateJumpTvView() {
        when {
            haveLastRecordAudio() -> {
                jumpOverTv.visibility = View.GONE
            }
            haveLastSubmitAudio() -> {
                jumpOverTv.visibility = View.VISIBLE
            }
            else -> {
                jumpOverTv.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when idle. It clears the result listener on recordManager before stopping it,
     * so the discarded take is not passed on as a result and lastRecordAudio keeps its value.
     */
    private fun giveUpRecord() {
        if (!isRecording) return
        recordManager.setRecordResultListener(null)
        recordManager.stop()
    }

    /**
     * A null or empty lastAudio counts as no submitted audio.
     */
    private fun haveLastSubmitAudio(): Boolean {
        return ((aiPartData.lastAudio?.isNotEmpty() ?: false))
    }

    /**
     * Non-null means a local take is waiting to be uploaded.
     */
    private fun haveLastRecordAudio(): Boolean {
        return lastRecordAudio != null
    }
}
