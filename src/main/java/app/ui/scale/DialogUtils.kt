/*
 * Builds modal "remind" dialogs with MessageDialog.Builder, shows them on the given
 * FragmentManager, and dismisses them later. The loading and tip dialogs both go through
 * showMessageDialog, so they share its dim amount, title and non-cancelable setting, while
 * showSureDialog adds sure and cancel buttons. Each show method returns the DialogFragment, which
 * the caller keeps and later passes to dismissDialog.
 */
package app.ui.scale

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.platform.util.ActivityUtils
import com.alteto.module.common.R
import app.ui.dialog.MessageDialog

class DialogUtils private constructor() {
    /**
     * Throws even when reached through reflection, so the class is only a holder for the companion
     * functions.
     */
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        fun showLoadingDialog(context: Context, fragmentManager: FragmentManager): DialogFragment {
            return showMessageDialog(context, fragmentManager, context.getString(R.string.loading_data))
        }

        /*
         * 展示dialog
         */
        fun showTipDialog(context: Context, fragmentManager: FragmentManager, message: String): DialogFragment {
            return showMessageDialog(context, fragmentManager, message)
        }

        /*
         * 展示dialog
         */
        fun showMessageDialog(context: Context, fragmentManager: FragmentManager, message: String?): DialogFragment {
            return MessageDialog.Builder()
                    .setDimAmount(0.6f)
                    .setTitle(context.getString(R.string.remind))
                    .setCancelable(false)
                    .setMessage(message!!)
                    .show(fragmentManager)
        }

        /*
         * 展示dialog
         */
        fun showSureDialog(context: Context, fragmentManager: FragmentManager, message: String, sureListener: View.OnClickListener, cancelListener: View.OnClickListener): DialogFragment {
            return MessageDialog.Builder()
                    .setDimAmount(0.6f)
                    .setTitle(context.getString(R.string.remind))
                    .setMessage(message)
                    .setPositiveButton(context.getString(R.string.sure), sureListener)
                    .setNegativeButton(context.getString(R.string.cancel), cancelListener)
                    .show(fragmentManager)
        }

        /**
         * 关闭dialog
         */
        fun dismissDialog(context: Context, dialogFragment: DialogFragment) {
            // When ActivityUtils reports the context's activity as destroyed, the dialog is left
            // untouched.
            if (ActivityUtils.isActivityDestroyed(context)) {
                return
            }
            // Unlike plain dismiss, this does not throw IllegalStateException when called after
            // the activity has saved its state.
            dialogFragment.dismissAllowingStateLoss()
        }
    }

}
