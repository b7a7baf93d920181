/*
 * Defines five fixed frame aspect ratios, each with a label, a tab text and a width/height value.
 * findClosest maps any ratio to the nearest of these constants.
 */
package com.alteto.tomato.art.module.classa.entity

import androidx.annotation.Keep
import kotlin.math.abs

@Keep
enum class PhotoFrameAspectRatio(
    val des: String,
    val tabContent: String,
    val ratioVal: Double
) {
    _1x1("1:1图片相框", "1:1", 1.0 / 1.0),
    _16x9("16:9图片相框", "16:9", 16.0 / 9.0),
    _9x16("9:16图片相框", "9:16", 9.0 / 16.0),
    _3x4("3:4图片相框", "3:4", 3.0 / 4.0),
    _4x3("4:3图片相框", "4:3", 4.0 / 3.0);

    companion object {
        fun findClosest(double: Double): PhotoFrameAspectRatio {
            // The distance compares absolute values, so the sign of the input is ignored. For
            // example, -1.7 is treated as 1.7: it is 0.078 from 16:9 (1.778) and 0.367 from 4:3,
            // so _16x9 is chosen.
            val closestVal = { ratioVal: Double -> abs(abs(double) - abs(ratioVal)) }
            val ratios = PhotoFrameAspectRatio.values()
            var closest = ratios[0]
            var closestValue = closestVal(closest.ratioVal)
            ratios.forEach {
                if (it != closest) {
                    val targetValue = closestVal(it.ratioVal)
                    // The strict comparison means a tie keeps the constant declared first.
                    if (targetValue < closestValue) {
                        closest = it
                        closestValue = targetValue
                    }
                }
            }
            return closest
        }
    }
}
