package com.alteto.tomato.art.module.pay.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.PayResultDialogBinding

/**
 * 支付成功提示，点确定关闭
 */
class PayResultDialog(context: Context) : Dialog(context) {
    init {
        val binding = PayResultDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.sureTv.setOnClickListener { dismiss() }
    }
}
