/*
 * A reusable function object that makes a progress dialog non-cancelable before showing it, so the
 * user cannot dismiss it from the start.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.app.ProgressDialog

object SubjectAudioLayoutUploadOSSDialogClosure : (ProgressDialog) -> Unit {
    override fun invoke(dialog: ProgressDialog) {
        dialog.setCancelable(false)
        dialog.show()
    }
}
