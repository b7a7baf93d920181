/*
 * Shows a full-screen, non-cancelable countdown after a part ends and then calls onNextPart,
 * either when time runs out or when the button is pressed. show starts a CountDownSecond, and each
 * tick writes the remaining seconds into countDownTv. That text doubles as the saved position:
 * onLifecyclePause only cancels the timer, and onLifecycleResume restarts from the number on
 * screen. The finished flag keeps the next-part call from happening twice.
 */
package com.alteto.module.zenbeza.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.alteto.module.zenbeza.databinding.AicPartEndDialogBinding
import com.alteto.module.zenbeza.features.CountDownSecond
import com.alteto.module.zenbeza.features.OnCountDownSecondListener

/**
 * 环节完成弹框：倒计时 second 秒后(或点击按钮)进入下一环节；页面暂停时暂停倒计时
 */
class AIPartEndDialog(context: Context) : Dialog(context), OnCountDownSecondListener {

    interface OnAiPartEndDialogListener {
        fun onNextPart()
    }

    private val binding = AicPartEndDialogBinding.inflate(layoutInflater)
    /**
     * Defaults to 10 seconds; setSecond must be called before show for the new value to take
     * effect.
     */
    private var second = 10
    private var listener: OnAiPartEndDialogListener? = null
    private var countDown: CountDownSecond? = null
    /**
     * Set once by onFinish and never cleared, so each dialog instance moves on to the next part at
     * most once.
     */
    private var finished = false

    fun setSecond(second: Int): AIPartEndDialog {
        this.second = second
        return this
    }

    fun setListener(listener: OnAiPartEndDialogListener?): AIPartEndDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The button goes through the same onFinish as the timer, so both paths share the
        // single-run guard.
        binding.button.setOnClickListener { onFinish() }
        binding.countDownTv.text = second.toString()
    }

    override fun show() {
        super.show()
        startCountDown(second)
    }

    private fun startCountDown(second: Int) {
        // Cancelling first keeps a restarted countdown from running beside the old one.
        countDown?.cancel()
        countDown = CountDownSecond(second).also {
            it.listener = this
            it.start()
        }
    }

    override fun onTick(secondUntilFinished: Int) {
        binding.countDownTv.text = secondUntilFinished.toString()
    }

    /**
     * The overridden dismiss cancels the timer again; the listener runs only after the dialog is
     * gone.
     */
    override fun onFinish() {
        if (finished) return
        finished = true
        countDown?.cancel()
        dismiss()
        listener?.onNextPart()
    }

    fun onLifecyclePause() {
        countDown?.cancel()
    }

    fun onLifecycleResume() {
        if (isShowing && !finished) {
            // Resumes from the number last shown, so a pause at 6 restarts a 6-second countdown.
            // If the text is not a number, the count falls back to the full second value.
            startCountDown(binding.countDownTv.text.toString().toIntOrNull() ?: second)
        }
    }

    override fun dismiss() {
        // Cancelling here means a dialog dismissed from outside never reaches onNextPart later.
        countDown?.cancel()
        super.dismiss()
    }
}
