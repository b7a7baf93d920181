/*
 * Callbacks for one upload, each given its UploadData. They cover start, progress with the
 * ResumableUploadRequest and the current and total sizes, and then success or failure.
 */
package com.alteto.tomato.art.oss

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.oss.entity.UploadData

/**
 * 上传过程回调 (开始, 进度, 成功, 失败)
 */
interface OnUploadListener {
    fun onStart(uploadData: UploadData)
    fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long)
    fun onSuccess(uploadData: UploadData)
    fun onFail(uploadData: UploadData)
}
