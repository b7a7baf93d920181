// Stand-in for Anko (org.jetbrains.anko, not served): alert and progress dialogs.
package org.jetbrains.anko

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Collects title, message and buttons, then builds a framework AlertDialog. */
class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)
    /**
     * In this stub, reading title, message or isCancelable gives the last value set (null, null or
     * true before any is set). In Anko these properties have no usable getter, and reading them
     * throws.
     */
    var title: CharSequence? = null
        set(v) { field = v; builder.setTitle(v) }
    var message: CharSequence? = null
        set(v) { field = v; builder.setMessage(v) }
    var isCancelable: Boolean = true
        set(v) { field = v; builder.setCancelable(v) }

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }
    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
        positiveButton(ctx.getString(buttonTextResource), onClicked)
    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }
    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
        negativeButton(ctx.getString(buttonTextResource), onClicked)

    fun build(): AlertDialog = builder.create()
    fun show(): AlertDialog = builder.show()
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    AlertBuilder(this).apply {
        if (title != null) this.title = title
        this.message = message
        if (init != null) init()
    }

fun Context.alert(message: Int, title: Int? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    alert(getString(message), title?.let { getString(it) }, init)

fun Fragment.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null) =
    requireActivity().alert(message, title, init)

fun Context.indeterminateProgressDialog(message: CharSequence? = null, title: CharSequence? = null,
                                        init: (ProgressDialog.() -> Unit)? = null): ProgressDialog =
    ProgressDialog(this).apply {
        isIndeterminate = true
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        if (message != null) setMessage(message)
        if (title != null) setTitle(title)
        if (init != null) init()
        show()
    }

fun Context.progressDialog(message: CharSequence? = null, title: CharSequence? = null,
                           init: (ProgressDialog.() -> Unit)? = null): ProgressDialog =
    ProgressDialog(this).apply {
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        if (message != null) setMessage(message)
        if (title != null) setTitle(title)
        if (init != null) init()
        show()
    }

fun Context.indeterminateProgressDialog(message: Int? = null, title: Int? = null,
                                        init: (ProgressDialog.() -> Unit)? = null): ProgressDialog =
    indeterminateProgressDialog(message?.let { getString(it) }, title?.let { getString(it) }, init)
