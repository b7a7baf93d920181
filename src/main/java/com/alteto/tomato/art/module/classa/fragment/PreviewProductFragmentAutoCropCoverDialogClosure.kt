/*
 * Makes a progress dialog non-cancellable, then shows it.
 */
package com.alteto.tomato.art.module.classa.fragment

import android.app.ProgressDialog

object PreviewProductFragmentAutoCropCoverDialogClosure : (ProgressDialog) -> Unit {
    override fun invoke(p1: ProgressDialog) {
        p1.setCancelable(false)
        p1.show()
    }
}
