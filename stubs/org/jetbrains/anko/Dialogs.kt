// Stand-in for Anko (org.jetbrains.anko, not served): the alert dialog that the network layer shows.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Collects title, message and buttons, then builds a framework AlertDialog. */
class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)
    var title: CharSequence? = null
        set(v) { field = v; builder.setTitle(v) }
    var message: CharSequence? = null
        set(v) { field = v; builder.setMessage(v) }
    var isCancelable: Boolean = true
        set(v) { field = v; builder.setCancelable(v) }

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    AlertBuilder(this).apply {
        if (title != null) this.title = title
        this.message = message
        if (init != null) init()
    }
