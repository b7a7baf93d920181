/*
 * Home timetable card: setContent stores the HomeCard and, when it carries a lesson, shows the
 * lesson name, time range and place. Name and place fall back to the card title and the school
 * name.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.CardHomeLessonViewBinding
import app.util2.DateUtil
import com.alteto.tomato.art.entity.home.HomeCard
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 首页课表卡片：课名、上课时间、上课地址
 */
class CardHomeLessonView(context: Context) : AbstractItem<HomeCard>(context) {

    private val binding = CardHomeLessonViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: HomeCard?, position: Int) {
        mItemObj = item
        mPosition = position
        val lesson = item?.lesson ?: return
        binding.titleTv.text = lesson.lessonName ?: item.title.orEmpty()
        // A start time of 0 or less leaves the time empty; otherwise the start shows month, day,
        // hour and minute, and the end only hour and minute.
        binding.lessonTimeTv.text = if (lesson.startTime > 0)
            DateUtil.formatDate(lesson.startTime, "MM月dd日 HH:mm") + "-" + DateUtil.formatDate(lesson.endTime, "HH:mm") else ""
        binding.lessonAdressTv.text = lesson.schoolAddr ?: lesson.schoolName.orEmpty()
    }
}
