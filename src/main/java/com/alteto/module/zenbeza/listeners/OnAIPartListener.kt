package com.alteto.module.zenbeza.listeners

import androidx.fragment.app.Fragment

/**
 * 环节 Fragment 通知宿主
 */
interface OnAIPartListener {
    /** 退出课程；map 为需上报的参数 */
    fun onFinish(fragment: Fragment, map: Map<String, String>? = null)

    /** 本环节结束，进入下一环节；map 为需上报的参数 */
    fun onNextPart(fragment: Fragment, map: Map<String, String>?)
}
