// Stand-in for RWidgetHelper (com.ruffian.library, not served): the helper behind each R view, which draws
// the view's background from a colour, a border and corner radii that the app sets in code.
package com.ruffian.library.widget.helper

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

open class RBaseHelper<T : View>(protected val view: T) {
    private var bgColor = 0
    private var borderColor = 0
    private var borderWidth = 0
    private val radii = FloatArray(4) // top-left, top-right, bottom-right, bottom-left

    fun setBackgroundColorNormal(color: Int) = apply { bgColor = color; init() }
    fun setBorderColorNormal(color: Int) = apply { borderColor = color; init() }
    fun setBorderWidthNormal(width: Int) = apply { borderWidth = width; init() }
    fun setCornerRadius(radius: Float) = apply { radii.fill(radius); init() }
    fun setCorner(radius: Float) = setCornerRadius(radius)
    fun setCornerRadiusTopLeft(radius: Float) = apply { radii[0] = radius; init() }
    fun setCornerRadiusTopRight(radius: Float) = apply { radii[1] = radius; init() }
    fun setCornerRadiusBottomRight(radius: Float) = apply { radii[2] = radius; init() }
    fun setCornerRadiusBottomLeft(radius: Float) = apply { radii[3] = radius; init() }
    fun getBackgroundColorNormal(): Int = bgColor
    fun getBorderColorNormal(): Int = borderColor

    /** Rebuilds the background drawable from the current values. */
    open fun init() {
        view.background = GradientDrawable().apply {
            setColor(bgColor)
            if (borderWidth > 0) setStroke(borderWidth, borderColor)
            cornerRadii = floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3])
        }
    }

    fun invalidate() = view.invalidate()
}

/** For RImageView: can also clip the image to a circle. */
class RImageViewHelper<T : View>(view: T) : RBaseHelper<T>(view) {
    private var mIsCircle = false

    fun isCircle(): Boolean = mIsCircle
    fun setCircle(circle: Boolean) = apply { mIsCircle = circle; init() }

    override fun init() {
        view.clipToOutline = mIsCircle
        view.outlineProvider = if (!mIsCircle) ViewOutlineProvider.BACKGROUND else object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setOval(0, 0, v.width, v.height)
        }
    }
}
