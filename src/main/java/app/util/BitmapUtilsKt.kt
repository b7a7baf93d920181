/*
 * Renders any Drawable into a Bitmap whose width and height both fit within shortSize, keeping the
 * aspect ratio. A BitmapDrawable reuses or scales its own bitmap, and any other drawable is drawn
 * onto a new ARGB_8888 canvas.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.min

/**
 * 将一个drawable转换为bitmap
 * @param shortSize 目标bitmap的长边的长度
 * @return 返回转换的bitmap
 */
fun drawableToBitmap(drawable: Drawable, shortSize: Int): Bitmap {
    // Drawables without an intrinsic size report -1, and clamping to 1 keeps the ratio finite.
    val intrinsicWidth = max(1, drawable.intrinsicWidth)
    val intrinsicHeight = max(1, drawable.intrinsicHeight)
    // This never upscales: 400x200 with shortSize 100 gives a ratio of 0.25, so the result is
    // 100x50.
    val ratio = min(min(shortSize.toDouble() / intrinsicWidth, shortSize.toDouble() / intrinsicHeight), 1.0)
    val width = (ratio * intrinsicWidth).toInt()
    val height = (ratio * intrinsicHeight).toInt()
    return if (drawable is BitmapDrawable) {
        cast<BitmapDrawable>(drawable).bitmap.let {
            if (intrinsicWidth == width && intrinsicHeight == height) it else Bitmap.createScaledBitmap(it, width, height, false)
        }
    } else {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }
}

fun Drawable.toBitmap(shortSize: Int): Bitmap = drawableToBitmap(this, shortSize)
