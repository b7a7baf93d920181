/*
 * Decides which flower image a kettle view sits over, using screen rectangles. findFlowerView
 * scans the flowers in list order, skips completed ones, and returns the first whose hit window
 * holds the kettle centre, or null if none does. The helpers measure a point either to a
 * rectangle's centre or to its edge circle.
 */
package com.alteto.module.zenbeza.parts.plantflowers

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import com.alteto.module.zenbeza.utils.toRectScreen
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class PlantFlowersHelper {

    companion object {

        fun findFlowerView(kettle: View, flowers: List<ImageView>, completedFlowers: List<ImageView>): ImageView? {
            val kettleRect = kettle.toRectScreen()
            val kx = kettleRect.centerX()
            val ky = kettleRect.centerY()
            flowers.onEach { image ->
                if (completedFlowers.contains(image)) return@onEach
                // The screen rectangle is measured once and stored in the tag, and later calls
                // reuse that stored rectangle.
                if (image.tag !is Rect) image.tag = image.toRectScreen()
                val rect = image.tag as Rect
                val distY = getDistanceCenter(kx, ky, rect)
                val distX = abs(kx - rect.centerX())
                // The first test uses the straight-line centre distance, not just the vertical
                // gap. For a 100x80 flower, the kettle centre must lie within 40 of the flower
                // centre and within 40 horizontally.
                if (distY <= rect.height() * 0.5 && distX <= rect.width() * 0.4) {
                    return image
                }
            }
            return null
        }

        fun getDistance(x: Int, y: Int, view: View): Double {
            return getDistance(x, y, view.toRectScreen())
        }

        /**
         * 返回中心点距离
         */
        fun getDistanceCenter(x: Int, y: Int, rect: Rect): Double {
            val csW = abs(x - rect.centerX())
            val csH = abs(y - rect.centerY())
            return sqrt(csW.toDouble().pow(2.0) + csH.toDouble().pow(2.0))
        }

        /**
         * 返回边距
         */
        fun getDistance(x: Int, y: Int, rect: Rect): Double {
            // Half the diagonal is subtracted from the centre distance, so the result is negative
            // inside the circle through the corners. For example, a 60x80 rect gives 50, and a
            // point 70 from its centre returns 20.
            val vWidth = rect.width().toDouble()
            val vHeight = rect.height().toDouble()
            // 元素对角线的一半
            val vHalfWidth = sqrt(vWidth.pow(2.0) + vHeight.pow(2.0)) / 2.0

            // 中心距离
            val csW = abs(x - rect.centerX())
            val csH = abs(y - rect.centerY())
            // 中心距离
            val centerDistance = sqrt(csW.toDouble().pow(2.0) + csH.toDouble().pow(2.0))
            // 边缘距离
            return centerDistance - vHalfWidth
        }
    }

}
