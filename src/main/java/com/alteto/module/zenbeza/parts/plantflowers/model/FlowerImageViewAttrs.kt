/*
 * Extends the plain image attributes with the image of the opened flower, given as either a URL or
 * a resource id. It has its own typed CREATOR, so flowers unparcel as this subclass.
 */
package com.alteto.module.zenbeza.parts.plantflowers.model

import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/** 花朵：浇水后换成开放的图片(openUrl 优先，其次 openResid) */
class FlowerImageViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    url: String? = null,
    resid: Int? = null,
    var openUrl: String? = null,
    var openResid: Int? = null
) : ImageViewAttrs(x, y, w, h, url, resid) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<FlowerImageViewAttrs>()
    }
}
