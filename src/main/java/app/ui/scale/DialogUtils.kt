package app.ui.scale

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.platform.util.ActivityUtils
import com.alteto.module.common.R
import f.l.a.c.e_2

class DialogUtils private constructor() {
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
            return e_2.b()
                    .b(0.6f)
                    .h(context.getString(R.string.remind))
                    .a(false)
                    .h(1)
                    .e(message!!)
                    .a(fragmentManager)
        }

        /*
         * 展示dialog
         */
        fun showSureDialog(context: Context, fragmentManager: FragmentManager, message: String, sureListener: View.OnClickListener, cancelListener: View.OnClickListener): DialogFragment {
            return e_2.b()
                    .b(0.6f)
                    .h(context.getString(R.string.remind))
                    .g(message)
                    .c(context.getString(R.string.sure), sureListener)
                    .a(context.getString(R.string.cancel), cancelListener)
                    .a(fragmentManager)
        }

        /**
         * 关闭dialog
         */
        fun dismissDialog(context: Context, dialogFragment: DialogFragment) {
            if (ActivityUtils.isActivityDestroyed(context)) {
                return
            }
            dialogFragment.dismiss()
        }
    }

}
