/*
 * Canvas background that parcels itself as JSON; all three sources are optional and may be null.
 */
package com.alteto.module.zenbeza.models

import androidx.annotation.DrawableRes

/** 画布背景：url 优先，其次本地资源 resid，最后颜色 */
class Background(
    var url: String? = null,
    @DrawableRes var resid: Int? = null,
    var color: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Background>()
    }
}
