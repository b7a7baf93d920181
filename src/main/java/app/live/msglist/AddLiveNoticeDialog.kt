/*
 * Shows a full-screen dialog in which the user types a notice for the live session whose id was
 * passed to showDialog, and posts it with changeHelperNotice. showDialog stores the id and turns
 * off the host BaseActivity's height computation before showing; the overridden dismiss turns it
 * back on. initView wires three things: a layout listener that pads the root by the keyboard
 * height, tap-on-root to close, and the send button. A successful post closes the dialog; a
 * rejected or failed post keeps it open with a toast.
 */
package app.live.msglist

import android.content.Context
import android.graphics.Rect
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alteto.library.common.extend.Logger
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.live.LiveApi
import app.widget.FullScreenDialog
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil
import app.platform.util.ActivityUtils
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import app.types.Call

class AddLiveNoticeDialog(private var hostContext: Context) : FullScreenDialog(hostContext){

    /**
     * Set only by showDialog; while null or empty, sendNotice returns without any message.
     */
    private var lid:String? = null
    override fun getLayoutId(): Int {
        return R.layout.include_send_notice_dialog_layer
    }

    // Pads the root view by the keyboard height while the soft keyboard is shown
    private fun addKeyBoardListener() {
        val rootView = findViewById<RelativeLayout>(R.id.mRootView)
        rootView?.run {
            viewTreeObserver?.addOnGlobalLayoutListener {
                val r = Rect()
                findViewById<RelativeLayout>(R.id.mRootView).getWindowVisibleDisplayFrame(r)
                // The keyboard height is the screen height minus the bottom of the visible frame.
                // For example, a screen of 2000 px with the visible bottom at 1200 px gives 800
                // px.
                val keyboardHeight = Screen.helper.heightLazy - r.bottom

                // Gaps of 45dp or less count as no keyboard, so the padding is reset to 0.
                if (keyboardHeight > hostContext.dip(45)) {
                    // The listener runs on every layout pass, including the one the padding change
                    // causes. The flag limits updates to show or hide transitions.
                    if (!keyBoardShown) {
                        keyBoardShown = true
                        (findViewById<RelativeLayout>(R.id.mRootView)).bottomPadding = keyboardHeight
                        Logger.logInfo("keyboardHeight show")
                    }
                } else {
                    if (keyBoardShown) {
                        keyBoardShown = false
                        (findViewById<RelativeLayout>(R.id.mRootView)).bottomPadding = 0
                        Logger.logInfo("keyboardHeight hide")
                    }
                }
            }
        }
    }

    private var keyBoardShown: Boolean = false

    private fun sendNotice() {
        val lid = lid?:return
        if(lid.isEmpty()) {
            return
        }
        val sendMsg = findViewById<EditText>(R.id.mNoticeEdt).text?.toString()
        // Text that is only whitespace is rejected with a toast before any network call.
        if(sendMsg.isNullOrEmpty()||sendMsg.trim().isEmpty()) {
            Toast.makeText(hostContext,"请填写公告内容",Toast.LENGTH_SHORT).show()
            return
        }
        // hostContext must be a BaseActivity for this cast.
        val loadingDialog = DialogUtil.showLoading(hostContext as BaseActivity,"正在发布公告...")
        TomatoNetClient.create(LiveApi.instance).changeHelperNotice(
            lid = lid,msg = sendMsg ?: "").enqueue(object :
            NetCallback<BaseContent>() {
            override fun onSuccess(response: BaseContent?) {
                // When the activity is already destroyed, the callback returns before dismissing
                // the loading dialog or showing a toast.
                if(ActivityUtils.isDestroyed(hostContext)) {
                    return
                }
                DialogUtil.dismissLoading(loadingDialog)
                if (response != null && response.success) {
                    dismiss()
                } else {
                    // Prefers the server's msg and falls back to a fixed failure text.
                    Toast.makeText(hostContext,response?.msg ?: "发布失败,请稍后重试",Toast.LENGTH_SHORT).show()
                }
            }

            // Unlike onSuccess, this path does not check whether the activity is destroyed.
            override fun onFailure(call : Call<BaseContent>, throwable: Throwable) {
                DialogUtil.dismissLoading(loadingDialog)
                Toast.makeText(hostContext,"发布失败,请稍后重试",Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun initView() {
        addKeyBoardListener()
        // Clicks that reach the root view, rather than a child that consumes them, close the
        // dialog.
        findViewById<RelativeLayout>(R.id.mRootView).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.mSendNoticeTv).setOnClickListener {
            sendNotice()
        }
    }

    fun showDialog(lid: String?) {
        this.lid = lid
        // Height computation stays off for as long as the dialog is shown and is restored in
        // dismiss.
        setCanComputeHeight(false)
        super.show()
    }

    override fun dismiss() {
        setCanComputeHeight(true)
        super.dismiss()
    }

    /**
     * Does nothing when the context is not a BaseActivity.
     */
    private fun setCanComputeHeight(b: Boolean) {
        val ctx = hostContext
        if (ctx is BaseActivity) {
            ctx.setCanComputeHeight(b)
        }
    }

}
