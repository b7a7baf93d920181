/*
 * Wraps a MessageDialog that tells the user how many contracts wait to be signed. setCount fills
 * in the title, message and both buttons and returns this so show() can be chained. The positive
 * button closes the dialog and then opens UserTomatoActivity.
 */
package com.alteto.tomato.art.module.account.dialog

import android.content.Context
import android.view.View
import app.ui.dialog.MessageDialog
import com.alteto.tomato.art.module.user.UserTomatoActivity

/**
 * 待签署合同提醒：去签署打开我的合同
 */
class WaitSignDialog(private val context: Context) {

    private val dialog = MessageDialog(context)

    fun setCount(count: Int): WaitSignDialog {
        dialog.setTitle("合同待签署")
        dialog.setMessage("您有${count}份合同待签署，请尽快签署")
        dialog.setCancelListener("稍后", null)
        dialog.setPositiveListener("去签署", View.OnClickListener {
            dialog.dismissDialog()
            UserTomatoActivity.start(context)
        })
        return this
    }

    fun show() {
        dialog.showDialog()
    }
}
