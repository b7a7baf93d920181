package app.statistics

import com.alteto.statistics.entry.Event

/**
 * 统计事件上报结果监听器
 */
interface PushListener {
    //上报成功
    fun onPushSuccess(events: List<Event>)

    //上报失败
    fun onPushFailed(events: List<Event>)
}
