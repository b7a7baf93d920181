/*
 * Draws an image span centered vertically in its line: getSize reshapes the line's font metrics
 * around the image height, and draw then shifts the canvas to the middle of the line.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

// centers vertically relative to the surrounding text
class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint) {

        val drawable = drawable
        canvas.save()

        // Bounds bottom is used as the image height. With top 0, bottom 60 and height 40, the
        // image is drawn from 10 to 50.
        val centerY = (bottom - top - drawable.bounds.bottom) / 2 + top
        canvas.translate(x, centerY.toFloat())
        drawable.draw(canvas)
        // Restoring undoes the translate, so text drawn after the span keeps its own position.
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        val rect = drawable.bounds

        // adjust the line's font metrics so the image sits centered on the text
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val textHeight = fontMetrics.bottom - fontMetrics.top
            val drHeight = rect.bottom - rect.top

            // With image 40 and text 20, ascent is -25 and descent is 15. The line is then 40
            // high, with its center 5 above the baseline.
            fm.ascent = -(drHeight / 2 + textHeight / 4)
            fm.top = fm.ascent
            fm.bottom = drHeight / 2 - textHeight / 4
            fm.descent = fm.bottom
        }
        return rect.right
    }
}
