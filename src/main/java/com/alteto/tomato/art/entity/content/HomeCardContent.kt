/*
 * Kotlin holder whose cards list is nullable and starts out null.
 */
package com.alteto.tomato.art.entity.content

import com.alteto.tomato.art.entity.home.HomeCard

/** 首页 Tab 的学员卡片（getHomeCards.json） */
class HomeCardContent : BaseContent() {
    var cards: List<HomeCard>? = null
}
