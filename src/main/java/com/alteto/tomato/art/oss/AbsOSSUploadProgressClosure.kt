/*
 * Callable holding one progress snapshot: the request plus current and total sizes. Invoking it
 * ignores the Context and forwards them to the listener's onProgress. A null listener makes it a
 * no-op.
 */
package com.alteto.tomato.art.oss

import android.content.Context

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.oss.entity.UploadData

internal class AbsOSSUploadProgressClosure(val listener: OnUploadListener?, val uploadData: UploadData, val request: ResumableUploadRequest, val currentSize: Long, val totalSize: Long) : (Context)->Unit {
    override fun invoke(context: Context) {
        listener?.onProgress(uploadData ,request, currentSize, totalSize)
    }
}
