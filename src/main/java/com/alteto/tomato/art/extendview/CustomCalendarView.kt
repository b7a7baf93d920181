/*
 * A month-paged calendar widget. A ViewPager2 shows MonthDay pages from SimpleRecAdapter, and the
 * prev/next arrows step one page at a time. Tapping a day marks one CalendarDay as selected and
 * reports it through OnCalendarSelListener. Course dates given to setCourseData flag matching days
 * on nearby pages, and pages reached later get flagged lazily when selected, with
 * MonthDay.hasRefresh marking pages already done. A status view overlays the pager for loading,
 * empty and failure states. initCalendarData attaches the adapter, so it must run before any page
 * lookup, and destroy unregisters the page callback.
 */
package com.alteto.tomato.art.extendview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import lib.base.common.ext.res.getFormattedString
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.R
import app.ui.binding.IncludeCardCalenderMonthViewBinding
import com.alteto.tomato.art.entity.home.CalendarDay
import com.alteto.tomato.art.entity.home.MonthDay
import app.util2.CalendarUtil
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import java.lang.ref.WeakReference
import java.util.Calendar

class CustomCalendarView : RelativeLayout, View.OnClickListener, OnItemClickListener<MonthDay> {

    /**
     * The one selected day across all pages, kept so its flag can be cleared when another day is
     * tapped.
     */
    private var mLastCalendarDay: CalendarDay? = null
    /**
     * Pager index of the page holding mLastCalendarDay, used to redraw that page when the
     * selection moves away.
     */
    private var mLastCalendarIndex = 0

    private val binding = IncludeCardCalenderMonthViewBinding.inflate(layoutInflater, this, true)
    private val mAdapter =
        SimpleRecAdapter<MonthDay>(context, SimpleRecAdapter.ViewType.VIEW_TYPE_CALENDAR_MONTH)
    private val mCallback = ViewPagerChangeCallback(this)
    private var mCourseList: List<String>? = null

    private var isSpecialDay = false//空数据时是否使用按天的标题

    /**
     * Hook passed to the status view's response and failure calls. For DATA_EMPTY it picks the
     * per-day or general empty title from isSpecialDay, so that field must be set before this
     * runs. For other states it restores the photo and subtitle UI.
     */
    private val setStatusBefore: (status: AbsStatusView.Status) -> Unit = {
        if (it == AbsStatusView.Status.DATA_EMPTY) {
            binding.mStatusView.also { view ->
                view.action_text = ""
                view.data_empty_icon_res = R.mipmap.class_icon_lesson_empty
                view.data_empty_title =
                    if (isSpecialDay) view.context.getFormattedString(
                        R.string.class_status_wait_page_data_empty_title_day,
                        arrayOf<Any>()
                    ) else view.context.getFormattedString(
                        R.string.class_status_wait_page_data_empty_title,
                        arrayOf<Any>()
                    )
            }
        } else {
            //重置缺省页恢复初始状态
            binding.mStatusView.also { view ->
                view.resetPhotoUI()
                view.resetSubTitleUI()
                view.action_text = ""
            }
        }
    }

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    init {
        binding.preMonthImg.setOnClickListener(this)
        binding.nextMonthImg.setOnClickListener(this)
        binding.viewpager2.registerOnPageChangeCallback(mCallback)
        binding.mStatusView.setActionClickListener {
            onCalendarSelListener?.onActionClick()
        }
        mAdapter.setOnItemClickListener(this)
    }

    var onCalendarSelListener: OnCalendarSelListener? = null

    fun destroy() {
        binding.viewpager2.unregisterOnPageChangeCallback(mCallback)
    }

    fun initCalendarData() {
        binding.viewpager2.adapter = mAdapter
        mAdapter.replaceData(CalendarUtil.buildMonthDays(3))
        mAdapter.notifyDataSetChanged()

        // 选择当前月
        val nowCalendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based while MonthDay.month is compared one-based: in March it
        // returns 2, so the lookup matches month 3. If no page matches, indexOfFirst yields -1.
        val curMonthIndex =
            mAdapter.data().indexOfFirst { v ->
                v.year == nowCalendar.get(Calendar.YEAR) && v.month == (nowCalendar.get(
                    Calendar.MONTH
                ) + 1)
            }
        binding.viewpager2.setCurrentItem(curMonthIndex, false)
    }

    fun resetUI() {
        //清空选中
        if (mLastCalendarDay != null) {
            // The flag is cleared and the whole adapter is redrawn, so the index is only reset,
            // not used.
            mLastCalendarIndex = 0
            mLastCalendarDay?.isSelected = false
            mAdapter.notifyDataSetChanged()
        }
        // 选择当前月
        val nowCalendar = Calendar.getInstance()
        val curMonthIndex =
            mAdapter.data().indexOfFirst { v ->
                v.year == nowCalendar.get(Calendar.YEAR) && v.month == (nowCalendar.get(
                    Calendar.MONTH
                ) + 1)
            }
        binding.viewpager2.setCurrentItem(curMonthIndex, false)
    }

    /**
     * Always shows the status view. isSpecialDay is assigned before response or failure so
     * setStatusBefore reads the new value.
     */
    fun setStatusView(count: Int, loadSuccess: Boolean, isSpecialDay: Boolean) {
        setStatusView(true)
        this.isSpecialDay = isSpecialDay
        if (loadSuccess) {
            binding.mStatusView.response(true, count, "", setStatusBefore)
        } else {
            binding.mStatusView.failure(count, setStatusBefore)
        }
    }

