/*
 * Base for tasks that push stored events: dispatch buckets events by the string form of their
 * changeParams and hands the buckets to the subclass's send. Statistics.push builds each subclass
 * by reflection through a PushListener constructor.
 */
package app.statistics

import com.alteto.statistics.entry.Event

/**
 * 上报统计事件的任务
 */
abstract class PushTask(val listener: PushListener) {

    /**
     * Joins each event's string with nothing between items and skips blank ones.
     */
    open fun buildPayload(events: List<Event>): String {
        val payloadBuilder = StringBuilder()
        events.forEach {
            val item = Statistics.bridge.eventToString(it)
            if (item.isNotBlank()) {
                payloadBuilder.append(item)
            }
        }
        return payloadBuilder.toString()
    }

    /**
     * 按变更参数对事件分组后发送
     */
    open fun dispatch(events: List<Event>) {
        val paramsMap = mutableMapOf<String, MutableList<Event>>()
        events.forEach {
            val params = Statistics.bridge.mapToString(it.changeParams)
            // Events keep their input order within each bucket.
            paramsMap[params] = (paramsMap[params] ?: mutableListOf()).apply {
                add(it)
            }
        }
        send(paramsMap)
    }

    abstract fun send(paramsMap: Map<String, List<Event>>)
}
