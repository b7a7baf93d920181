/*
 * Builds a plain dialog in code: a vertical layout with title and message, then a right-aligned
 * row holding cancel and positive text buttons, with spacing taken from 16dp. The title and both
 * buttons start hidden; setTitle shows the title only for non-empty text, and each listener setter
 * makes its button visible, closing the dialog on click when the listener is null. Setters return
 * the dialog, so calls can be chained. Builder gathers the same settings plus cancelable, dim and
 * width ratio, and either builds a MessageDialog directly or shows one through
 * BuilderDialogFragment, which calls build when the fragment creates its dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.platform.util.ActivityUtils

/**
 * 提示对话框：标题、消息，取消与确定两个按钮（没设置的不显示）
 */
class MessageDialog(context: Context) : Dialog(context) {

    val titleTv = TextView(context)
    val messageTv = TextView(context)
    val cancelTv = TextView(context)
    val positiveTv = TextView(context)

    init {
        // 16dp in px, e.g. density 2.0 gives 32 px; buttons use half of it vertically (16 px).
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        titleTv.visibility = View.GONE
        titleTv.textSize = 17f
        messageTv.setPadding(0, pad, 0, pad)
        root.addView(titleTv)
        root.addView(messageTv)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        // Cancel is added first, so it sits left of the positive button.
        for (tv in listOf(cancelTv, positiveTv)) {
            tv.visibility = View.GONE
            tv.setPadding(pad, pad / 2, pad, pad / 2)
            buttons.addView(tv)
        }
        root.addView(buttons)
        // Full width, height wrapping the content.
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String?): MessageDialog {
        titleTv.text = title
        // Null or "" hides the title line.
        titleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * Visibility is not touched, so the message view always stays in the layout, empty when unset.
     */
    fun setMessage(message: String?): MessageDialog {
        messageTv.text = message
        return this
    }

    /** 带样式（如部分文字着色）的消息 */
    fun setStyledMessage(message: CharSequence?): MessageDialog {
        messageTv.text = message
        return this
    }

    fun setCancelListener(text: String?, listener: View.OnClickListener?): MessageDialog {
        cancelTv.text = text
        cancelTv.visibility = View.VISIBLE
        // A given listener replaces the default close, so it must dismiss the dialog itself if
        // needed.
        cancelTv.setOnClickListener(listener ?: View.OnClickListener { dismissDialog() })
        return this
    }

    fun setPositiveListener(text: String?, listener: View.OnClickListener?): MessageDialog {
        positiveTv.text = text
        positiveTv.visibility = View.VISIBLE
        positiveTv.setOnClickListener(listener ?: View.OnClickListener { dismissDialog() })
        return this
    }

    fun hideCancelButton() {
        // Only hides the button; text and listener stay, and a later setCancelListener shows it
        // again.
        cancelTv.visibility = View.GONE
    }

    /** 页面还在时显示 */
    fun showDialog() {
        // Skipped when the owning page has finished; the isShowing check avoids a second show.
        if (ActivityUtils.isActivityFinished(context)) return
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }

    /** 以 DialogFragment 显示的提示对话框 */
    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var cancelable = true
        /**
         * Dim of 0.5 and a width of 0.8 of the screen unless changed.
         */
        private var dimAmount = 0.5f
        private var widthRatio = 0.8f
        /**
         * Null until set; only buttons that were set are added by build.
         */
        private var positive: Pair<String?, View.OnClickListener?>? = null
        private var negative: Pair<String?, View.OnClickListener?>? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }
        fun setWidthRatio(widthRatio: Float) = apply { this.widthRatio = widthRatio }
        fun setPositiveButton(text: String?, listener: View.OnClickListener?) = apply { positive = text to listener }
        fun setNegativeButton(text: String?, listener: View.OnClickListener?) = apply { negative = text to listener }

        fun build(context: Context): MessageDialog {
            val dialog = MessageDialog(context).setTitle(title).setMessage(message)
            dialog.setCancelable(cancelable)
            // Builder buttons always close the dialog first, then call the caller's listener if
            // there is one.
            negative?.let { (text, l) -> dialog.setCancelListener(text, View.OnClickListener { v -> dialog.dismissDialog(); l?.onClick(v) }) }
            positive?.let { (text, l) -> dialog.setPositiveListener(text, View.OnClickListener { v -> dialog.dismissDialog(); l?.onClick(v) }) }
            dialog.window?.setDimAmount(dimAmount)
            // E.g. a 1080 px wide screen with ratio 0.8 gives 864 px.
            val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            return dialog
        }

        fun show(manager: FragmentManager): DialogFragment {
            val fragment = BuilderDialogFragment()
            fragment.builder = this
            // DialogFragment applies its own cancelable flag to the dialog it shows, so the
            // builder's value goes on the fragment too.
            fragment.isCancelable = cancelable
            fragment.show(manager, "message")
            return fragment
        }
    }

    /** The builder's dialog in a fragment (a named class: the fragment manager refuses anonymous ones) */
    class BuilderDialogFragment : DialogFragment() {
        /**
         * When builder is null, e.g. for a fragment recreated by the system, onCreateDialog falls
         * back to a default empty Dialog.
         */
        var builder: Builder? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            builder?.build(requireContext()) ?: super.onCreateDialog(savedInstanceState)
    }
}
