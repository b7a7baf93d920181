/*
 * Makes a progress dialog non-cancellable and shows it, for use as a dialog setup block.
 */
package com.alteto.tomato.art.module.classa.fragment

import android.app.ProgressDialog

/**
 * 设置dialog不可取消并显示
 */
object PhotoFrameFragmentHandleSavePhotoFrameDialogClosure : (ProgressDialog) -> Unit {
    override fun invoke(p1: ProgressDialog) {
        p1.setCancelable(false)
        p1.show()
    }
}
