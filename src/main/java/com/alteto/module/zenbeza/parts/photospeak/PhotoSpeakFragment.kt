/*
 * Builds a screen where the user supplies a photo (picked from the gallery or taken with the
 * camera) and a recorded voice answer, then uploads both. Views are created in
 * allowOnCreatePartView. Photo choices come back through onActivityResult into mPhotoPic.
 * Recording runs through RecordManager, which calls back into onStateChange and onResult.
 * Submitting uploads a new local image first and then any new audio through uploadListener. The
 * helpers enableSubmitState, updateJumpTvView and setLastAudioPlayState recompute the UI from four
 * shared facts: mPhotoPic, lastRecordAudio, and aiPartData's lastPhoto and lastAudio.
 */
package com.alteto.module.zenbeza.parts.photospeak

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.views.GestureImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AICMessageDialog
import com.alteto.module.zenbeza.features.gallery.LandScapeGalleryHelper
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TextViewAttrs
import com.alteto.module.zenbeza.parts.photospeak.entity.AiPartPhotoSpeak
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.fontBold
import com.alteto.module.zenbeza.utils.load
import com.alteto.module.zenbeza.utils.setTextSizePx
import com.alteto.module.zenbeza.widgets.SecondCountDownTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.liteav.demo.superplayer.player.AudioPlayerManager
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

import info.hoang8f.widget.FButton

import java.io.File

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment registers itself as the EasyPermissions callback and as the RecordManager state and
 * result listener, so all permission, recording and upload results arrive back here;
 * uploadListener performs both the image and the audio uploads.
 */
