/*
 * Shows a user's homework for an online lesson and lets them edit and publish it. The lesson, the
 * existing work and a status code come in as intent extras. The status decides whether the photo,
 * audio and video upload layouts are editable or read-only. Publishing checks the inputs, builds a
 * parameter map from the three layouts and sends it to the saveHomework service; on success the
 * activity returns RESULT_OK and finishes. Pause, destroy and back events reach the video player
 * only while the video layout is visible. Public methods let other components toggle and update
 * the recording overlay.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import cn.jzvd.Jzvd
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.classa.OnLineLesson
import com.alteto.tomato.art.module.classa.ClassApi

import app.util.ResourceUtil
import app.util2.DialogUtil
import app.net.NetCallback
import app.types.Call

import kotlinx.android.synthetic.main.subject_works_activity_layer.*

import org.jetbrains.anko.startActivityForResult

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class SubjectOnlineWorksActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val REQUEST_RECORD_AUDIO = 10000

        fun start(context: BaseActivity,
                  onLineLesson: OnLineLesson?,
                  works: ArtWorks?,
                  homeWorkStatus: Int?) {
            // Starts for result with request code 104, so the caller gets 104 with RESULT_OK after
            // a successful publish; the extra keys must match the ones read in initExtra.
            context.startActivityForResult<SubjectOnlineWorksActivity>(
                    104, "extra_online_lesson" to onLineLesson, "extra_art_works" to works, "home_work_status" to homeWorkStatus)
        }
    }

    private var onlineLesson: OnLineLesson? = null
    private var works: ArtWorks? = null
    /**
     * Defaults to 0, which initView treats as an editable status.
     */
    private var homeWorkStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subject_works_activity_layer)
        setWindowFlag(false)

        initExtra()
        initView()

        // The recording permission is requested only on API 22 and above; older versions are never
        // asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions()
        }
    }

    private fun initExtra() {
        onlineLesson = intent?.getParcelableExtra("extra_online_lesson")
        works = intent?.getParcelableExtra("extra_art_works")
        // A missing extra or a null intent gives 0, which means editable mode.
        homeWorkStatus = intent?.getIntExtra("home_work_status", 0) ?: 0
    }

    private fun initView() {
        mPublishTv.setOnClickListener {
            publishWork()
        }
        // Statuses 0 and 3 are editable, 1, 2 and 10 are read-only; others leave the views untouched
        when(homeWorkStatus){
            0, 3->{
                mUploadPhotoLayout.setCanEdit(true)
                mUploadVideoLayout.setCanEdit(true)
                mUploadAudioLayout.setCanEdit(true)
                mPublishTv.visibility = View.VISIBLE
                // Pre-fills the layouts from an existing work; when works is null, the editable
                // layouts start empty.
                works?.let {
                    mUploadPhotoLayout.setWorksInfo(works?.pic, works?.pictures, works?.title)
                    mUploadAudioLayout.setAudioInfo(works?.audio, it.audioDuration)
                    mUploadVideoLayout.setVideoInfo(works?.video)
                }
            }

            1, 2, 10-> {
                mUploadPhotoLayout.setCanEdit(false)
                mUploadVideoLayout.setCanEdit(false)
                mUploadAudioLayout.setCanEdit(false)
                mPublishTv.visibility = View.GONE
                works?.let {
                    mUploadPhotoLayout.setWorksInfo(works?.pic, works?.pictures, works?.title)
                    // In read-only mode an empty section is hidden; for example, audio "" or null
                    // hides the audio layout.
                    if (works?.audio.isNullOrEmpty()) {
                        mUploadAudioLayout.visibility = View.GONE
                    } else {
                        mUploadAudioLayout.visibility = View.VISIBLE
                        mUploadAudioLayout.setAudioInfo(works?.audio, it.audioDuration)
                    }
                    // The video section is hidden only when video is null.
                    if (works?.video == null) {
                        mUploadVideoLayout.visibility = View.GONE
                    } else {
                        mUploadVideoLayout.visibility = View.VISIBLE
                        mUploadVideoLayout.setVideoInfo(works?.video)
                    }
                }
            }
        }
    }

    private fun isVideoShown(): Boolean {
        // Requires both the layout's visibility and its own video state, so Jzvd is called only
        // when a player may exist.
        return mUploadVideoLayout.visibility == View.VISIBLE && mUploadVideoLayout.isVideoLayoutShown()
    }

    override fun onPause() {
        super.onPause()
        mUploadAudioLayout.onPause()
        if (isVideoShown()) {
            // When leaving the screen, clears saved playback progress and then pauses the player.
            Jzvd.clearSavedProgress(this, null)
            Jzvd.goOnPlayOnPause()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        if (isVideoShown()) {
            // Releases the players before super.onDestroy tears the activity down.
            Jzvd.releaseAllVideos()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // 105 carries picked photos to the photo layout, and 107 carries a picked video to
                // the video layout.
                105 -> {
                    mUploadPhotoLayout.setPhotoList(data)
                }
                107 -> {
                    mUploadVideoLayout.setVideoPathData(data)
                }
            }
        }
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (isVideoShown() && Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
    }

    private fun publishWork() {
        // Checks run in order (lesson ids, then cover, then photo list); the first failure shows a
        // toast and returns before any dialog appears.
        if (onlineLesson == null || onlineLesson?.lessonId.isNullOrEmpty() || onlineLesson?.schoolId.isNullOrEmpty()) {
            Toast.makeText(this, "在线课堂信息有误", Toast.LENGTH_SHORT).show()
            return
        }
        if (mUploadPhotoLayout.getCoverUrl().isNullOrEmpty()) {
            Toast.makeText(this, "请上传作品封面", Toast.LENGTH_SHORT).show()
            return
        }
        if (mUploadPhotoLayout.getPhotoList().isNullOrEmpty()) {
            Toast.makeText(this, "请上传作品图片", Toast.LENGTH_SHORT).show()
            return
        }

        // The progress dialog is shown only after validation passes and is dismissed in both
        // callbacks.
        val saveDialog = DialogUtil.showProgressDialog(
                this@SubjectOnlineWorksActivity,
                ResourceUtil.getString(this, R.string.submit_works))

        val paramMap = HashMap<String, Any?>()
        // The non-null assertions rely on the lesson check at the start of this method.
        paramMap["lessonId"] = onlineLesson!!.lessonId!!
        paramMap["schoolId"] = onlineLesson!!.schoolId!!
        paramMap["pic"] = mUploadPhotoLayout.getCoverUrl()
        // Sends getPics here, while validation checked getPhotoList.
        paramMap["pictures"] = mUploadPhotoLayout.getPics()
        if (!mUploadPhotoLayout.getWorkTitle().isNullOrEmpty()) {
            paramMap["title"] = mUploadPhotoLayout.getWorkTitle()
        }
        // The audio URL and its duration are sent together, with the duration as a string, and
        // only when the URL is non-empty.
        if (!mUploadAudioLayout.getAudioUrl().isNullOrEmpty()) {
            paramMap["audio"] = mUploadAudioLayout.getAudioUrl()
            paramMap["audioDuration"] = mUploadAudioLayout.getAudioDuration().toString()
        }
        // The video id is included only when it is non-empty.
        if (!mUploadVideoLayout.wid.isNullOrEmpty()) {
            paramMap["wid"] = mUploadVideoLayout.wid
        }
        ClassApi.getService<ClassApi.ClassService>()
                .saveHomework(paramMap)
                .enqueue(object : NetCallback<BaseContent>() {
                    override fun onSuccess(t: BaseContent?) {
                        // If the activity is already finishing, the callback returns without
                        // dismissing the dialog or showing a toast.
                        if (this@SubjectOnlineWorksActivity.isFinishing) return
                        saveDialog.dismiss()
                        // A null body or success == false counts as an error, and the activity
                        // stays open so the user can publish again.
                        if (t != null && t.success) {
                            Toast.makeText(this@SubjectOnlineWorksActivity, "发布成功", Toast.LENGTH_SHORT).show()
                            // Tells the caller, under request code 104, that the homework was
                            // saved.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            Toast.makeText(this@SubjectOnlineWorksActivity, "发布出错", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                        if (this@SubjectOnlineWorksActivity.isFinishing) return
                        saveDialog.dismiss()
                        Toast.makeText(this@SubjectOnlineWorksActivity, "发布出错", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "我的作业"
        return titleBar
    }

    override fun getRefer(): String? {
        return null
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    fun getWorks(): ArtWorks? {
        // Exposes the work passed in at start, or null if none was passed.
        return works;
    }

    fun hideRecordAudioView() {
        mRecordAudioRl.visibility = View.GONE
    }

    fun showRecordAudioView() {
        mRecordAudioRl.visibility = View.VISIBLE
        // Resets the duration label to 0'' each time the overlay is shown.
        mAudioRecordDurationTv.text = "0''"
    }

    fun updateRecordTip(tip: String) {
        mAudioRecordTipTv.text = tip
    }

    fun updateRecordAudioDuration(seconds: Int) {
        // For example, 5 seconds shows as 5''.
        mAudioRecordDurationTv.text = "$seconds''"
    }

    /**
     * The annotation makes EasyPermissions call this method again once the permission is granted;
     * if it is already held, nothing happens.
     */
    @AfterPermissionGranted(REQUEST_RECORD_AUDIO)
    private fun requestPermissions() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            EasyPermissions.requestPermissions(this, "使用需要录音权限！", REQUEST_RECORD_AUDIO,
                    Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result to EasyPermissions, which invokes the callbacks below and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A grant needs no extra work here, because the annotated method handles it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * A denial is ignored, so the screen stays usable without recording permission.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }
}
