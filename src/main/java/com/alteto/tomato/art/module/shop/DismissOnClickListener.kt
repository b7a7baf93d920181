/*
 * A click listener that only closes the MessageDialog it was constructed with.
 */
package com.alteto.tomato.art.module.shop

import android.view.View
import app.ui.dialog.MessageDialog

class DismissOnClickListener(private val dialog: MessageDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismissDialog()
    }

}
