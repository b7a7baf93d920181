package com.alteto.tomato.session.callback

import app.common2.Callback

/** Told when the signed-in user or the current student changes. */
interface OnSessionCallback : Callback {
    fun onUserChanged()

    fun onStudentChanged()
}
