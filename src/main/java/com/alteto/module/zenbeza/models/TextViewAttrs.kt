/*
 * Text attributes on the design canvas, parcelled as JSON through their own CREATOR so they read
 * back as this class.
 */
package com.alteto.module.zenbeza.models

/** 文字控件；textSize 为设计稿上的像素值，maxLines 为空或<=0 时不限行数 */
open class TextViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    var text: String? = null,
    var textColor: String? = null,
    var textSize: Int = 0,
    var maxLines: Int? = null
) : BaseAttrs(x, y, w, h) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<TextViewAttrs>()
    }
}
