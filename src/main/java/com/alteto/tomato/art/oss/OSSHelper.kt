/*
 * Extension that starts an upload of a local photo from an Activity. It checks that the path names
 * an existing file, then wraps the file in UploadData. It adapts the four lambdas into one
 * OnUploadListener and hands both to OSSUpload.upload. If the file check fails, it shows a failure
 * toast instead.
 */
package com.alteto.tomato.art.oss

import android.app.Activity
import android.widget.Toast

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.R
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.database.entry.Upload

import java.io.File

inline fun Activity.uploadPic(photoPath: String?, crossinline onStart: (uploadData: UploadData) -> Unit = {},
                       crossinline onProgress: (uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) -> Unit = {_,_,_,_ ->  },
                       crossinline onSuccess: (uploadData: UploadData) -> Unit = {},
                       crossinline onFail: (uploadData: UploadData) -> Unit = {}) {

    // A null or empty path gives no file, so it goes straight to the toast branch.
    val file = if(photoPath.isNullOrEmpty()) null else File(photoPath)
    if (file != null && file.exists()) {
        val uploadData = UploadData(Upload(photoPath, file.name))
        // Each override only calls the lambda of the same name. The parameters are crossinline so
        // they can be called inside this object, which also forbids non-local returns from them.
        val listener =  object: OnUploadListener{
            override fun onStart(uploadData: UploadData) {
                onStart(uploadData)
            }

            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {
                onProgress(uploadData, request, currentSize, totalSize)
            }

            override fun onSuccess(uploadData: UploadData) {
                onSuccess(uploadData)
            }

            override fun onFail(uploadData: UploadData) {
                onFail(uploadData)
            }

        }
        OSSUpload.upload(uploadData, listener)
    } else {
        // No callback runs here, not even onFail, so callers learn of a bad path only from the
        // toast.
        Toast.makeText(this, R.string.upload_file_upload_fail, Toast.LENGTH_SHORT).show()
    }

}
