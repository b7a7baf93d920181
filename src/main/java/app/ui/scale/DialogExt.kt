/*
 * Adds extension shortcuts on Context and Fragment that forward to DialogUtils, so callers can
 * show or dismiss the shared message dialogs without passing the context themselves. The Fragment
 * variants take the context and fragment manager from the fragment, so the fragment must be
 * attached when a dialog is shown. The progress variants reuse the plain message dialog and have
 * no progress indicator of their own.
 */
package app.ui.scale

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Context.showLoadingDialog(fragmentManager: FragmentManager): DialogFragment =
        DialogUtils.showLoadingDialog(this, fragmentManager)

fun Context.showTipDialog(fragmentManager: FragmentManager, message: String): DialogFragment =
        DialogUtils.showTipDialog(this, fragmentManager, message)

/**
 * requireContext and requireFragmentManager throw IllegalStateException when the fragment is not
 * attached.
 */
fun Fragment.showLoadingDialog(): DialogFragment =
        DialogUtils.showLoadingDialog(this.requireContext(), this.requireFragmentManager())

fun Fragment.showTipDialog(message: String): DialogFragment =
        DialogUtils.showTipDialog(this.requireContext(), this.requireFragmentManager(), message)

fun Context.showProgressDialog(fragmentManager: FragmentManager, message: String): DialogFragment =
        DialogUtils.showMessageDialog(this, fragmentManager, message)

fun Fragment.showProgressDialog(message: String): DialogFragment =
        DialogUtils.showMessageDialog(this.requireContext(), this.requireFragmentManager(), message)

fun Context.showSureDialog(fragmentManager: FragmentManager, message: String, sureListener: View.OnClickListener, cancelListener: View.OnClickListener): DialogFragment =
        DialogUtils.showSureDialog(this, fragmentManager, message, sureListener, cancelListener)

fun Fragment.showSureDialog(message: String, sureListener: View.OnClickListener, cancelListener: View.OnClickListener): DialogFragment =
        DialogUtils.showSureDialog(this.requireContext(), this.requireFragmentManager(), message, sureListener, cancelListener)

fun Context.hideDialog(dialogFragment: DialogFragment) {
    DialogUtils.dismissDialog(this, dialogFragment)
}

fun Fragment.hideDialog(dialogFragment: DialogFragment) {
    // A detached fragment has no context, so the dismissal is skipped here instead of throwing the
    // way the show variants do.
    val context = context ?: return
    DialogUtils.dismissDialog(context, dialogFragment)
}
