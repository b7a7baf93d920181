/*
 * Image attributes on the design canvas; its own CREATOR makes a parcel read back as this class
 * rather than the base.
 */
package com.alteto.module.zenbeza.models

import androidx.annotation.DrawableRes

/** 图片控件：网络图片 url 优先，其次本地资源 resid */
open class ImageViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    var url: String? = null,
    @DrawableRes var resid: Int? = null
) : BaseAttrs(x, y, w, h) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<ImageViewAttrs>()
    }
}
