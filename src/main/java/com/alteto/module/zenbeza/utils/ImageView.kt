/*
 * Each extension builds a fresh ColorMatrix and sets it as the ImageView's color filter, replacing
 * any earlier filter.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.annotation.Size

//修改ImageView颜色
fun ImageView.setRotate(@Size(3) array: FloatArray) {
  val colorMatrix = ColorMatrix()
  // The array holds three rotation angles in degrees, one per colour axis. Because postConcat
  // applies each new matrix after the current one, the red-axis rotation is applied first.
  colorMatrix.setRotate(0, array[0])    // R
  colorMatrix.postConcat(ColorMatrix().apply { setRotate(1, array[1]) })    // G
  colorMatrix.postConcat(ColorMatrix().apply { setRotate(2, array[2]) })    // B
  colorFilter = ColorMatrixColorFilter(colorMatrix)
}

fun ImageView.setSaturation(saturation: Float) {
  val colorMatrix = ColorMatrix()
  // A saturation of 0 gives grayscale and 1 leaves the colours unchanged.
  colorMatrix.setSaturation(saturation)
  setColorFilter(ColorMatrixColorFilter(colorMatrix))
}

/**
 * aScale defaults to 1, so alpha stays unchanged unless it is passed.
 */
fun ImageView.setScale(rScale: Float, gScale: Float, bScale: Float, aScale: Float = 1f) {
  val colorMatrix = ColorMatrix()
  colorMatrix.setScale(rScale, gScale, bScale, aScale)
  setColorFilter(ColorMatrixColorFilter(colorMatrix))
}
