/*
 * Draws a rounded border in the owning side's colour over the child views this frame holds. Stroke
 * width and corner radius pass through a caller-supplied unit function, which is identity by
 * default, so a canvas-scaling function makes the border grow with the canvas.
 */
package com.alteto.module.zenbeza.parts.fight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.FrameLayout

/**
 * 对战答案：按所属一方(蓝/红)画圆角边框；尺寸按画布比例(setCalculateUnit)换算
 */
class FightAnswerView(context: Context) : FrameLayout(context) {

    enum class Opponent(val color: Int) {
        Blue(Color.parseColor("#2F7CF6")),
        Red(Color.parseColor("#F2463A"))
    }

    var opponent: Opponent = Opponent.Blue
        set(value) {
            field = value
            // Redrawing here makes a side change show at once, without waiting for another layout
            // pass.
            invalidate()
        }

    private var calculateUnit: (Int) -> Int = { it }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    init {
        setWillNotDraw(false)
    }

    fun setCalculateUnit(unit: (Int) -> Int): FightAnswerView {
        calculateUnit = unit
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The border is drawn after the children, so it sits on top of them.
        super.dispatchDraw(canvas)
        val stroke = calculateUnit(10).toFloat()
        paint.strokeWidth = stroke
        paint.color = opponent.color
        // Insetting by half the stroke keeps the whole line inside the view. With the identity
        // unit, the stroke is 10, so the rect runs from 5 to width-5 and from 5 to height-5.
        rect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        val radius = calculateUnit(20).toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
