/*
 * Payment-success dialog whose confirm button can take a custom label and an extra action.
 */
package com.alteto.tomato.art.module.pay.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.PayResultDialogBinding

/**
 * 支付成功提示，点确定关闭；给了 [actionText] 时按钮显示它，点击先执行 [action]
 */
class PayResultDialog @JvmOverloads constructor(context: Context, actionText: String? = null, action: (() -> Unit)? = null) :
    Dialog(context) {
    init {
        val binding = PayResultDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        actionText?.let { binding.sureTv.text = it }
        // The optional action runs before dismiss. Without one, the button only closes the dialog.
        binding.sureTv.setOnClickListener { action?.invoke(); dismiss() }
    }
}
