/*
 * Uploads batched statistics events. The overridden push receives events grouped by an info string
 * and sends each group as its own log request. Each request's info is the group key joined with
 * the shared fixed params from Statistics.bridge, and the events are serialized through
 * buildPayload. The result goes back to the listener given to AbsPushTask: onPushSuccess only when
 * the response is non-null and marked success, and onPushFailed when it is not or when the call
 * itself fails.
 */
package statistics

import com.alteto.library.common.extend.Logger
import com.alteto.statistics.AbsPushTask
import com.alteto.statistics.OnPushListener
import app.statistics.Statistics
import com.alteto.statistics.entry.Event
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.statistics.LogApi
import com.alteto.tomato.art.statistics.LogContent
import app.types.Call

class PushLogTask(listener: OnPushListener): AbsPushTask(listener) {

    private fun push(info: String, events: List<Event>) {
        // Example: info "a=1" with token "b=2" gives "a=1,b=2", and a blank info with token "b=2"
        // gives "b=2".
        val token = Statistics.bridge.getPushFixedParamsString()

        var info = info

        // Join the caller's info with the shared statistics info, skipping blank parts
        info = if (info.isNotBlank() && token.isNotBlank()) {
            "$info,$token"
        } else if (info.isNotBlank()) {
            info
        } else if (token.isNotBlank()) {
            token
        } else {
            ""
        }

        val eventsStr = buildPayload(events)

        // A blank payload returns before any request is made, so the listener hears neither
        // success nor failure for these events.
        if (eventsStr.isBlank()) {
            Logger.logDebug("上报统计事件时，数据为空！Events Size=${events.size}")
            return
        }

        Logger.logWarn("Statistics:PushLogTask::info=$info")
        Logger.logWarn("Statistics:PushLogTask::events=$eventsStr")

        TomatoNetClient.create(LogApi).postLog(info, eventsStr).enqueue(
            object : NetCallback<LogContent>() {
                override fun onSuccess(content: LogContent?) {
                    if (content != null && content.success) {
                        Logger.logWarn("Statistics:PushLogTask::onPushSuccess")

                        listener.onPushSuccess(events)
                    } else {
                        val msg = content?.msg ?: "null"
                        Logger.logDebug("Statistics:PushLogTask::onSuccess:fail:msg=$msg")

                        listener.onPushFailed(events)
                    }
                }

                override fun onFailure(call: Call<LogContent>, t: Throwable) {
                    Logger.logDebug("Statistics:PushLogTask::onFailure")
                    listener.onPushFailed(events)
                }

            }
        )
    }

    /**
     * Each map entry becomes a separate request with its own callback, so the results arrive
     * independently and in no fixed order.
     */
    override fun push(map: Map<String, List<Event>>) {
        for ((key, value) in map) {
            push(key, value)
        }
    }
}