class PhotoSpeakFragment(listener: OnAIPartListener, switchListener: OnAISwitchListener?, private val uploadListener: OnAIUploadListener) :
        AbsAIPartSwitchFragment<AiPartPhotoSpeak>(listener, switchListener), EasyPermissions.PermissionCallbacks,
        RecordStateListener, RecordResultListener {

    companion object {
        /**
         * Listeners go straight into the constructor, while the part data travels in the arguments
         * bundle under AIConstants.KEY_DATA.
         */
        fun create(listener: OnAIPartListener, switchListener: OnAISwitchListener?, uploadListener: OnAIUploadListener, speakPic: AiPartPhotoSpeak): PhotoSpeakFragment {
            val fragment = PhotoSpeakFragment(listener, switchListener, uploadListener)
            val bundle = Bundle()
            bundle.putParcelable(AIConstants.KEY_DATA, speakPic)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * PRC_* codes are permission request codes and RC_* codes are activity result codes;
         * RC_AUDIO serves as the permission code for recording, and takePhoto passes the literal
         * 3001, which equals PRC_CAMERA, so its annotation still matches.
         */
        private const val PRC_CAMERA = 3001
        private const val PRC_READ_STORAGE = 3002

        private const val RC_SELECT_PHOTO = 3003
        private const val RC_TAKE_PHOTO = 3004

        private const val RC_AUDIO = 3005
    }

    /**
     * Both views are created and attached only on first access, which happens in setPhotoUrl, so
     * they appear only once a photo exists.
     */
    private val photoView by lazy { addPhotoView() }
    private val reTakePhotoBtn by lazy { addReTakePhotoView() }
    /**
     * Set only when there is no previous photo; setPhotoUrl removes them from the layout once a
     * photo is chosen.
     */
    private var takePhotoBtn: ImageView? = null
    private var takePhotoLabel: View? = null

    /**
     * These views are assigned in initAudioView, so every helper that touches them must run after
     * that call.
     */
    private lateinit var jumpOverTv: TextView // 跳过该不按钮
    private lateinit var recordImageView: ImageView
    /**
     * Internal so its recordTime can be read when reporting audioSec after an upload.
     */
    internal lateinit var countDownView: SecondCountDownTextView
    private lateinit var recordStateTv: TextView
    private lateinit var submitFBtn: RoundedImageView
    private lateinit var playLastAudioLayout: ViewGroup // 播放audio
    private lateinit var playLastAudioView: ImageView // 播放audio图标

    /**
     * Kept so an open restart dialog can be dismissed before a new one is shown, or when the part
     * is quit.
     */
    private var reStartRecordDialog: MaterialDialog? = null // 停止录音的弹窗
    /**
     * Non-null means a new recording exists that has not been uploaded yet; a successful audio
     * upload clears it back to null.
     */
    internal var lastRecordAudio: File? = null // 录制完成的音频文件
    /**
     * Changed only by setRecordState from recorder state callbacks, not at the moment a start is
     * requested.
     */
    private var isRecording = false
    /**
     * Holds either a previously submitted remote URL or a local path returned by the picker;
     * isNewUploadPic tells the two apart.
     */
    private var mPhotoPic: String? = null // 我的图片

    /**
     * Photo views are built first, and enableSubmitState must come last because it needs
     * submitFBtn from initAudioView.
     */
    override fun allowOnCreatePartView() {
        initPhotoView()
        initAudioView()
        enableSubmitState()
    }

    /**
     * A recording cannot survive a pause: giveUpRecord stops it without keeping the file, and the
     * user is then offered a fresh start.
     */
    override fun allowOnPause() {
        super.allowOnPause()
        if (isRecording) {
            giveUpRecord() // 放弃当前录制
            showReStartRecordDialog() // 显示重新开始录制的弹出框
        }
    }

    /**
     * Intentionally empty: EasyPermissions reruns the method annotated with the matching request
     * code once permission is granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * The first match wins, in the order camera, storage, audio. For example, if takePhoto is
     * denied both camera and storage, the camera message is used. The settings dialog appears only
     * when a permission is permanently denied; otherwise nothing is shown.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        var message: String? = null
        when {
            perms.contains(Manifest.permission.CAMERA) -> message = "没有相机权限,需要允许相机访问权限"
            perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> message = "没有存储权限,需要允许存储"
            perms.contains(Manifest.permission.RECORD_AUDIO) -> message = "没有麦克风权限,需要允许麦克风访问权限"
        }
        if (!message.isNullOrEmpty() && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                    .setRationale(message)
                    .setTitle("必需权限")
                    .setPositiveButton("去设置")
                    .build().show()
        }
    }

    /**
     * Gallery and camera both return paths in the "PHOTOS" extra, and only the first path is used.
     * Any exception is printed and ignored. Afterwards, submit and skip are recomputed because a
     * new local photo hides skip.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                RC_SELECT_PHOTO, RC_TAKE_PHOTO -> {
                    try {
                        val photos = data.getStringArrayListExtra("PHOTOS")
                        if (!photos.isNullOrEmpty()) {
                            setPhotoUrl(photos[0])
                            enableSubmitState()
                            updateJumpTvView()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Leaving the part discards any running recording and resets the play button to not-playing
     * and disabled; setLastAudioPlayState still shows or hides its row based on existing audio.
     */
    override fun onFragmentQuit() {
        super.onFragmentQuit()
        reStartRecordDialog?.dismiss()
        giveUpRecord()
        setLastAudioPlayState(false, false)
        enableSubmitState()
    }

    /**
     * Only the case where callHide is false and isVisible is false discards the recording.
     */
    override fun callOnFragmentVisibleChange(callHide: Boolean, isVisible: Boolean) {
        if (!callHide && !isVisible) {
            giveUpRecord()
        }
    }

    /**
     * When the base class reports playback start, the answer button goes back to the play icon,
     * enabled.
     */
    override fun onAudioPlayStart() {
        super.onAudioPlayStart()
        setLastAudioPlayState(false, true)
    }

    /**
     * With no previous photo, the take-photo button is built from aiPartData.takePhoto, which must
     * be non-null; otherwise the previous photo is shown directly, which also creates the retake
     * button.
     */
    private fun initPhotoView() {
        if (aiPartData.lastPhoto.isNullOrEmpty()) {
            // 显示拍照视图
            val attrs = aiPartData.takePhoto!!
            takePhotoBtn = addImageView(attrs)
            addTakePhotoTip(attrs)
            takePhotoBtn?.setOnClickListener { onShowSelectDialog(it) }
        } else {
            // 显示历史任务
            setPhotoUrl(aiPartData.lastPhoto)
        }
    }

    private fun initAudioView() {
        jumpOverTv = addJumpOverView()

        // The record button sits at a fixed canvas position; the countdown and the state tip
        // derive their positions from these same attrs.
        val attrs = ImageViewAttrs(1450, 388, 242, 242, null, R.mipmap.aic_speak_record_button)
        recordImageView = addImageView(attrs)
        countDownView = addCountDownView(attrs)
        recordStateTv = addRecordStateTip(attrs)
        addLastAudioViews()
        submitFBtn = addSubmitView()

        updateJumpTvView()

        recordImageView.setOnClickListener {
            onClickRecord()
        }

        jumpOverTv.setOnClickListener {
            onClickJumpOver()
        }

        playLastAudioView.setOnClickListener {
            onPlayLastAudio()
        }

        submitFBtn.setOnClickListener {
            onClickSubmit()
        }
    }

    /**
     * A non-empty value is treated as a local, not-yet-uploaded file unless it contains "http"
     * anywhere. For example, a storage path gives true and an https URL gives false.
     */
    private fun isNewUploadPic(): Boolean {
        return !mPhotoPic.isNullOrEmpty() && !mPhotoPic!!.contains("http")
    }

    /**
     * Skip is offered only when nothing new is pending and both a previously submitted audio and
     * photo exist.
     */
    private fun updateJumpTvView() {
        if (isNewUploadPic() || lastRecordAudio != null) {
            // 隐藏跳过问题的按钮,最新的录音和图片必须提交
            jumpOverTv.visibility = View.GONE
        } else {
            if (haveLastSubmitAudio() && hasLastSubmitPic()) {
                jumpOverTv.visibility = View.VISIBLE
            } else {
                jumpOverTv.visibility = View.GONE
            }
        }
    }

    /**
     * Skipping reuses earlier data. If a new, unsent recording exists, the user must confirm
     * because that recording will not be submitted. With no usable audio or photo, a message
     * dialog offers moving to the next part instead.
     */
    private fun onClickJumpOver() {
        if ((haveLastSubmitAudio() || haveLastRecordAudio()) && (hasLastSubmitPic() || isNewUploadPic())) {
            // 跳过会使用之前的数据提交
            if (haveLastRecordAudio()) {
                // 工提示用户当前的录音没有提交
                MaterialDialog(requireContext()).show {
                    message(R.string.aic_speak_no_submit_record)
                    negativeButton(R.string.aic_dialog_think)
                    positiveButton(R.string.aic_dialog_sure) {
                        // 跳过操作
                        quitAndNextPart()
                    }
                }
            } else {
                // 跳过操作
                quitAndNextPart()
            }
        } else {
            AICMessageDialog(requireContext()).setMessage(R.string.aic_speak_next_record).setButton(R.string.aic_next_part)
                    .setListener {
                        quitAndNextPart()
                    }.show()
        }
    }

    /**
     * When idle and some audio already exists, playback is stopped and the user must confirm
     * overwriting it. While recording, the click goes straight to sureRecord, which stops the
     * recorder.
     */
    private fun onClickRecord() {
        if (!isRecording && (haveLastRecordAudio() || haveLastSubmitAudio())) {
            // 已有录音，提示是否覆盖
            mAudioPlayerManager?.apply {
                stop()
            }
            setLastAudioPlayState(false, true)

            MaterialDialog(requireContext()).show {
                message(R.string.aic_speak_override_record)
                negativeButton(R.string.aic_dialog_think)
                positiveButton(R.string.aic_speak_sure_record) {
                    sureRecord()
                }
            }
        } else {
            sureRecord()
        }
    }

    /**
     * Navigation, speaker, switch buttons and skip are disabled here. They are re-enabled only by
     * the STOP branch of onStateChange.
     */
    private fun sureRecord() {
        // 停止其他地方的播放
        backView?.isEnabled = false
        titleView?.enableSpeaker(false)
        enableSwitchButtons(false)
        jumpOverTv.isEnabled = false
        recordImageView.animScale(*floatArrayOf(1F, 1.2F, 1F), duration = 200)
        mAudioPlayerManager?.stop()
        setLastAudioPlayState(false, false)
        if (!isRecording) {
            // 开始录制
            startRecordAudio()
        } else {
            RecordManager.getInstance().stop()
        }
    }

    /**
     * While recording, submit acts as stop. If the photo is empty, nothing happens. A remote photo
     * means only audio is uploaded. A local photo is uploaded first, and on a non-empty URL it is
     * stored as "pic" before the audio upload; on an empty URL the chain stops.
     */
    private fun onClickSubmit() {
        if (isRecording) {
            RecordManager.getInstance().stop()
        } else {
            // 上传照片和音频
            val photo = mPhotoPic
            if (!photo.isNullOrEmpty()) {
                if (!isNewUploadPic()) {
                    uploadAudio()
                } else {
                    uploadListener.onUploadImage(photo) { url ->
                        if (!url.isNullOrEmpty()) {
                            // 添加图片记录
                            putReportParams("pic", url)
                            enableSubmitState()
                            uploadAudio()
                        }
                    }
                }
            }
        }
    }

    /**
     * The view's tag holds the current playing flag and the icon is flipped from it. The listener
     * is set again on each click, and a new recording takes precedence over aiPartData.lastAudio,
     * which is asserted non-null in the else branch.
     */
    private fun onPlayLastAudio() {
        val isPlaying = (playLastAudioView.tag as? Boolean) ?: false
        setLastAudioPlayState(!isPlaying, true)
        setTitleState(false)
        mAudioPlayerManager?.let {
            it.setAudioPlayListener(object : AudioPlayerManager.AudioPlayerListener {
                override fun onAudioPlayComplete() {
                    setLastAudioPlayState(false, true)
                }

                override fun onAudioPlayStart() {
                    setLastAudioPlayState(true, false)
                }
            })
            if (haveLastRecordAudio()) {
                it.start(lastRecordAudio!!.absolutePath)
            } else {
                it.start(aiPartData.lastAudio!!)
            }
        }
    }

    /**
     * Playback is paused before the choice. Index 0 opens the gallery, 1 the camera, and 2
     * (cancel) does nothing.
     */
    private fun onShowSelectDialog(v: View? = null) {
        mAudioPlayerManager?.pause()
        v?.animScale(*floatArrayOf(1F, 1.2F, 1F), duration = 200)

        val ways = mutableListOf("本地相册", "拍照", "取消")
        MaterialDialog(requireContext()).show {
            listItems(items = ways) { _, index, _ ->
                when (index) {
                    0 -> {
                        selectPhoto()
                    }
                    1 -> {
                        takePhoto()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Rerun by EasyPermissions after the storage grant. The helper is opened with type 0,
     * restricted to a single photo, with its result delivered to onActivityResult under
     * RC_SELECT_PHOTO.
     */
    @AfterPermissionGranted(PRC_READ_STORAGE)
    private fun selectPhoto() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LandScapeGalleryHelper.with(this)
                    .type(0)
                    .requestCode(RC_SELECT_PHOTO)
                    .singlePhoto()
                    .execute()
        } else {
            // 申请权限
            EasyPermissions.requestPermissions(this, "打开相册需要你开启读取存储空间权限哦～", PRC_READ_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Both camera and storage permissions are required. Type 1 launches capture, with the result
     * delivered under RC_TAKE_PHOTO.
     */
    @AfterPermissionGranted(PRC_CAMERA)
    private fun takePhoto() {
        val pers = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireContext(), *pers)) {
            LandScapeGalleryHelper.with(this)
                    .type(1)
                    .requestCode(RC_TAKE_PHOTO)
                    .execute()
        } else {
            // 申请权限
            EasyPermissions.requestPermissions(this, "使用拍照功能需要你开启摄像头权限哦～", 3001, *pers)
        }
    }

    /**
     * The row is visible only when some audio exists, new or previously submitted. The tag records
     * the play flag that onPlayLastAudio reads back.
     */
    private fun setLastAudioPlayState(isPlay: Boolean, enable: Boolean = true) {
        if (haveLastRecordAudio() || haveLastSubmitAudio()) {
            playLastAudioLayout.visibility = View.VISIBLE
        } else {
            playLastAudioLayout.visibility = View.GONE
        }
        playLastAudioView.tag = isPlay
        playLastAudioView.setImageResource(if (isPlay) R.mipmap.aic_speak_pause else R.mipmap.aic_speak_play)
        playLastAudioView.isEnabled = enable
    }

    private fun haveLastSubmitAudio(): Boolean {
        return !aiPartData.lastAudio.isNullOrEmpty()
    }

    private fun hasLastSubmitPic(): Boolean {
        return !aiPartData.lastPhoto.isNullOrEmpty()
    }

    private fun haveLastRecordAudio(): Boolean {
        return lastRecordAudio != null
    }

    /**
     * Any running session is stopped and both listeners are set again before starting. This is
     * needed because giveUpRecord clears the result listener.
     */
    @AfterPermissionGranted(RC_AUDIO)
    private fun startRecordAudio() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            // 开始录制
            RecordManager.getInstance().stop()
            RecordManager.getInstance().setRecordStateListener(this@PhotoSpeakFragment)
            RecordManager.getInstance().setRecordResultListener(this@PhotoSpeakFragment)
            // 调用开始录制
            RecordManager.getInstance().start()
        } else {
            // 申请权限
            EasyPermissions.requestPermissions(this, "使用录音功能需要打开录音权限哦～", RC_AUDIO, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * With no new recording, the completed dialog is shown only if audio was submitted before;
     * otherwise nothing happens. After a successful upload, the file reference is cleared before
     * the report values are stored. An empty or null URL calls quitAndNextPart instead.
     */
    private fun uploadAudio() {
        if (lastRecordAudio == null) {
            if (haveLastSubmitAudio()) {
                // 已经提交过，显示提交完成弹出框
                enableSubmitState()
                showAiPartCompletedDialog()
            }
        } else {
            uploadListener.onUploadAudio(lastRecordAudio!!.absolutePath) { url ->
                if (!url.isNullOrEmpty()) {
                    // 移除之前上传的文件
                    lastRecordAudio = null
                    // 添加音频记录
                    enableSubmitState()
                    putReportParams("audioSec", countDownView.recordTime.toString())
                    putReportParams("audio", url)
                    // 显示提交完成弹出框
                    showAiPartCompletedDialog()
                } else {
                    quitAndNextPart()
                }
            }
        }
    }

    /**
     * A no-op unless recording. The result listener is removed before stopping so the discarded
     * file never reaches onResult.
     */
    private fun giveUpRecord() {
        if (!isRecording) {
            return
        }
        RecordManager.getInstance().setRecordResultListener(null)
        RecordManager.getInstance().stop()
    }

    /**
     * The single place that switches the recording UI: the countdown is restarted or hidden, and
     * the button image and tip text follow the flag.
     */
    private fun setRecordState(isRecord: Boolean) {
        this.isRecording = isRecord
        enableCountDownView(isRecord)
        recordImageView.setImageResource(if (isRecord) R.mipmap.aic_speak_recording_button else R.mipmap.aic_speak_record_button)
        recordStateTv.setText(if (isRecord) R.string.aic_speak_click_stop_record else R.string.aic_speak_click_record)
    }

    /**
     * Each call removes the take-photo button and label if present, then loads the URL into the
     * lazily created photo view; a null URL is loaded as an empty string. The retake button
     * reopens the source dialog.
     */
    private fun setPhotoUrl(url: String?) {
        this.mPhotoPic = url
        takePhotoBtn?.let {
            removeChildView(it)
        }
        takePhotoLabel?.let {
            removeChildView(it)
        }
        photoView.load(url ?: "")
        reTakePhotoBtn.setOnClickListener {
            onShowSelectDialog()
        }
    }

    /**
     * Back and outside touches cannot dismiss this dialog; only the positive button restarts
     * recording through sureRecord.
     */
    private fun showReStartRecordDialog() {
        reStartRecordDialog?.dismiss()
        reStartRecordDialog = MaterialDialog(requireContext()).show {
            cancelable(false)
            cancelOnTouchOutside(false)
            message(R.string.aic_speak_restart_record)
            negativeButton(R.string.aic_dialog_cancel)
            positiveButton(R.string.aic_dialog_sure) {
                sureRecord()
            }
        }
    }

    /**
     * The countdown is always stopped first, so showing it restarts the count from the beginning.
     */
    private fun enableCountDownView(isShow: Boolean) {
        countDownView.stop()
        if (isShow) {
            countDownView.visibility = View.VISIBLE
            countDownView.start()
        } else {
            countDownView.visibility = View.GONE
        }
    }

    /**
     * 重置提交按钮状态
     */
    private fun enableSubmitState() {
        // Submit requires some audio (previously submitted or newly recorded) and some photo
        // (previously submitted or newly picked). For example, a previous photo plus a new
        // recording enables it, while a new photo with no audio at all keeps it disabled.
        if ((!haveLastSubmitAudio() && !haveLastRecordAudio()) || (!hasLastSubmitPic() && !isNewUploadPic())) {
            // 图片或音频没准备好，不能提交
            submitFBtn.isEnabled = false
            submitFBtn.setBackgroundResource(R.color.aic_main_background_t60)
        } else {
            submitFBtn.isEnabled = true
            submitFBtn.setBackgroundResource(R.color.aic_f28841)
        }
    }



    /**
     * A null error falls back to a default failure text.
     */
    override fun onError(error: String?) {
        Toast.makeText(requireContext(), "很抱歉，" + (error?:"录音失败"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only a file that exists is kept; in every case submit, skip and the play row are refreshed.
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
     * A null state and any state other than RECORDING and STOP are ignored.
     */
    override fun onStateChange(state: RecordHelper.RecordState?) {
        state?.apply {
            when (this) {
                RecordHelper.RecordState.RECORDING -> {
                    Toast.makeText(requireContext(), "开始录音", Toast.LENGTH_SHORT).show()
                    setRecordState(true)
                }
                // This branch undoes everything sureRecord disabled and then refreshes the record,
                // play and submit views.
                RecordHelper.RecordState.STOP -> {
                    backView?.isEnabled = true
                    titleView?.enableSpeaker(true)
                    enableSwitchButtons(true)
                    jumpOverTv.isEnabled = true
                    setRecordState(false)
                    recordImageView.animScale(*floatArrayOf(1F, 1.2F, 1F), duration = 200)
                    setLastAudioPlayState(false, true)
                    enableSubmitState()
                }
                else -> {

                }
            }
        }
    }

    // 跳过该不按钮
    private fun addJumpOverView(): TextView {
        // Returns the skip button, styled bold and centered horizontally.
        return addTextView(attrs = TextViewAttrs(1646, 268, 110, -2, getString(R.string.aic_speak_jump_over), "#F28841", 48, 1)).apply {
            this.fontBold()
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    // 重新拍照,上传
    private fun addReTakePhotoView(): View {
        // Two layers are built: a light-yellow rounded background with padding, and an orange
        // FButton inset by the same margins. The corner radius is half the real height, so the
        // shape is pill-like. Child 1, the FButton, is returned so the click listener goes on the
        // button.
        val attrs = BaseAttrs(542, 930, 360, 110)
        val viewGroup = FrameLayout(requireContext())

        val cornerRadius = getRealCanvasSize(attrs.h).toFloat() / 2
        // 添加背景图片
        val realPadding = getRealCanvasSize(6)
        viewGroup.addView(RoundedImageView(requireContext()).apply {
            this.cornerRadius = cornerRadius
            setPadding(realPadding, realPadding, realPadding, realPadding)
            mutateBackground(true)
            setBackgroundColor(color(R.color.aic_light_yellow))
        }, -1, -1)
        viewGroup.addView(FButton(requireContext()).apply {
            isShadowEnabled = false
            maxLines = 1
            this.cornerRadius = cornerRadius.toInt()
            buttonColor = color(R.color.aic_f28841)
            setTextSizePx(getRealCanvasSize(52))
            setTextColor(Color.WHITE)
            setText(R.string.aic_retry_upload)
            fontBold()
        }, ViewGroup.MarginLayoutParams(-1, -1).apply {
            setMargins(realPadding, realPadding, realPadding, realPadding)
        })
        addChildView(viewGroup, attrs)

        return viewGroup.getChildAt(1)
    }

    /**
     * The GestureImageView sits inside a CardView that rounds its corners. Max zoom 1 with
     * fillViewport and Fit.OUTSIDE keeps the image covering the view. Placement comes from
     * aiPartData.camera, which must be non-null.
     */
    private fun addPhotoView(): ImageView {
        val cardView = CardView(requireContext())
        cardView.radius = getRealCanvasSize(20).toFloat()
        val gestureImageView = GestureImageView(requireContext())

        val settings = gestureImageView.controller.settings
        settings.setMaxZoom(1f)
        settings.setFillViewport(true)
        settings.fitMethod = Settings.Fit.OUTSIDE
        cardView.addView(gestureImageView, -2, -2)
        addChildView(cardView, aiPartData.camera!!)
        return gestureImageView
    }

    // 录制倒计时
    private fun addCountDownView(attrs: ImageViewAttrs): SecondCountDownTextView {
        // 加number
        val childWidth = attrs.w - 30
        val viewAttrs = BaseAttrs(attrs.x + attrs.w / 2 - (childWidth * 0.5).toInt(),
                attrs.y + attrs.h / 2 - (140 * 0.55).toInt(), childWidth, 140)

        return SecondCountDownTextView(requireContext()).apply {
            maxLines = 1
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            setTextColor(this@PhotoSpeakFragment.color(R.color.aic_f28841))
            setTextSizePx(getRealCanvasSize(100))
            fontBold()
            setSecond(25)
            setListener(PhotoSpeakFragmentAddCountDownViewClosure())
            addChildView(this, viewAttrs)
        }
    }

    /**
     * With the record attrs, x = 1450 + 121 - 140 = 1431 and y = 388 + 242 + 24 = 654, so the
     * 280-wide tip is centred under the button.
     */
    private fun addRecordStateTip(attrs: ImageViewAttrs): TextView {
        val viewAttrs = TextViewAttrs(attrs.x + attrs.w / 2 - 140, attrs.y + attrs.h + 24, 280, -2, null, "#F28841", 46, 1)
        return addTextView(viewAttrs).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            fontBold()
        }
    }

    /**
     * The row holds a 70-size play icon followed by a label with a 16-size start margin, placed at
     * a fixed canvas position; both playLastAudioLayout and playLastAudioView are assigned here.
     */
    private fun addLastAudioViews() {
        playLastAudioLayout = LinearLayout(requireContext())

        playLastAudioView = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.aic_speak_play)
            playLastAudioLayout.addView(this, getRealCanvasSize(70), getRealCanvasSize(70))
        }

        TextView(requireContext()).apply {
            this.text = getString(R.string.aic_speak_my_answer)
            setTextColor(color(R.color.aic_f28841))
            setTextSizePx(getRealCanvasSize(48))
            maxLines = 1
            fontBold()
            playLastAudioLayout.addView(this, LinearLayout.LayoutParams(-2, -2).apply {
                marginStart = getRealCanvasSize(16)
            })
        }

        addChildView(playLastAudioLayout, BaseAttrs(1423, 733, -2, -2))
    }

    /**
     * Child 0, the rounded background, is returned. This means enableSubmitState's isEnabled and
     * background changes, and the click listener, all act on it, while the label stays centred on
     * top.
     */
    private fun addSubmitView(): RoundedImageView {
        val attrs = BaseAttrs(1391, 857, 360, 110)
        val viewGroup = FrameLayout(requireContext())

        viewGroup.addView(RoundedImageView(requireContext()).apply {
            cornerRadius = getRealCanvasSize(attrs.h).toFloat() / 2
            mutateBackground(true)
            setBackgroundResource(R.color.aic_f28841)
        }, -1, -1)
        viewGroup.addView(TextView(requireContext()).apply {
            this.text = getString(R.string.aic_submit)
            setTextColor(color(R.color.aic_white))
            setTextSizePx(getRealCanvasSize(52))
            maxLines = 1
            fontBold()
        }, FrameLayout.LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
        })
        addChildView(viewGroup, attrs)

        val imageView = viewGroup.getChildAt(0)

        return imageView as RoundedImageView
    }

    /**
     * The 260-wide label is centred under the take-photo button, 28 below it. It is stored in
     * takePhotoLabel so setPhotoUrl can remove it later.
     */
    private fun addTakePhotoTip(attrs: ImageViewAttrs) {
        val viewAttrs = TextViewAttrs(attrs.x + attrs.w / 2 - 130, attrs.y + attrs.h + 28, 260, -2, getString(R.string.aic_take_photo_label), "#FD9A1E", 40, 1)
        takePhotoLabel = addTextView(viewAttrs).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            fontBold()
        }
    }
}
