/*
 * Draws one answer of the fight game as a rounded image or a solid colour block, with a rounded
 * border around it in the colour of the side it belongs to. The caller sets calculateUnit first:
 * setAnswer turns the answer's radius into pixels with it once, when called, while the border's
 * width and corners are recomputed from it on every draw. Changing opponent repaints the border.
 */
package com.alteto.module.zenbeza.parts.fight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.utils.parseColor
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 对战答案：显示答案的图片或色块，按所属一方(蓝/红)画圆角边框；尺寸按画布比例(setCalculateUnit)换算
 */
class FightAnswerView(context: Context) : FrameLayout(context) {

    enum class Opponent(val color: Int) {
        Blue(Color.parseColor("#2F7CF6")),
        Red(Color.parseColor("#F2463A"))
    }

    var opponent: Opponent = Opponent.Blue
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Maps design units to pixels; until setCalculateUnit replaces it, sizes pass through
     * unchanged, so a radius of 12 stays 12.
     */
    private var calculateUnit: (Int) -> Int = { it }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    /** 答案的图片（useColor 时为空） */
    val imageView = RoundedImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    init {
        setWillNotDraw(false)
    }

    /** 答案的圆角与色块：useColor 时为色块、清掉图片，否则图片由 [imageView] 显示（复用的控件换成这道题的答案） */
    fun setAnswer(answer: ImageColorViewAttrs) {
        val radius = calculateUnit(answer.radius).toFloat()
        imageView.cornerRadius = radius
        imageView.background = if (answer.useColor) GradientDrawable().apply { setColor(answer.color.parseColor()); cornerRadius = radius } else null
        if (answer.useColor) imageView.setImageDrawable(null)
    }

    fun setCalculateUnit(unit: (Int) -> Int): FightAnswerView {
        calculateUnit = unit
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super runs first, so the border is drawn over the image or colour block.
        super.dispatchDraw(canvas)
        val stroke = calculateUnit(10).toFloat()
        paint.strokeWidth = stroke
        paint.color = opponent.color
        // A stroke is centred on its path, so the rectangle is inset by half the stroke to keep
        // all of it inside the view: with the default unit on a 200 by 100 view, stroke 10 gives
        // the rectangle 5, 5, 195, 95.
        rect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        val radius = calculateUnit(20).toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
