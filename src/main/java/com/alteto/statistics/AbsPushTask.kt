package com.alteto.statistics

import app.statistics.PushListener
import app.statistics.PushTask
import com.alteto.statistics.entry.Event

/** The listener an upload task reports to: Statistics' [PushListener] under the name the tasks use. */
typealias OnPushListener = PushListener

/**
 * Base of the bridge's upload task ([IBridge.pushTaskClazz]): Statistics builds it with its listener and
 * dispatches the events grouped by their change params; the task uploads each group in [push].
 */
abstract class AbsPushTask(listener: OnPushListener) : PushTask(listener) {

    override fun send(paramsMap: Map<String, List<Event>>) = push(paramsMap)

    abstract fun push(map: Map<String, List<Event>>)
}
