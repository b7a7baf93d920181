package com.alteto.tomato.art.module.user

import android.content.DialogInterface

/**
 * Stateless, so one shared instance serves every dialog that uses it.
 */
object AbsStudentActivityDeleteDialogClosure1x1 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // Cancel button: nothing to do
    }
}
