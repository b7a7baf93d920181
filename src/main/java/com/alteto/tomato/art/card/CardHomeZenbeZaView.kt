/*
 * Home card for a ZenbeZa course: setContent fills the name, start time, teacher and state button
 * from the HomeCard. A tap on the whole card starts ZenbeZaCourseActivity with the pid and aid of
 * the stored item's zenbeZa.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.binding.CardHomeZenbeZaBinding
import app.util2.DateUtil
import com.alteto.tomato.art.entity.home.HomeCard
import com.alteto.tomato.art.module.ai.ZenbeZaCourseActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 首页 AI 课卡片：课名、开课时间、老师；点击进入 AI 互动课
 */
class CardHomeZenbeZaView(context: Context) : AbstractItem<HomeCard>(context) {

    private val binding = CardHomeZenbeZaBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            // The tap does nothing when no zenbeZa is stored or the context is not a
            // FragmentActivity; missing ids are passed as empty strings.
            val ai = mItemObj?.zenbeZa ?: return@setOnClickListener
            val activity = mContext as? FragmentActivity ?: return@setOnClickListener
            ZenbeZaCourseActivity.start(activity, ai.pid.orEmpty(), ai.aid.orEmpty())
        }
    }

    override fun setContent(item: HomeCard?, position: Int) {
        mItemObj = item
        mPosition = position
        item ?: return
        binding.titleTv.text = item.zenbeZa?.name ?: item.title.orEmpty()
        binding.lessonTimeTv.text = if (item.startTime > 0) DateUtil.formatDate(item.startTime, "MM月dd日 HH:mm") else ""
        binding.lessonAddressTv.text = item.zenbeZa?.teacher?.let { "AI老师：$it" } ?: ""
        // Without a state from the server, the button reads 去上课.
        binding.stateBtn.text = item.state ?: "去上课"
    }
}
