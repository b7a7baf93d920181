/*
 * Closes the given MessageDialog whenever the view it is attached to is clicked.
 */
package com.alteto.tomato.art.card

import android.view.View
import app.ui.dialog.MessageDialog

class DismissClickListener(private val dialog: MessageDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismissDialog()
    }
}
