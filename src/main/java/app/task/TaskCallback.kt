package app.task

import app.common2.Callback

/** Called when the session (user or student) changes. */
interface TaskCallback : Callback {
    fun onCallback()
}
