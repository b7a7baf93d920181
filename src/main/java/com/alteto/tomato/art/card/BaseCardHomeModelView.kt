/*
 * Home module card base: clickAllCard hands the banner of an item that is a Card to bannerClick,
 * and clickHomeCard does the same for one entry's banner. Each passes the host Activity, or null
 * when the context is not an Activity.
 */
package com.alteto.tomato.art.card

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 首页模块卡片（Card.homeCards 里的几个小入口）：点一个入口打开它的链接，点整张卡片打开卡片自己的链接（有时）。
 */
abstract class BaseCardHomeModelView<T> : AbstractItem<T> {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    /**
     * Does nothing unless the item is a Card that carries a banner.
     */
    open fun clickAllCard(item: T?) {
        (item as? Card)?.banner?.bannerClick(mContext as? Activity)
    }

    open fun clickHomeCard(homeCard: Banner) {
        homeCard.bannerClick(mContext as? Activity)
    }
}
