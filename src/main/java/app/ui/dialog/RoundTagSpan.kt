/*
 * Draws text as a rounded, coloured tag. getSize stores the text width plus one radius, and draw
 * uses that width for the background before painting the text over it.
 */
package app.ui.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundTagSpan(val backgroundColor: Int, val radius: Int, val textColor: Int, val textSize: Int) : ReplacementSpan() {

    var width = 0

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.setColor(backgroundColor)
        paint.isAntiAlias = true
        val rectF = RectF(x, y + paint.ascent(), x + width, y + paint.descent())
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        paint.setColor(textColor)
        paint.textSize = textSize.toFloat()
        // The text starts one radius in. With radius 20 the baseline moves up 2 px, since radius /
        // 10 is integer division.
        canvas.drawText(text, start, end, x + radius, y.toFloat() - radius / 10, paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Cached for the background width in draw()
        width = (paint.measureText(text, start, end) + radius).toInt()
        return width
    }
}
