/*
 * Makes show and dismiss do nothing once ActivityUtils.isActivityDestroyed reports the dialog's
 * mContext destroyed; otherwise both pass straight through to BaseDialog.
 */
package app.widget

import android.content.Context
import app.platform.util.ActivityUtils
import app.ui.base.BaseDialog

abstract class SafeDialog : BaseDialog {

    constructor(context:Context) : super(context) {
    }

    constructor(context:Context,themeResId:Int):super(context,themeResId){

    }


    fun requireContext(): Context = mContext

    override fun dismiss() {
        if (ActivityUtils.isActivityDestroyed(requireContext())){
            return
        }
        super.dismiss()

    }

    override fun show() {
        if (ActivityUtils.isActivityDestroyed(requireContext())){
            return
        }
        super.show()
    }

}
