/*
 * Lets the user pair pictures by dragging. Pictures from images form a left list and those from
 * imageExtra a right list. A drag that starts on an unmatched left picture and ends on the right
 * picture at the same index marks that index as matched. Positions and sizes use design
 * coordinates, scaled through the parent DrawCanvasLayout when there is one. dispatchDraw draws
 * the matched lines and the line following the finger over the children. onLineStart fires when a
 * valid drag begins while nothing is matched yet, and onLineFinish fires when the matched count
 * reaches the size of the shorter list.
 */
package com.alteto.module.zenbeza.parts.line.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.alteto.module.zenbeza.features.DrawCanvasLayout
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.line.OnLineListener
import com.alteto.module.zenbeza.parts.line.entity.AiPicMatchBean
import com.alteto.module.zenbeza.utils.load

/**
 * 图片匹配：从 images 中的图拖线到 imageExtra 中同下标的图即配对成功，全部配对后回调
 */
class PicMatchingView(context: Context) : FrameLayout(context) {

    private var lineColor = Color.WHITE
    private var listener: OnLineListener? = null
    private val leftViews = mutableListOf<ImageView>()
    private val rightViews = mutableListOf<ImageView>()
    /**
     * Holds the pair indices already joined. A left picture whose index is here cannot start a new
     * drag.
     */
    private val matched = mutableSetOf<Int>()
    /**
     * The index of the left picture being dragged from; -1 means no drag is in progress.
     */
    private var dragFrom = -1
    private var touchX = 0f
    private var touchY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setLineColor(color: Int) {
        lineColor = color
    }

    fun setOnPicMathListener(listener: OnLineListener?) {
        this.listener = listener
    }

    /**
     * Replaces all pictures and clears every match, so the same view can be reused for new data.
     */
    fun setPicMatchData(bean: AiPicMatchBean) {
        removeAllViews()
        leftViews.clear()
        rightViews.clear()
        matched.clear()
        // The order of insertion is the pair index, so the two lists must be given in matching
        // order.
        bean.images?.forEach { leftViews.add(addImage(it)) }
        bean.imageExtra?.forEach { rightViews.add(addImage(it)) }
    }

    /**
     * Scales a design value through the parent DrawCanvasLayout. With any other parent the value
     * is used as it is, so real(8) stays 8.
     */
    private fun real(value: Int): Int = (parent as? DrawCanvasLayout)?.getRealCanvasSize(value) ?: value

    private fun addImage(attrs: ImageViewAttrs): ImageView = ImageView(context).also { iv ->
        iv.scaleType = ImageView.ScaleType.FIT_XY
        if (!attrs.url.isNullOrEmpty()) iv.load(attrs.url!!) else attrs.resid?.let { iv.setImageResource(it) }
        // The picture goes into its list at once, but it is added as a child only in a posted
        // task. That way real() runs later, when this view's parent can already be the
        // DrawCanvasLayout.
        post {
            addView(iv, LayoutParams(real(attrs.w), real(attrs.h)).apply {
                marginStart = real(attrs.x)
                topMargin = real(attrs.y)
            })
        }
    }

    private fun indexAt(views: List<ImageView>, x: Float, y: Float): Int {
        val rect = Rect()
        // Hit rects are in this layout's coordinates, the same space as the touch x and y. The
        // result is -1 when no picture contains the point.
        return views.indexOfFirst { it.getHitRect(rect); rect.contains(x.toInt(), y.toInt()) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press on empty space or on an already matched picture leaves dragFrom at -1,
                // so the rest of the gesture is ignored.
                dragFrom = indexAt(leftViews, touchX, touchY).takeIf { it >= 0 && it !in matched } ?: -1
                if (dragFrom >= 0 && matched.isEmpty()) listener?.onLineStart()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The drop counts only if it lands on the right picture with the same index. Any
                // other drop, including a cancel, simply ends the drag.
                if (dragFrom >= 0 && indexAt(rightViews, touchX, touchY) == dragFrom) {
                    matched.add(dragFrom)
                    // For example, with 3 left and 4 right pictures, the finish callback fires on
                    // the third match.
                    if (matched.size == minOf(leftViews.size, rightViews.size)) listener?.onLineFinish()
                }
                dragFrom = -1
            }
        }
        // Redrawing after every event makes the drag line follow the finger. Returning true keeps
        // the move and up events coming to this view.
        invalidate()
        return true
    }

    /**
     * A line leaves a left picture at its right edge and enters a right picture at its left edge,
     * both at vertical centre.
     */
    private fun ImageView.anchorX(left: Boolean) = if (left) right.toFloat() else this.left.toFloat()
    private fun ImageView.anchorY() = (top + bottom) / 2f

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        paint.color = lineColor
        // The stroke is 8 design units, scaled like the picture positions.
        paint.strokeWidth = real(8).toFloat()
        matched.forEach { i ->
            val from = leftViews[i]
            val to = rightViews[i]
            canvas.drawLine(from.anchorX(true), from.anchorY(), to.anchorX(false), to.anchorY(), paint)
        }
        if (dragFrom >= 0) {
            val from = leftViews[dragFrom]
            canvas.drawLine(from.anchorX(true), from.anchorY(), touchX, touchY, paint)
        }
    }
}
