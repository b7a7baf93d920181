/*
 * Runs a simulated call with an AI teacher in two phases, chosen by isPlayingCall. The activity
 * reads a ZenbeZa from the intent, fetches the teacher video for its aid, and then loops a local
 * ringing video. After five seconds, or when the call button is tapped, it asks for camera
 * permission and plays the teacher's hd video. Once the first frame renders, it shows a
 * front-camera preview in dragLayout if a camera helper exists. onPause and onResume use the phase
 * flag to decide whether to save the playback position and reopen the camera, and hanging up or
 * the video ending closes the activity.
 */
package com.alteto.tomato.art.module.ai

import android.Manifest
import android.content.Context
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.TaskUtil
import app.ui.scale.hideDialog
import app.ui.scale.showLoadingDialog
import app.ui.scale.showSureDialog
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.AiCallTeacherBinding
import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.entity.ai.AiPartVideo
import com.alteto.tomato.art.entity.ai.AiTeacherVideoContent
import app.widget.CameraPreViewHelper
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.types.Call

class AiCallTeacherActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: AiCallTeacherBinding
    private lateinit var zenbeZa: ZenbeZa
    private lateinit var teacherVideo: AiPartVideo
    private var cameraHelper: CameraPreViewHelper? = null
    /**
     * True during the looping ring phase and false once the teacher video starts; onPause,
     * onResume and onClickCallButton all branch on it.
     */
    private var isPlayingCall: Boolean = true  // 是否播放呼叫视频
    /**
     * Milliseconds saved only in the teacher phase while playing, then used once and cleared by
     * onResume or when either video is set up.
     */
    private var playPositionOnPause: Int? = null
    private lateinit var titleBar:BaseTitleBar
    companion object {
        const val CAMERA_REQUEST_CODE = 30001

        /**
         * Stores the item under "extra_data", the same key onCreate reads back.
         */
        fun start(ctx: Context, zenbeZa: ZenbeZa) {
            ctx.startActivity<AiCallTeacherActivity>("extra_data" to zenbeZa)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent?.getParcelableExtra<ZenbeZa>("extra_data")
        // Both a missing extra (data is null) and a null or empty aid lead here, so the activity
        // finishes before binding exists.
        if (data?.aid.isNullOrEmpty()) {
            // 数据出错
            Toast.makeText(this, R.string.data_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Non-null at this point, because the check above returned for a null data.
        zenbeZa = data!!

        binding = AiCallTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate may finish before the layout is inflated
        if (::binding.isInitialized) {
            binding.videoPlayer.stopPlayback()
        }
        cameraHelper?.releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        // In the ring phase no position is kept, because the ring video loops and simply starts
        // again.
        if (!isPlayingCall) {
            if (binding.videoPlayer.isPlaying) {
                // 暂停的时候记录播放位置
                playPositionOnPause = binding.videoPlayer.currentPosition
            }
        }
        binding.videoPlayer.pause()

        // Cancels a pending auto-answer so it cannot tap the button while the activity is paused.
        TaskUtil.removeCallbacks(autoPlayTeacherVideoRunnable)
        cameraHelper?.stopPreview()
        // The camera is released on every pause, and onResume reopens it only under its own
        // condition.
        cameraHelper?.releaseCamera()

    }

    override fun onResume() {
        super.onResume()
        if (isPlayingCall) {
            // 播放呼叫画面
            binding.videoPlayer.start()

        } else {
            if (playPositionOnPause != null) {
                // 需要从Pause的点继续播放
                binding.videoPlayer.seekTo(playPositionOnPause!!)
                playPositionOnPause = null
            } else {
                // 继续播放AI老师的讲解画面
                binding.videoPlayer.start()
            }
            // dragLayout only becomes visible after the teacher video rendered its first frame
            // with a helper present, so the camera reopens only if the preview was already
            // showing.
            if (cameraHelper != null && binding.dragLayout.visibility == View.VISIBLE) {
                cameraHelper?.openCamera()
                cameraHelper?.startPreView()
            }
        }
    }


    override fun initTitleBar(): BaseTitleBar {
       val ttlieBar = super.initTitleBar()
        // Kept so the switch methods can show or hide the back button.
        titleBar = ttlieBar
        titleBar.centerTitle.setText(R.string.phone)
        return ttlieBar
    }
    override fun getRefer(): String? {
        return "ai_call"
    }

    /**
     * Nothing is needed here: the annotated requestPermissions runs again on grant and takes the
     * granted branch.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * cameraHelper stays null, so the teacher video plays without a camera preview.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // no camera permission granted
        playTeacherVideo()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls the callbacks above and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun initViews() {
        binding.teacherNameTv.text = zenbeZa.teacher ?: ""
        binding.callButton.setOnClickListener { onClickCallButton() }

        binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the margin is set only on the first draw, when the measured
                // sizes are valid.
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)

                val params = binding.dragLayout.layoutParams as ViewGroup.MarginLayoutParams
                // Puts the bottom of dragLayout 50dp above the root's bottom. For example, with a
                // root of 1920px, density 3 (150px) and a layout of 400px, the margin is 1920 -
                // 150 - 400 = 1370.
                val topMargin = binding.root.measuredHeight - this@AiCallTeacherActivity.dip(50) - binding.dragLayout.measuredHeight
                params.topMargin = topMargin

                binding.dragLayout.layoutParams = params
                return true
            }
        })
    }

    private fun loadData() {
        val dialog = showLoadingDialog(supportFragmentManager)
        // aid was checked non-empty in onCreate.
        TomatoNetClient.create(ZenbeZaApi).fetchTeacherVideo(zenbeZa.aid!!)
                .enqueue(object : NetCallback<AiTeacherVideoContent>() {
                    override fun onSuccess(content: AiTeacherVideoContent?) {
                        hideDialog(dialog)

                        // Requires the success flag and a non-empty hd path; anything else shows
                        // the server message or the default retry text.
                        if (content != null && content.success && content.teacherVideo?.hd?.isNotEmpty() == true) {
                            teacherVideo = content.teacherVideo!!
                            playCallingVideo()

                        } else {
                            showLoadErrorDialog(content?.msg.let {
                                if (it.isNullOrEmpty()) {
                                    ResourceUtil.getString(this@AiCallTeacherActivity, R.string.load_data_fail_retry)
                                } else {
                                    it!!
                                }
                            })
                        }
                    }

                    override fun onFailure(call: Call<AiTeacherVideoContent>, t: Throwable) {
                        hideDialog(dialog)
                        showLoadErrorDialog(ResourceUtil.getString(this@AiCallTeacherActivity, R.string.load_data_fail_retry))
                    }
                })

    }

    private fun onClickCallButton() {
        // Stops whichever video is playing before either answering or hanging up.
        binding.videoPlayer.stopPlayback()
        // The ring phase answers the call and the teacher phase hangs up.
        if (isPlayingCall) {
            // 播放AI老师讲解视频
            requestPermissions()

        } else {
            finish()
        }
    }

    private fun playCallingVideo() {
        isPlayingCall = true
        playPositionOnPause = null
        switchPlayCallingVideoUI()

        binding.videoPlayer.setVideoPath("android.resource://${packageName}/${R.raw.call_ring}")
        binding.videoPlayer.setOnPreparedListener {
            // The ring loops until the call is answered, and the listeners left over from the
            // teacher phase are cleared here and below.
            it.isLooping = true
            it.setOnSeekCompleteListener(null)
            // 5 * 1000 = 5000 ms after preparing, the call auto-answers unless playTeacherVideo
            // has already removed this runnable.
            TaskUtil.postDelayed(autoPlayTeacherVideoRunnable, 5 * 1000.toLong()) //开始播放视频5秒之后自动跳转到老师的视频播放
            binding.videoPlayer.start()
        }
        binding.videoPlayer.setOnInfoListener(null)
        binding.videoPlayer.setOnCompletionListener(null)
    }

    /**
     * Simulates a tap, so the auto-answer goes through the same permission path as a manual one.
     */
    private val autoPlayTeacherVideoRunnable = Runnable {
        Toast.makeText(this, R.string.auto_call_phone, Toast.LENGTH_SHORT).show()
        binding.callButton.callOnClick()
    }

    private fun playTeacherVideo() {
        isPlayingCall = false
        playPositionOnPause = null
        // 播放AI老师的讲解画面
        TaskUtil.removeCallbacks(autoPlayTeacherVideoRunnable)
        switchPlayTeacherVideo()
        // The spinner stays visible until the info listener sees the first rendered frame.
        binding.loading.visibility = View.VISIBLE

        binding.videoPlayer.setVideoPath(teacherVideo.hd)
        binding.videoPlayer.setOnPreparedListener {
            it.isLooping = false
            binding.videoPlayer.start()
            // Restarts playback after the seekTo that onResume issues.
            it.setOnSeekCompleteListener {
                binding.videoPlayer.start()
            }
        }
        binding.videoPlayer.setOnInfoListener { mp, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.loading.visibility = View.GONE

                // The helper exists only if camera permission was granted and a front camera was
                // found.
                if (cameraHelper != null) {
                    binding.dragLayout.visibility = View.VISIBLE

                    binding.cameraPreviewView.bringToFront()
                    cameraHelper?.openCamera()
                    cameraHelper?.startPreView()
                }
            }
            false
        }
        // When the teacher video ends, the call ends by closing the activity.
        binding.videoPlayer.setOnCompletionListener {
            finish()
        }

        binding.videoPlayer.start()
    }

    private fun switchPlayCallingVideoUI() {
        titleBar.leftBack.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.teacherNameTv.visibility = View.VISIBLE
        binding.callStatusTv.visibility = View.VISIBLE
        binding.callButton.setImageResource(R.mipmap.ic_call_phone)
        // The camera overlay stays hidden in the ring phase; only the teacher video's info
        // listener shows it.
        binding.dragLayout.visibility = View.GONE
    }

    private fun switchPlayTeacherVideo() {
        // During the teacher phase the title bar's back button is hidden, and the call button
        // switches to a hang-up icon.
        titleBar.leftBack.visibility = View.GONE
        binding.teacherNameTv.visibility = View.GONE
        binding.callStatusTv.visibility = View.GONE
        binding.callButton.setImageResource(R.mipmap.ic_hangup_phone)
    }

    private fun initCameraHelper() {
        // Created at most once, and left null when there is no front camera, so every camera step
        // is skipped.
        if (cameraHelper == null && CameraPreViewHelper.hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            cameraHelper = CameraPreViewHelper(this, binding.cameraPreviewView, Camera.CameraInfo.CAMERA_FACING_FRONT)
        }
    }

    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun requestPermissions() {
        // With permission already held, the camera is prepared and the video plays. Otherwise the
        // request goes out, and a denial continues in onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            initCameraHelper()
            playTeacherVideo()

        } else {
            EasyPermissions.requestPermissions(this, "通话需要打开摄像头权限！", CAMERA_REQUEST_CODE, Manifest.permission.CAMERA)
        }
    }

    private fun showLoadErrorDialog(title: String) {
        // The first listener retries loadData, which opens a new loading dialog; the second closes
        // the activity.
        showSureDialog(supportFragmentManager, title, View.OnClickListener {
            loadData()

        }, View.OnClickListener {
            finish()
        })
    }
}
