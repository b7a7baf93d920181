package com.alteto.module.zenbeza.features

/**
 * 计时器相关监听
 */
interface OnCountDownListener {

    /**
     * 计时结束
     */
    fun onFinish()

    /**
     * 计时中
     * @param millisUntilFinished Long 剩余时间
     */
    fun onTick(millisUntilFinished: Long)
}
