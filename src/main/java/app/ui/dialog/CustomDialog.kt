/*
 * Builds a message dialog whose title, description, message and buttons are filled in through
 * setters before it is shown. The text setters return the dialog for chaining and make their view
 * visible, so a view that is never set keeps the layout's visibility. Showing and hiding are
 * skipped while the host activity is finishing. show() adapts density to the activity's resources
 * first.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.alteto.library.framework.AbsDialog
import com.alteto.tomato.art.R
import kotlinx.android.synthetic.main.include_custom_dialog.*
import me.jessyan.autosize.AutoSizeCompat

class CustomDialog(context: Context) : AbsDialog(context) {
    lateinit var mActivity: Activity

    init {
        // The cast throws unless an Activity context is passed; the activity backs the finishing
        // checks and the density step.
        mActivity = context as Activity
        setContentView(R.layout.include_custom_dialog)
    }

    override fun initViews() {
        // This is the default cancel action. setCancelListener replaces it, so a custom listener
        // does not dismiss the dialog unless it calls hideDialog.
        mCancelTv.setOnClickListener { hideDialog() }
    }


    fun setTitle(title: String): CustomDialog {
        mTitleTv.text = title
        mTitleTv.visibility = View.VISIBLE
        return this
    }

    fun setDesc(desc: String): CustomDialog {
        mDescTv.text = desc
        mDescTv.visibility = View.VISIBLE
        return this
    }

    fun setMessage(msg: String): CustomDialog {
        mMsgTv.text = msg
        mMsgTv.visibility = View.VISIBLE
        return this
    }

    fun setMessage(msg: SpannableStringBuilder): CustomDialog {
        mMsgTv.text = msg
        mMsgTv.visibility = View.VISIBLE
        return this
    }

    fun setPositiveListener(btnText: String, listener: View.OnClickListener) {
        mPositiveTv.text = btnText
        mPositiveTv.setOnClickListener(listener)
    }

    fun setCancelListener(btnText: String, listener: View.OnClickListener) {
        mCancelTv.text = btnText
        mCancelTv.setOnClickListener(listener)
    }

    fun hideCancelTv() {
        mCancelTv.visibility = View.GONE
    }

    override fun hideDialog() {
        if (!mActivity.isFinishing) {
            dismiss()
        }
    }

    override fun showDialog() {
        if (!mActivity.isFinishing) {
            show()
        }
    }

    fun showNoBtnDialog() {
        mPositiveTv.visibility = View.GONE
        mCancelTv.visibility = View.GONE
        showDialog()
    }

    override fun show() {
        mActivity?.run {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        super.show()
    }
}
