/*
 * Lets the user send feedback text plus a contact through UserApi.report. onCreate installs the
 * FeedbackUi layout, and submit reads its content and contact fields. submit disables the view it
 * was given while the request runs and re-enables it on either outcome, so a second tap cannot
 * send twice. A successful answer toasts and closes the screen; any other answer toasts the
 * server's message.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import app.enummap.FeedbackUi
import app.net.ApiFactory
import app.net.NetCallback
import app.types.Call
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import org.jetbrains.anko.toast

/** 意见反馈：填写意见和联系方式后提交 (sysFeedBack/report.json)。 */
class FeedbackActivity : BaseActivity() {

    private val pageUI = FeedbackUi()

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        centerTitle.textResource = R.string.user_set_option_feedback
    }

    override fun getRefer(): String? = "user_feedback"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageUI.setContentView(this)
    }

    /**
     * Blank or whitespace-only content stops here with a hint toast and sends nothing. The contact
     * is not checked and may be null or empty.
     */
    internal fun submit(view: View) {
        val content = pageUI.contentEt?.text?.toString()?.trim()
        if (content.isNullOrEmpty()) {
            toast(R.string.user_feedback_edit_content_hint)
            return
        }
        val body = mapOf("content" to content, "contact" to pageUI.contactEt?.text?.toString()?.trim())
        view.isEnabled = false
        ApiFactory.get(UserApi).report(body).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                view.isEnabled = true
                if (content?.success == true) {
                    toast(R.string.user_feedback_submit_success)
                    // Closing here returns to the previous screen only after a confirmed success.
                    finish()
                } else {
                    // An unsuccessful answer with no msg shows an empty toast.
                    toast(content?.msg ?: "")
                }
            }

            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                // A network failure only re-enables the button, so the user can tap again.
                view.isEnabled = true
            }
        })
    }

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity<FeedbackActivity>()
        }
    }
}
