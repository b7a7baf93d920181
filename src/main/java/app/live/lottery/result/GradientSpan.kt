/*
 * Paints text with a two-colour linear gradient by setting a shader on the paint each time the
 * span is drawn.
 */
package app.live.lottery.result

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * 文字渐变色（自上而下）
 * @param orientation 0 竖直渐变，其他 水平渐变
 */
class GradientSpan(private val orientation: Int) : CharacterStyle(), UpdateAppearance {

    private var startColor = Color.parseColor("#fff3b0")
    private var endColor = Color.parseColor("#ffd983")

    /**
     * The new colours take effect on the next draw, because updateDrawState reads them every time.
     */
    fun setColors(start: Int, end: Int) {
        startColor = start
        endColor = end
    }

    override fun updateDrawState(tp: TextPaint) {
        val size = tp.textSize
        // The vertical ramp runs from 0 to textSize. The horizontal ramp runs to four times
        // textSize, so a size of 40 gives a ramp of 160. CLAMP keeps the end colour past the ramp.
        tp.shader = if (orientation == 0) LinearGradient(0f, 0f, 0f, size, startColor, endColor, Shader.TileMode.CLAMP)
        else LinearGradient(0f, 0f, size * 4, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
