/*
 * Chainable wrapper around SubjectTaskUpload. setFilePath turns a file path into UploadData,
 * setCallback stores the listener, and start passes both to the uploader. Both setters return the
 * controller, so they can be chained before start.
 */
package com.alteto.tomato.art.upload

import androidx.annotation.Keep
import app.upload.SubjectTaskUpload
import app.upload.UploadUtil
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData

/**
 * The type string, "video" by default, is handed unchanged to SubjectTaskUpload.
 */
class SubjectTaskUploadController constructor(type: String = "video") {
    @Keep
    class TaskParams(var hid: Int? = null)

    private val ossUpload = SubjectTaskUpload(type)

    private var uploadData: UploadData? = null
    private var callback: OnUploadListener? = null

    fun setFilePath(filePath: String) =
            apply {
                uploadData = UploadUtil.toUploadData(UploadUtil.pathToUpload(filePath))
            }

    fun setCallback(callback: OnUploadListener?) =
            apply {
                callback.also { this.callback = it }
            }

    /**
     * Returns false and uploads nothing if setFilePath was never called. The true result only
     * means the upload was started, not that it succeeded.
     */
    fun start(): Boolean {
        if (uploadData == null) {
            return false
        }
        executeUpload()
        return true
    }

    private fun executeUpload() {
        // The !! depends on start() having checked uploadData, and start() is the only caller.
        ossUpload.upload(uploadData!!, callback)
    }

    private fun getTaskParams(): String? {
        return null
    }
}
