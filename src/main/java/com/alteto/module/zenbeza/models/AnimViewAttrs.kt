/*
 * Extends the image attributes with a lottie assets file and a loop count. Gson maps the JSON keys
 * jsonName and loopCount onto assetsPath and repeatCount. The class parcels itself as JSON through
 * its own CREATOR.
 */
package com.alteto.module.zenbeza.models

import com.google.gson.annotations.SerializedName

/** 动画控件(lottie/gif)：url、本地资源 resid 或 assets 中的 lottie 文件；repeatCount 为循环次数(-1 无限) */
open class AnimViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    url: String? = null,
    resid: Int? = null,
    @SerializedName("jsonName")
    var assetsPath: String? = null,
    @SerializedName("loopCount")
    var repeatCount: Int = 0
) : ImageViewAttrs(x, y, w, h, url, resid) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<AnimViewAttrs>()
    }
}
