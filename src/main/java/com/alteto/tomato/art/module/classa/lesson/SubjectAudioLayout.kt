/*
 * Provides a hold-to-record audio panel that records a clip, uploads it and then shows a playback
 * bar whose width follows the clip length. The RecordButton callbacks start the recorder and a
 * one-second tick on UIHandler. When recording stops, the handler stops the recorder and either
 * rejects the clip or passes the recorder's file to uploadOSS. A successful upload feeds the
 * returned path and the counted seconds into setAudioInfo, which reveals the player. mPathUrl and
 * mRecondSeconds are the shared state that recording, upload, playback and removal all read or
 * reset.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.art.upload.SubjectTaskUploadController

import app.ui.dialog.MessageDialog
import app.util.ResourceUtil
import com.alteto.tomato.art.audioRecord.MediaPlayerManager
import com.alteto.tomato.art.audioRecord.AudioRecordManager
import app.ui.handler.WeakHandler2

import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.imageResource

/**
 * The hosting context must be a SubjectOnlineWorksActivity, because init casts it directly and any
 * other context throws a ClassCastException.
 */
class SubjectAudioLayout : SubjectWorksInfoLayout, RecordButton.VoiceButtonCallBack {

    private var mActivity: SubjectOnlineWorksActivity
    /**
     * Holds either the uploaded path from onSuccess or a URL passed to setAudioInfo; a null or
     * empty value blocks playback and keeps the player hidden.
     */
    private var mPathUrl: String? = null
    /**
     * Counted up by UIHandler while recording, and clamped to MAX_AUDIO_SECONDS only when it
     * passes through setAudioInfo.
     */
    private var mRecondSeconds = 0

    private var mAudioRecordManager: AudioRecordManager? = null

    private var mUIHandler: UIHandler? = null

    private var mMediaPlayerManager: MediaPlayerManager? = null

    fun getAudioUrl(): String? {
        return mPathUrl
    }

    fun getAudioDuration(): Int {
        return mRecondSeconds
    }

