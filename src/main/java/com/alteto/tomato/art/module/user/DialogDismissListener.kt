/*
 * Click listener that closes the MessageDialog it wraps whenever its view is clicked.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import app.ui.dialog.MessageDialog

class DialogDismissListener(private val dialog: MessageDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissDialog()
    }
}
