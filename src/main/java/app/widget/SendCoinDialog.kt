/*
 * Shows the reward amount in a dialog. Tapping its container opens the coin activity and then
 * dismisses the dialog.
 */
package app.widget

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import app.enummap.UserTask
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.UserTomatoCoinActivity
import org.jetbrains.anko.toast

class SendCoinDialog : BaseDialog {
    constructor(context: Context) : super(context) {
        setContentView(R.layout.dialog_send_coin_layer)
    }

    override fun initViews() = Unit

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.dialog_send_coin_layer)
    }

    fun showDialog(rewardCoin: String?) {
        // A null or empty reward leaves the dialog hidden and skips the task update.
        if (rewardCoin.isNullOrEmpty()) return
        findViewById<TextView>(R.id.mCoinNumTv).apply {
            text = "+$rewardCoin"
        }

        findViewById<RelativeLayout>(R.id.mContainRl).apply {
            // setOnClickListener replaces the previous listener, so repeated showDialog calls do
            // not stack handlers.
            setOnClickListener { gotoCoinDetail() }
        }
        UserTask.postUpdate(300)
        show()
    }

    private fun gotoCoinDetail() {
        UserTomatoCoinActivity.start(requireContext())
        dismiss()
    }

    /**
     * The toast appears on every dismissal, including the one after opening the coin details.
     */
    override fun dismiss() {
        requireContext().toast("领取成功")
        super.dismiss()
    }

}