    /**
     * The player is created on first playback and then reused. Its listener switches the play icon
     * between the animated drawable and the static one.
     */
    private fun initMediaPlayer() {
        if (mMediaPlayerManager == null) {
            mMediaPlayerManager = MediaPlayerManager(mActivity)
            mMediaPlayerManager!!.setListener(
                object : MediaPlayerManager.PlaybackListener {
                    override fun onStart() {
                        startPlayAudio()
                    }

                    override fun onStop() {
                        stopPlayAudio()
                    }

                })
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor's super call, so every constructor inflates the layout and
     * wires the buttons.
     */
    init {
        mActivity = getContext() as SubjectOnlineWorksActivity
        inflate(mActivity, R.layout.include_subject_audio_layer, this)
        initView()
    }

    private fun initView() {
        mUIHandler = UIHandler(this)
        setRecordActionBtn()
    }

    override fun onStartRecord() {
        // Resets the count so each recording starts from zero. The first tick arrives one second
        // later, so a release within that second leaves the count at 0.
        mRecondSeconds = 0

        mActivity.showRecordAudioView()
        mActivity.updateRecordTip("手指上划，取消发送")

        if (mAudioRecordManager == null) {
            mAudioRecordManager = AudioRecordManager(mActivity)
        }
        mAudioRecordManager!!.startRecording()

        mUIHandler?.sendEmptyMessageDelayed(UPDATE_RECORD_SECOND, 1000)
    }

    override fun onContinueRecord() {
        mActivity.updateRecordTip("手指上划，取消发送")
    }

    override fun onWillCancelRecord() {
        mActivity.updateRecordTip("松开手指，取消发送")
    }

    override fun onStopRecord() {
        mActivity.hideRecordAudioView()

        mUIHandler?.removeMessages(UPDATE_RECORD_SECOND)
        // With zero seconds the stop handling runs at once, which leads to the "too short" toast.
        // Otherwise it is delayed 500 ms. Pending ticks are removed first so the count cannot
        // change after release.
        mUIHandler?.sendEmptyMessageDelayed(STATE_STOP_RECORD, if (mRecondSeconds == 0) 0 else 500)
    }

    /**
     * Only clears the state and swaps the player back to the record button; the recorded file and
     * the uploaded copy are left untouched.
     */
    private fun onRemoveAudio() {
        mPathUrl = null
        mRecondSeconds = 0

        val mAudioContainRl = findViewById<RelativeLayout>(R.id.mAudioContainRl)
        mAudioContainRl.visibility = View.GONE
        val mRecordactionBtn = findViewById<RecordButton>(R.id.mRecordactionBtn)
        mRecordactionBtn.visibility = View.VISIBLE
    }

    private fun setAudioLayout() {
        // Example at 3x density with a 1080 px screen: (1080 - 120) * 3 / 4 = 720 px max. A 30 s
        // clip gives 30 / 60 * 720 = 360 px. A 5 s clip gives 60 px, which is raised to dip(100) =
        // 300 px.
        val maxWidth = (Screen.widthLazy - context.dip(40)) * 3 / 4
        val maxHeight = context.dip(40)

        // The play bar grows with the recording length, but is never narrower than 100dp
        val leftmargin = (mRecondSeconds / MAX_AUDIO_SECONDS.toDouble() * maxWidth).toInt()

        val newParams = LinearLayout.LayoutParams(
            if (leftmargin < context.dip(100)) context.dip(100) else leftmargin,
            maxHeight)

        val mAudioPlayLayout = findViewById<LinearLayout>(R.id.mAudioPlayLayout)
        mAudioPlayLayout.layoutParams = newParams

        val mAudioDurationTv = findViewById<TextView>(R.id.mAudioDurationTv)
        // Two apostrophes act as the seconds mark, so 12 seconds shows as 12''.
        mAudioDurationTv.text = "$mRecondSeconds''"
    }

    private fun setRecordActionBtn() {
        val mRecordactionBtn = findViewById<RecordButton>(R.id.mRecordactionBtn)
        mRecordactionBtn.setOnVoiceButtonCallBack(this)

        val mRemoveIv = findViewById<ImageView>(R.id.mRemoveIv)
        mRemoveIv.setOnClickListener { onRemoveAudio() }

        val mAudioPlayLayout = findViewById<LinearLayout>(R.id.mAudioPlayLayout)
        mAudioPlayLayout.setOnClickListener {
            // A tap while audio is playing stops it; otherwise a tap starts playing mPathUrl.
            if (mMediaPlayerManager != null && mMediaPlayerManager!!.isPlaying) {
                mMediaPlayerManager?.stopPlayback()
            } else {
                if (mPathUrl.isNullOrEmpty()) {
                    Toast.makeText(mActivity, "播放源出错", Toast.LENGTH_SHORT).show()
                } else {
                    initMediaPlayer()
                    mMediaPlayerManager?.play(mPathUrl)
                }
            }
        }
    }

    private fun showPlayAudioView() {
        if (mPathUrl.isNullOrEmpty()) {
            return
        }

        val mAudioContainRl = findViewById<RelativeLayout>(R.id.mAudioContainRl)
        mAudioContainRl.visibility = View.VISIBLE
        val mRecordactionBtn = findViewById<RecordButton>(R.id.mRecordactionBtn)
        mRecordactionBtn.visibility = View.GONE
        val mRemoveIv = findViewById<ImageView>(R.id.mRemoveIv)
        // The remove icon is shown only when the inherited canEdit flag allows changes.
        mRemoveIv.visibility = if (canEdit) View.VISIBLE else View.GONE
        setAudioLayout()
    }

    fun onPause() {
        if (mMediaPlayerManager != null && mMediaPlayerManager!!.isPlaying) {
            mMediaPlayerManager?.stopIfPrepared()
        }
    }

    /**
     * The positive button retries through sendAudioRecord, which reads the recorder's current file
     * path again. The dialog is skipped when the context is not a FragmentActivity.
     */
    private fun showReSelectDialog(title: String = ResourceUtil.getString(context, R.string.upload_failed), text: String = ResourceUtil.getString(context, R.string.re_upload)) {
        if (context !is FragmentActivity) {
            return
        }
        MessageDialog.Builder()
            .setWidthRatio(0.6f)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(ResourceUtil.getString(context, R.string.sure), View.OnClickListener { sendAudioRecord() })
            .setNegativeButton(ResourceUtil.getString(context, R.string.cancel), View.OnClickListener { })
            .show((context as FragmentActivity).supportFragmentManager)
    }

    private fun startPlayAudio() {
        val mAudioPlayIv = findViewById<ImageView>(R.id.mAudioPlayIv)
        mAudioPlayIv.imageResource = R.drawable.bg_play_audio
        val drawable = mAudioPlayIv.drawable
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }

    private fun stopPlayAudio() {
        val mAudioPlayIv = findViewById<ImageView>(R.id.mAudioPlayIv)
        val drawable = mAudioPlayIv.drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }
        mAudioPlayIv.imageResource = R.mipmap.ic_audio_info_3
    }

    private fun uploadOSS(filePath: String) {
        // The dialog cannot be cancelled, so it stays until onSuccess, onFail or a failed start
        // dismisses it.
        val dialog = context.indeterminateProgressDialog(title = ResourceUtil.getString(context, R.string.uploading_audio)) { setCancelable(false) }
        dialog.setMessage("进度：1%")

        val callback = object : OnUploadListener {
            override fun onStart(uploadData: UploadData) {
            }

            override fun onSuccess(uploadData: UploadData) {
                dialog.dismiss()
                // The upload reports its own path. The duration comes from mRecondSeconds, which
                // can be 61 after an auto-stop; setAudioInfo clamps it to 60.
                setAudioInfo(uploadData.path, mRecondSeconds)
            }

            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {
                // Converts bytes to a percentage clamped to 0..100. For example, 512 of 1024 bytes
                // gives 50.
                val progress = when (val progress = (currentSize * 100 / totalSize).toInt()) {
                    in Int.MIN_VALUE..0 -> 0
                    in 101..(Int.MAX_VALUE) -> 100
                    else -> progress
                }

                dialog.setMessage("进度：$progress%")
            }

            override fun onFail(uploadData: UploadData) {
                dialog.dismiss()
                showReSelectDialog()
            }
        }

        // A false return from start means the upload never began. No listener callback will close
        // the dialog, so it is dismissed here and a retry dialog is shown with a different title.
        if (!SubjectTaskUploadController("audio").setFilePath(filePath).setCallback(callback).start()) {
            dialog.dismiss()
            showReSelectDialog(ResourceUtil.getString(context, R.string.upload_data_error))
        }
    }

    fun sendAudioRecord() {
        // A recorder that was never created yields null through the safe call, which counts as
        // empty and shows the toast instead of uploading.
        if (mAudioRecordManager?.filePath.isNullOrEmpty()) {
            Toast.makeText(mActivity, "音频数据错误，请重新录音", Toast.LENGTH_SHORT).show()
        } else {
            uploadOSS(mAudioRecordManager!!.filePath)
        }
    }

    fun setAudioInfo(audioUrl: String?, duration: Int?) {
        mPathUrl = audioUrl
        // A null duration keeps the current count. A value of 75 is stored as 60.
        duration?.let { mRecondSeconds = if (duration > MAX_AUDIO_SECONDS) MAX_AUDIO_SECONDS else duration }

        // Shows the player only if the URL is non-empty.
        showPlayAudioView()
    }

    companion object {
        /**
         * Upper limit of the recording in seconds. It caps the counter and scales the width of the
         * play bar.
         */
        private const val MAX_AUDIO_SECONDS = 60

        /**
         * Message codes for UIHandler. Only STATE_STOP_RECORD and UPDATE_RECORD_SECOND are sent or
         * handled here.
         */
        const val STATE_START_RECORD = 1000
        const val STATE_WILL_CANCEL_RECORD = 1001
        const val STATE_STOP_RECORD = 1002
        const val STATE_RESUME_RECORD = 1003
        const val UPDATE_RECORD_SECOND = 1004

        // Counts the recording seconds and finishes the recording once it stops
        class UIHandler(view: SubjectAudioLayout) : WeakHandler2<SubjectAudioLayout>(view) {

            override fun handleMessage(msg: Message) {
                // The handler holds the view through a weak reference, so messages are dropped
                // once the view is gone or its activity is finishing.
                if (referent == null || referent!!.mActivity.isFinishing) {
                    return
                }

                when (msg.what) {
                    UPDATE_RECORD_SECOND -> {
                        // Each tick adds one second. On the 61st tick the count exceeds 60, so the
                        // button's stopRecord is called and ticking ends. Otherwise the activity
                        // shows the new count and the next tick is scheduled.
                        referent!!.mRecondSeconds = referent!!.mRecondSeconds + 1
                        if (referent!!.mRecondSeconds > MAX_AUDIO_SECONDS) {
                            referent!!.findViewById<RecordButton>(R.id.mRecordactionBtn).stopRecord()
                            removeMessages(UPDATE_RECORD_SECOND)
                        } else {
                            referent!!.mActivity.updateRecordAudioDuration(referent!!.mRecondSeconds)
                            sendEmptyMessageDelayed(UPDATE_RECORD_SECOND, 1000)
                        }
                    }

                    STATE_STOP_RECORD -> {
                        referent!!.mAudioRecordManager?.stopAndReset()

                        // The checks run in a fixed order: a zero count means the clip is too
                        // short, then a pending cancel gesture from the finger slide discards the
                        // clip, and only otherwise is the clip uploaded.
                        if (referent!!.mRecondSeconds == 0) {
                            Toast.makeText(referent!!.mActivity, "录音时间太短", Toast.LENGTH_SHORT).show()
                        } else if (referent!!.findViewById<RecordButton>(R.id.mRecordactionBtn).willCancelRecord) {
                            Toast.makeText(referent!!.mActivity, "取消上传音频", Toast.LENGTH_SHORT).show()
                        } else {
                            referent!!.sendAudioRecord()
                        }
                        // Clears every remaining message, including any stray tick, so nothing
                        // from this recording runs after the stop.
                        removeCallbacksAndMessages(null)
                    }
                }

                super.handleMessage(msg)
            }
        }
    }
}
