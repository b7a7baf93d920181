/*
 * Position on the design canvas, parcelled as a JSON string.
 */
package com.alteto.module.zenbeza.models

/** 设计稿(1920x1080)上的位置 */
class Location(var x: Int = 0, var y: Int = 0) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Location>()
    }
}
