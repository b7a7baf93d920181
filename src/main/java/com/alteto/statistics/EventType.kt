/*
 * Lists statistics event kinds, each with a description and a short field code. findByField maps a
 * code back to its kind, falling back to UNKNOWN.
 */
package com.alteto.statistics

import androidx.annotation.Keep

@Keep
enum class EventType(val des: String, val field: String) {
    SHARE("分享", "share"),
    CLICK_BUTTON("点击按钮", "btncli"),
    CLICK_OP("点击推荐位", "opcli"),
    UNKNOWN("未知", "unknown");

    companion object {
        fun findByField(field: String): EventType {
            EventType.values().forEach {
                if (field == it.field) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
