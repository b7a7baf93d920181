/*
 * Draws one day cell of a month calendar from a CalendarDay and reports taps to the adapter's
 * item-click listener. setContent stores the day and position, hides the course dot, then styles
 * the cell through one of two paths chosen by isSelected. The click handler reads the stored day,
 * so taps do nothing until setContent has supplied one.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.alteto.module.zenbeza.utils.color
import com.alteto.tomato.art.R
import app.ui.binding.CardCalendarDayItemBinding as IncludeCardCalenderDayItemViewBinding
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.entity.home.CalendarDay
import com.alteto.tomato.art.widget.recview.card.AbstractItem

class CardCalendarMonthDayView : AbstractItem<CalendarDay> {

    /**
     * Attaching to this view at field initialisation means the day layout is already a child when
     * either constructor body runs.
     */
    private val binding = IncludeCardCalenderDayItemViewBinding.inflate(layoutInflater, this, true)

    constructor(ctx: Context) : super(ctx) {
        setOnClickListener { viewOnClick() }
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        setOnClickListener { viewOnClick() }
    }

    private fun updateSelView() {
        val calendarDay = mItemObj ?: return
        // Selected cells always get the today-style background image, whether or not the day is
        // today, and all their text and dot colours are white.
        binding.dayContainer.setBackgroundResource(R.mipmap.ic_calendar_day_today)
        // The dot is only ever made visible here; without a course it stays hidden from the reset
        // in setContent.
        if (calendarDay.hasCourse) {
            binding.rDayDotView.visibility = View.VISIBLE
            binding.rDayDotView.helper.setBackgroundColorNormal(color(R.color.white))
        }
        // Today shows 今 at 15dp in place of its number; any other day shows its number at 14dp,
        // e.g. day 7 shows "7".
        if (calendarDay.isToday) {
            binding.dayDateTv.text = "今"
            binding.dayDateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        } else {
            binding.dayDateTv.text = "${calendarDay.day}"
            binding.dayDateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        }
        binding.dayDateTv.setTextColor(color(R.color.white))
    }

    private fun updateUnSelView() {
        val calendarDay = mItemObj ?: return
        binding.dayContainer.setBackgroundColor(color(R.color.transparent))
        if (calendarDay.hasCourse) {
            binding.rDayDotView.visibility = View.VISIBLE
            // Gray-dot days use color_99a2b1 and every other course day uses orange.
            binding.rDayDotView.helper.setBackgroundColorNormal(
                if (calendarDay.isGrayDot) color(R.color.color_99a2b1) else color(
                    R.color.orange
                )
            )
        }
        if (calendarDay.isToday) {
            binding.dayDateTv.text = "今"
            binding.dayDateTv.setTextColor(color(R.color.orange))
            binding.dayDateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        } else {
            binding.dayDateTv.text = "${calendarDay.day}"
            binding.dayDateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            // Today is always orange; other days take color_6a7 inside the current month and
            // color_d0d outside it.
            if (calendarDay.isBelongCurMonth) {
                binding.dayDateTv.setTextColor(color(R.color.color_6a7))
            } else {
                binding.dayDateTv.setTextColor(color(R.color.color_d0d))
            }
        }
    }

    private fun viewOnClick() {
        val calendarDay = mItemObj ?: return
        // Sends the cell itself, its day and the stored position.
        adapter?.onItemClickListener?.onItemClick(this, calendarDay, mPosition!!)
    }

    override fun setContent(calendarDay: CalendarDay?, position: Int) {
        setMItemObj(calendarDay)
        setMPosition(position)
        // Neither styling path hides the dot, so without this reset a cell that earlier showed a
        // course day would keep its dot for a day with none.
        binding.rDayDotView.visibility = View.INVISIBLE
        mItemObj?.let {
            if (it.isSelected) {
                updateSelView()
            } else {
                updateUnSelView()
            }
        }
    }
}
