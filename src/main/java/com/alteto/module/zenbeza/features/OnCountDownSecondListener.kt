package com.alteto.module.zenbeza.features

/**
 * 计时器相关监听（按秒计算）
 */
interface OnCountDownSecondListener {

    /**
     * 计时结束
     */
    fun onFinish()

    /**
     * 计时中
     * @param secondUntilFinished Int 剩余时间
     */
    fun onTick(secondUntilFinished: Int)
}
