/*
 * Shows a ProgressDialog that the back key cannot cancel. The shared instance lets callers pass
 * this behaviour wherever a (ProgressDialog) -> Unit is expected.
 */
package com.alteto.tomato.art.module.classa.dialog

import android.app.ProgressDialog

class LessonCancelLeaveDialogSubmitDialogClosure : (ProgressDialog) -> Unit {

    companion object {
        @JvmField
        val instance = LessonCancelLeaveDialogSubmitDialogClosure()
    }

    override fun invoke(dialog: ProgressDialog) {
        showNonCancelable(dialog)
    }

    fun showNonCancelable(dialog: ProgressDialog) = dialog.run {
        setCancelable(false)
        show()
    }
}
