package com.alteto.module.zenbeza.models

/**
 * 画布子控件的位置与尺寸（设计稿 1920x1080 上的值，运行时按画布比例换算）
 * w/h 可为 ViewGroup.LayoutParams 的 MATCH_PARENT(-1)/WRAP_CONTENT(-2)
 */
open class BaseAttrs(
    var x: Int = 0,
    var y: Int = 0,
    var w: Int = 0,
    var h: Int = 0
) : JsonParcelable() {

    val location: Location
        get() = Location(x, y)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<BaseAttrs>()
    }
}
