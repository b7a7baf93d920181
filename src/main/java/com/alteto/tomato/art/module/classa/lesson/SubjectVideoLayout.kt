/*
 * Homework video section: it shows a handed-in video in a player, or lets the user pick a video
 * and upload it, keeping its id in wid. The pick intent is started from the hosting Activity with
 * request code 107, so that Activity must pass the result to setVideoPathData. The status text
 * shows upload progress, success and failure. Removing clears wid and brings back the add area.
 * canEdit from the base class decides whether picking works, and whether the remove button shows
 * when setVideoInfo runs.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.ui.binding.IncludeSubjectVideoLayerBinding
import cn.jzvd.JZDataSource
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.art.upload.SubjectTaskUploadController

/** The homework's video: pick one (request 107) and upload it, or watch the one handed in. */
class SubjectVideoLayout : SubjectWorksInfoLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers and init run for every constructor, so the binding exists before init
     * wires the buttons.
     */
    private val binding = IncludeSubjectVideoLayerBinding.inflate(LayoutInflater.from(context), this, true)

    /** The uploaded or handed-in video's id. */
    var wid: String? = null
        private set

    init {
        binding.videoPlayer.visibility = View.GONE
        binding.removeIv.visibility = View.GONE
        binding.addVideoLayout.setOnClickListener {
            // Read-only sections ignore taps on the add area.
            if (!canEdit) return@setOnClickListener
            (context as? Activity)?.startActivityForResult(Intent(Intent.ACTION_PICK).setType("video/*"), 107)
        }
        binding.removeIv.setOnClickListener {
            // Clearing wid drops the video from the homework. The player is only hidden here, not
            // reset.
            wid = null
            binding.videoStatusTv.text = ""
            binding.videoPlayer.visibility = View.GONE
            binding.removeIv.visibility = View.GONE
            binding.addVideoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Reflects only the player, so a video uploaded here without going through setVideoInfo
     * reports false.
     */
    fun isVideoLayoutShown(): Boolean = binding.videoPlayer.visibility == View.VISIBLE

    fun setVideoInfo(video: Video?) {
        // A null video leaves the layout unchanged.
        video ?: return
        wid = video.wid
        // Without an hd url, the id is still kept but no player is shown.
        if (!video.hd.isNullOrEmpty()) {
            binding.videoPlayer.setUp(JZDataSource(video.hd, video.name), 0)
            binding.videoPlayer.visibility = View.VISIBLE
            binding.addVideoLayout.visibility = View.GONE
        }
        // The remove button follows canEdit as it is now; changing canEdit later does not update
        // it.
        binding.removeIv.visibility = if (canEdit) View.VISIBLE else View.GONE
    }

    private fun resolvePath(uri: Uri): String? {
        // A URI with no scheme or a file scheme gives its path directly; any other URI is queried
        // for the DATA column.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            val index = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            // A missing DATA column or an empty cursor gives null, and a null cursor gives null
            // through the safe call.
            if (index >= 0 && c.moveToFirst()) c.getString(index) else null
        }
    }

    /** The picked video (its file path resolved from the result's data) is uploaded; its id goes with the homework. */
    fun setVideoPathData(data: Intent?) {
        val path = data?.data?.let { resolvePath(it) }
        // Covers a missing intent, a missing URI and an unresolvable path alike.
        if (path.isNullOrEmpty()) {
            Toast.makeText(context, "视频数据有误，请重新选择", Toast.LENGTH_SHORT).show()
            return
        }
        binding.videoStatusTv.text = "上传中"
        val started = SubjectTaskUploadController("video").setFilePath(path).setCallback(object : OnUploadListener {
            override fun onStart(uploadData: UploadData) {}

            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {
                // Integer percent: 512 of 2048 bytes shows 25%. A zero total shows 0% instead of
                // dividing by zero.
                binding.videoStatusTv.text = "上传中 ${if (totalSize > 0) currentSize * 100 / totalSize else 0}%"
            }

            override fun onSuccess(uploadData: UploadData) {
                // Only a successful upload sets wid, so a failed upload keeps any earlier id.
                wid = uploadData.id
                binding.videoStatusTv.text = "上传成功"
                binding.removeIv.visibility = View.VISIBLE
                binding.addVideoLayout.visibility = View.GONE
            }

            override fun onFail(uploadData: UploadData) {
                binding.videoStatusTv.text = "上传失败"
            }
        }).start()
        // A false result from start is shown as a failure right away.
        if (!started) binding.videoStatusTv.text = "上传失败"
    }
}
