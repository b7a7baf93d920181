/*
 * Single-line chat input for a live room: a weighted EditText next to a "send" label. Tapping the
 * label hands the trimmed text to the hosting BaseLiveActivity and clears the field.
 */
package com.alteto.tomato.art.module.live.extendview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.tomato.art.module.live.BaseLiveActivity
import org.jetbrains.anko.dip

/**
 * 直播间聊天输入框：输入文字，点“发送”发到直播间聊天室；全员禁言时不可输入
 */
class LiveMsgEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val mEditText = EditText(context)
    val mSendTv = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mEditText.hint = "说点什么..."
        mEditText.setSingleLine()
        addView(mEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        mSendTv.text = "发送"
        mSendTv.setPadding(context.dip(10), 0, context.dip(10), 0)
        addView(mSendTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mSendTv.setOnClickListener { send() }
    }

    private fun send() {
        // The text is trimmed first, so input that is only whitespace sends nothing and leaves the
        // field unchanged.
        val text = mEditText.text?.toString()?.trim()
        if (text.isNullOrEmpty()) return
        (context as? BaseLiveActivity)?.sendTextMessage(text)
        // The field is cleared even when the context is not a BaseLiveActivity and nothing was
        // sent.
        mEditText.setText("")
    }

    /** 全员禁言时禁止输入 */
    fun setForbid(forbid: Boolean) {
        // Only the field is disabled; the send label stays clickable and any typed text remains.
        mEditText.isEnabled = !forbid
        mEditText.hint = if (forbid) "全员禁言中" else "说点什么..."
    }
}
