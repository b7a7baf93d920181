/*
 * Width and height on the design canvas, parcelled as a JSON string.
 */
package com.alteto.module.zenbeza.models

/** 设计稿(1920x1080)上的尺寸 */
class Size(var w: Int = 0, var h: Int = 0) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Size>()
    }
}
