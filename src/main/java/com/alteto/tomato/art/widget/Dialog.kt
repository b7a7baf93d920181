/*
 * Extension functions that build Anko progress dialogs the user cannot cancel and that are already
 * showing when returned, plus a helper to dismiss them. Each Fragment version forwards to
 * requireActivity(), so it throws if the fragment is not attached to an activity.
 */
package com.alteto.tomato.art.widget

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.progressDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.platform.util.ActivityUtils
import app.util.ResourceUtil
import com.alteto.tomato.art.R

fun Context.downloadingDialog(): ProgressDialog {
    return indeterminateProgressDialog(ResourceUtil.getString(this, R.string.downloading_res), "") {
        setCancelable(false)
        show()
    }
}

fun Context.loadingDialog() = indeterminateProgressDialog(ResourceUtil.getString(this, R.string.loading_data), "") {
    setCancelable(false)
    show()
}

fun Fragment.downloadingDialog() = requireActivity().downloadingDialog()

fun Fragment.loadingDialog() = requireActivity().loadingDialog()

/**
 * Uses Anko's progressDialog, a determinate bar, unlike the Int overload below, which builds an
 * indeterminate spinner from string resource ids.
 */
fun Context.withProgressDialog(message: String? = null, title: String? = null): ProgressDialog {
    return progressDialog(message, title) {
        setCancelable(false)
        show()
    }
}

fun Fragment.withProgressDialog(message: String? = null, title: String? = null): ProgressDialog {
    return requireActivity().withProgressDialog(message, title)
}

fun Context.withProgressDialog(@StringRes message: Int? = null, @StringRes title: Int? = null): ProgressDialog {
    return indeterminateProgressDialog(message, title) {
        setCancelable(false)
        show()
    }
}

fun Fragment.withProgressDialog(@StringRes message: Int? = null, @StringRes title: Int? = null): ProgressDialog {
    return requireActivity().withProgressDialog(message, title)
}

/**
 * Dismisses only when ActivityUtils.isDestroyed reports false for this context; otherwise the
 * dialog is left alone.
 */
fun Context.safeDismissDialog(dialog: Dialog) {
    if (!ActivityUtils.isDestroyed(this)) {
        dialog.dismiss()
    }
}

fun Fragment.safeDismissDialog(dialog: Dialog) {
    requireActivity().safeDismissDialog(dialog)
}
