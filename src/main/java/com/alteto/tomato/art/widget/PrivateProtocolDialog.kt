/*
 * Builds a dialog that cannot be cancelled. Its text carries two clickable spans, and each opens
 * WebActivity with a URL and title from H5UrlHelper. The agree button only acts while the checkbox
 * is ticked. The refuse button only dismisses and stores nothing. showDialog is the guarded way to
 * show it.
 */
package com.alteto.tomato.art.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import app.ui.binding.PrivateProtocolDialogBinding
import app.webview.H5UrlHelper
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity

/**
 * 首次启动的用户协议与隐私政策授权弹框：同意后记录 sp_has_agree_protocol，不同意则关闭
 */
class PrivateProtocolDialog(private val activity: Activity) : Dialog(activity) {

    /**
     * The binding is inflated with this dialog's layoutInflater, and its root becomes the content
     * view in init.
     */
    private val binding = PrivateProtocolDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The back key and outside touches cannot close the dialog, so the user must press one of
        // the two buttons.
        setCancelable(false)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val agreement = activity.getString(R.string.login_user_agreement)
        val privacy = activity.getString(R.string.login_user_private_agreement)
        val text = SpannableStringBuilder("请您阅读并同意《$agreement》和《$privacy》后使用我们的服务")
        // Each link text includes the 《》 brackets, so the clickable span covers the brackets as
        // well as the name.
        link(text, "《$agreement》", H5UrlHelper.agreementUrl, agreement)
        link(text, "《$privacy》", H5UrlHelper.privacyUrl, privacy)
        binding.mProTv.text = text
        binding.mProTv.movementMethod = LinkMovementMethod.getInstance()
        binding.mAgreeTv.setOnClickListener {
            if (!binding.mProCb.isChecked) {
                // While the box is unticked, tapping agree only shows this toast and stores
                // nothing.
                Toast.makeText(activity, "请先勾选同意${agreement}和$privacy", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            var hasAgreeProtocol by Preference("sp_has_agree_protocol", false)
            hasAgreeProtocol = true
            dismiss()
        }
        binding.mRefuseTv.setOnClickListener { dismiss() }
    }

    private fun link(text: SpannableStringBuilder, part: String, url: String, title: String) {
        // part always occurs in text, because text was built from the same strings, so start is
        // never -1. indexOf finds the first occurrence.
        val start = text.indexOf(part)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val attr = WebAttr()
                attr.url = url
                attr.title = title
                WebActivity.start(activity, attr)
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun showDialog() {
        // Skips showing when the activity is finishing or when the dialog is already up, so
        // repeated calls show it once.
        if (!activity.isFinishing && !isShowing) show()
    }
}
