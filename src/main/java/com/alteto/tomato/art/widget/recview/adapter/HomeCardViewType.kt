/*
 * Each constant pairs a label, the HomeCard.Type it renders and the AbstractItem subclass that
 * displays it. The companion returns every constant whose cardType matches a given type, or a type
 * found by name. EMPTY has a null cardType and is always skipped, so an unrecognised name gives an
 * empty list.
 */
package com.alteto.tomato.art.widget.recview.adapter

import com.alteto.tomato.art.card.CardHomeZenbeZaView
import com.alteto.tomato.art.card.CardHomeLessonView
import com.alteto.tomato.art.card.CardHomeMixCourseItemView
import com.alteto.tomato.art.entity.home.HomeCard
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.art.widget.recview.card.CardEmptyView

enum class HomeCardViewType(val des: String, val cardType: HomeCard.Type?, val clazz: Class<out AbstractItem<*>>) {

//    空view
    EMPTY("不能识别的卡片", null, CardEmptyView::class.java),

//    首页AI课程
    ZenbeZa("首页AI课程", HomeCard.Type.ZenbeZa, CardHomeZenbeZaView::class.java),

//    首页常规课程
    Lesson("首页课程卡片", HomeCard.Type.LESSON, CardHomeLessonView::class.java),

//    首页混排课程
    MIX_COURSE("首页混排课程卡片", HomeCard.Type.MIX_COURSE, CardHomeMixCourseItemView::class.java);

    companion object {
        fun forCard(card: HomeCard) = forCardType(card.type)

        /**
         * True only when more than one constant shares the card's type. With the current
         * constants, each type matches at most one.
         */
        fun hasMultipleTypes(card: HomeCard) = forCard(card).size > 1

        fun forTypeName(name: String?): List<HomeCardViewType> {
            val cardType = HomeCard.Type.find(name)
            return if (cardType != null) forCardType(cardType) else emptyList()
        }

        /**
         * The result keeps the declaration order of values().
         */
        fun forCardType(cardType: HomeCard.Type): List<HomeCardViewType> {
            val result = mutableListOf<HomeCardViewType>()
            for (type in values()) {
                if (type != EMPTY && cardType == type.cardType) {
                    result.add(type)
                }
            }
            return result
        }
    }
}
