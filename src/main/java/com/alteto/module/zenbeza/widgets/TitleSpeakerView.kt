/*
 * Extends the speaker button with a title of up to two lines that fills the row and stops short of
 * the speaker icon.
 */
package com.alteto.module.zenbeza.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.alteto.module.zenbeza.utils.setTextSizePx

/**
 * 带题目文字的语音按钮：左侧标题，右侧喇叭
 */
class TitleSpeakerView(context: Context) : SpeakerView(context) {

    private val titleTv = TextView(context)

    /**
     * Overridden only to return TitleSpeakerView, so chained calls keep the subtype and can reach
     * setContent.
     */
    override fun setCalculateUnit(unit: (Int) -> Int): TitleSpeakerView {
        super.setCalculateUnit(unit)
        return this
    }

    override fun setListener(listener: OnTitleViewListener?): TitleSpeakerView {
        super.setListener(listener)
        return this
    }

    override fun create(): TitleSpeakerView {
        super.create()
        titleTv.setTextColor(Color.parseColor("#DD6D3A"))
        titleTv.setTextSizePx(calculateUnit(48))
        titleTv.gravity = Gravity.CENTER_VERTICAL
        titleTv.maxLines = 2
        titleTv.ellipsize = TextUtils.TruncateAt.END
        addView(titleTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = calculateUnit(50)
            // The speaker sits 40 units from the end and is 90 wide, so it reaches 130; an end
            // margin of 160 leaves 30 units between the title and the icon.
            marginEnd = calculateUnit(160)
        })
        return this
    }

    fun setContent(text: String): TitleSpeakerView {
        titleTv.text = text
        return this
    }
}
