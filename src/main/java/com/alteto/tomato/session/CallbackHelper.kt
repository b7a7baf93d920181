/*
 * Holds one shared list of prioritized callbacks and broadcasts named events to them. Callers
 * register with addCallback, which ignores an entry already in the list. dispatchEvent walks the
 * list by priority and hands each entry's callback to notifyCallback, which maps the event name
 * onto a method of the callback's type. The list lives in the companion object, so every caller of
 * these methods shares it.
 */
package com.alteto.tomato.session

import app.common2.Callback
import app.common2.PriorityCb
import com.alteto.tomato.session.callback.OnSessionCallback
import app.task.TaskCallback

class CallbackHelper private constructor() {

    init {
        // Together with the private constructor, this makes any instantiation fail, even a
        // reflective one, so only the companion members are usable.
        throw Error("Do not need instantiate!")
    }

    companion object {

        const val EVENT_STUDENT = "event_student"
        const val EVENT_USER = "event_user"

        /**
         * Registration order decides which of several callbacks with the same priority is notified
         * first.
         */
        private val callbacks by lazy {

            mutableListOf<PriorityCb<*>>()

        }

        fun addCallback(priorityCallback: PriorityCb<*>) {

            if (callbacks.contains(priorityCallback))
                return
            callbacks.add(priorityCallback)

        }

        fun removeCallback(priorityCallback: PriorityCb<*>) {

            if (callbacks.isEmpty())
                return
            callbacks.remove(priorityCallback)

        }

        fun clearCallbacks() {

            callbacks.clear()

        }

        /**
         * Notifies the callbacks from priority 9 down to 1, each callback once.
         */
        fun dispatchEvent(event: String) {

            if (callbacks.isEmpty())
                return

            val dispatchedCallbacks = mutableListOf<PriorityCb<*>>()

            for (priority in 9 downTo 1) {

                // Stops once every registered callback has been notified. For example, with two
                // callbacks at priorities 9 and 8, the loop returns at priority 7. Entries whose
                // priority lies outside 1..9 are never notified.
                if (dispatchedCallbacks.size >= callbacks.size)
                    return

                callbacks.forEach {

                    if (it.priority == priority && !dispatchedCallbacks.contains(it)) {

                        dispatchedCallbacks.add(it)

                        notifyCallback(event, it.callBack)

                    }

                }

            }

        }

        private fun notifyCallback(event: String, callback: Callback?) {

            // Any other event name, a null callback, or a callback of another type is ignored. A
            // TaskCallback gets onCallback for both events.
            when (event) {

                EVENT_STUDENT -> {

                    when (callback) {

                        is TaskCallback -> callback.onCallback()

                        is OnSessionCallback -> callback.onStudentChanged()

                    }

                }
                EVENT_USER -> {

                    when (callback) {

                        is TaskCallback -> callback.onCallback()

                        is OnSessionCallback -> callback.onUserChanged()

                    }
                }

            }

        }

    }
}
