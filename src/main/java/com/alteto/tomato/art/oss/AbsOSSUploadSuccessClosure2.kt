/*
 * Callable that ignores its Context; invoking it passes uploadData to the listener's onSuccess, or
 * does nothing when the listener is null.
 */
package com.alteto.tomato.art.oss

import android.content.Context

import com.alteto.tomato.art.oss.entity.UploadData

internal class AbsOSSUploadSuccessClosure2(val listener: OnUploadListener?, val uploadData: UploadData) : (Context)->Unit {
    override fun invoke(context: Context) {
        listener?.onSuccess(uploadData)
    }

}