    fun setStatusView(show: Boolean) {
        binding.mStatusView.isVisible = show
    }

    fun setCourseData(courseDateList: List<String>?) {
        mCourseList = courseDateList
        // With no course dates the pages are rebuilt through initCalendarData instead of clearing
        // flags page by page, which also jumps back to the current month.
        if (courseDateList.isNullOrEmpty()) {
            initCalendarData()
            return
        }
        // Refreshes a window of 13 pages around the current one. For example, page 10 covers pages
        // 4 to 16, and indices outside the data are dropped by setMonthDayCourseInfo.
        binding.viewpager2.post {
            val centerPosition = binding.viewpager2.currentItem
            val startPosition = (centerPosition - 6)
            val endPosition = (centerPosition + 6)
            for (i in startPosition..endPosition) {
                setMonthDayCourseInfo(i)
            }
        }
    }

    /**
     * Resets every day's course flag and then sets it again from mCourseList by exact string match
     * against getDate. Setting hasRefresh means refreshCurMonthView will skip this page later.
     */
    private fun setMonthDayCourseInfo(position: Int) {
        if (position > mAdapter.data().size - 1) return
        if (position < 0) return
        val monthDay = mAdapter.data()[position]
        monthDay.hasRefresh = true
        for (calendarDay in monthDay.dayList) {
            calendarDay.setHasCourse(false)
            mCourseList?.forEach { date ->
                if (date == calendarDay.getDate) {
                    calendarDay.setHasCourse(true)
                }
            }
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Here position indexes the tapped page's dayList, not the pager. The page index comes from
     * currentItem instead.
     */
    override fun onItemClick(view: View, t: MonthDay, position: Int) {
        if (t.dayList.isEmpty()) return
        val clickCalendarDay = t.dayList[position]
        // Tapping the already selected day does nothing and does not notify the listener again.
        if (mLastCalendarDay == clickCalendarDay && clickCalendarDay.isSelected) {
            return
        }
        mLastCalendarDay?.isSelected = false
        // The old page is redrawn before the new index is stored, so the old selection highlight
        // disappears even when it sits on a different page.
        mLastCalendarDay?.also { mAdapter.notifyItemChanged(mLastCalendarIndex) }
        clickCalendarDay.isSelected = true
        mLastCalendarDay = clickCalendarDay
        mLastCalendarIndex = binding.viewpager2.currentItem
        mAdapter.notifyItemChanged(mLastCalendarIndex)
        onCalendarSelListener?.onDaySelected(clickCalendarDay)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.preMonthImg -> {
                val curMonthIndex = binding.viewpager2.currentItem
                // The arrows stop at the first and last page instead of wrapping around.
                // setCurrentItem without a flag scrolls smoothly.
                if (curMonthIndex < 1) return
                binding.viewpager2.setCurrentItem(curMonthIndex - 1)
            }
            binding.nextMonthImg -> {
                val curMonthIndex = binding.viewpager2.currentItem
                if (curMonthIndex >= mAdapter.data().size - 1) return
                binding.viewpager2.setCurrentItem(curMonthIndex + 1)
            }
        }
    }

    // 加载前准备状态页
    fun loadBefore(count: Int) {
        // The status view is made visible only when there is nothing to show yet, but ready(count)
        // is called either way.
        if (count <= 0) {
            setStatusView(true)
        }
        binding.mStatusView.ready(count)
    }


    // 显示当前月内的时间
    @SuppressLint("SetTextI18n")
    private fun updateCurDate() {
        val curMonth = mAdapter.data()[binding.viewpager2.currentItem]
        // Neighbouring-month filler days have month different from showMonth, so this finds day 1
        // of the month the page actually shows.
        val firstDayObj =
            curMonth.dayList.find { it.month == it.showMonth && it.day == 1 }
        binding.curDateTv.text = "${firstDayObj?.year}年${firstDayObj?.month}月"
        refreshCurMonthView()
    }

    /**
     * Flags courses lazily for a page selected after setCourseData ran. Unlike
     * setMonthDayCourseInfo, it only sets flags and never clears them, and it redraws the page
     * only if some date matched.
     */
    private fun refreshCurMonthView() {
        binding.viewpager2.post {
            val curIndex = binding.viewpager2.currentItem
            val monthDay = mAdapter.data()[curIndex]
            if (monthDay.hasRefresh) return@post
            monthDay.hasRefresh = true
            var isRefresh = false
            for (calendarDay in monthDay.dayList) {
                mCourseList?.forEach { date ->
                    if (date == calendarDay.getDate) {
                        calendarDay.setHasCourse(true)
                        isRefresh = true
                    }
                }
            }
            if (isRefresh) {
                mAdapter.notifyItemChanged(curIndex)
            }
        }
    }

    interface OnCalendarSelListener {
        fun onDaySelected(selCalendarDay: CalendarDay)
        fun onActionClick()
    }

    /**
     * Holds the calendar weakly so the registered callback does not keep the view alive. It
     * updates the title only while the view is attached.
     */
    class ViewPagerChangeCallback(calendarView: CustomCalendarView) :
        ViewPager2.OnPageChangeCallback() {

        private val viewRef = WeakReference(calendarView)

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val view = viewRef.get()
            if (view?.isAttachedToWindow == true) {
                view.updateCurDate()
            }
        }

    }
}
