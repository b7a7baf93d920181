/*
 * Title text on top of all-zero base attributes, parcelled as JSON.
 */
package com.alteto.module.zenbeza.models

/** 环节标题（带语音按钮），位置由页面固定 */
class TitleViewAttrs(var text: String? = null) : BaseAttrs() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<TitleViewAttrs>()
    }
}
