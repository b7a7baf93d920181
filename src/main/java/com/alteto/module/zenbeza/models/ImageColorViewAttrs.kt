/*
 * Adds a solid-colour mode and a corner radius to the image attributes. Its own CREATOR makes a
 * parcel read back as this class.
 */
package com.alteto.module.zenbeza.models

/** 图片控件，或 useColor 时以纯色块(color)显示；radius 为圆角 */
open class ImageColorViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    url: String? = null,
    resid: Int? = null,
    var color: String? = null,
    var useColor: Boolean = false,
    var radius: Int = 0
) : ImageViewAttrs(x, y, w, h, url, resid) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<ImageColorViewAttrs>()
    }
}
