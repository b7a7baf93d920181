/*
 * A one-button message dialog set up in builder style: setMessage, setButton and setListener fill
 * the binding and return the dialog for chaining. The binding is inflated at construction, so the
 * setters work before show. onCreate attaches the binding and wires the button to dismiss the
 * dialog and then run the listener, if one is set.
 */
package com.alteto.module.zenbeza.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.StringRes
import com.alteto.module.zenbeza.databinding.AicMessageDialogBinding

/**
 * 单按钮提示框：点击按钮关闭并回调
 */
class AICMessageDialog(context: Context) : Dialog(context) {

    private val binding = AicMessageDialogBinding.inflate(layoutInflater)
    private var listener: (() -> Unit)? = null

    fun setMessage(@StringRes message: Int): AICMessageDialog {
        binding.message.setText(message)
        return this
    }

    fun setButton(@StringRes text: Int): AICMessageDialog {
        binding.button.setText(text)
        return this
    }

    fun setListener(listener: () -> Unit): AICMessageDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the default window background so that only the layout itself is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.button.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
