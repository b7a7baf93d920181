/*
 * Lets the user join points in order by dragging. Points are design coordinates relative to this
 * view, scaled through a parent DrawCanvasLayout when present. connected counts the finished
 * segments, so the next drag must start near point connected and reach point connected+1. Drawing
 * shows the finished segments, then the live drag line, then each point as a circle with its
 * 1-based number above it.
 */
package com.alteto.module.zenbeza.parts.line.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.alteto.module.zenbeza.features.DrawCanvasLayout
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.parts.line.OnLineListener
import kotlin.math.hypot

/**
 * 按顺序连点：点的坐标为设计稿上相对本控件的位置；从已连到的点拖到下一个点即连上，全部连完回调
 */
class PointLineView(context: Context) : View(context) {

    var lineColor = Color.WHITE
    var textColor = Color.WHITE
    var pointColor = Color.WHITE
    /**
     * Used in unscaled pixels for the circle, the touch radius, the stroke and the label size.
     */
    var pointRadius = 15

    private var points: List<Location> = emptyList()
    /**
     * This is both the number of joined segments and the index of the point the next drag must
     * start from.
     */
    private var connected = 0
    private var dragging = false
    private var touchX = 0f
    private var touchY = 0f
    private var listener: OnLineListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPointList(list: List<Location>) {
        points = list
        connected = 0
        invalidate()
    }

    fun setOnPointLineListener(listener: OnLineListener?) {
        this.listener = listener
    }

    private fun real(value: Int): Float =
        ((parent as? DrawCanvasLayout)?.getRealCanvasSize(value) ?: value).toFloat()

    /**
     * The touch is accepted within twice pointRadius of the scaled point. With the default of 15,
     * that is 30 pixels.
     */
    private fun isNear(index: Int, x: Float, y: Float): Boolean =
        hypot(x - real(points[index].x), y - real(points[index].y)) <= pointRadius * 2

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Input stops once every segment is joined. For 4 points, touches are refused after
        // connected reaches 3.
        if (points.isEmpty() || connected >= points.size - 1 && connected > 0) return false
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = isNear(connected, touchX, touchY)
                // The start callback fires only when the drag begins at the first point.
                if (dragging && connected == 0) listener?.onLineStart()
            }
            // Reaching the next point joins it without lifting the finger, so one drag can chain
            // through several points in a row.
            MotionEvent.ACTION_MOVE -> if (dragging && isNear(connected + 1, touchX, touchY)) {
                connected++
                if (connected == points.size - 1) {
                    dragging = false
                    listener?.onLineFinish()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Sizes derive from pointRadius: with 15, the stroke is 7.5, the text size is 30 and each
        // label sits 22.5 pixels above its point's centre.
        paint.strokeWidth = pointRadius / 2f
        paint.color = lineColor
        for (i in 0 until connected) {
            canvas.drawLine(real(points[i].x), real(points[i].y), real(points[i + 1].x), real(points[i + 1].y), paint)
        }
        if (dragging) {
            canvas.drawLine(real(points[connected].x), real(points[connected].y), touchX, touchY, paint)
        }
        paint.textSize = pointRadius * 2f
        paint.textAlign = Paint.Align.CENTER
        points.forEachIndexed { index, point ->
            paint.color = pointColor
            canvas.drawCircle(real(point.x), real(point.y), pointRadius.toFloat(), paint)
            paint.color = textColor
            canvas.drawText((index + 1).toString(), real(point.x), real(point.y) - pointRadius * 1.5f, paint)
        }
    }
}
