/*
 * Stands in for a card view whose class is missing: it records the item and position but draws
 * nothing.
 */
package com.alteto.tomato.art.widget.recview.card

import android.content.Context

/**
 * 不能识别的卡片：占位，不显示内容
 */
class CardEmptyView(context: Context) : AbstractItem<Any?>(context) {

    override fun setContent(item: Any?, position: Int) {
        this.mItemObj = item
        this.mPosition = position
    }
}
