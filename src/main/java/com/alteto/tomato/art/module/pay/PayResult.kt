package com.alteto.tomato.art.module.pay

/**
 * 支付宝 payV2 返回的结果：resultStatus 9000 成功、8000 待确认、6001 取消
 */
class PayResult(private val result: Map<String, String>?) {

    fun resultStatus(): String? = result?.get("resultStatus")

    fun memo(): String? = result?.get("memo")
}
