package com.alteto.module.zenbeza.parts.line

/** 连线/匹配控件的进度 */
interface OnLineListener {
    /** 开始连线 */
    fun onLineStart()

    /** 全部连完 */
    fun onLineFinish()
}
