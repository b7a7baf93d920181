package com.alteto.tomato.session.callback

import app.common2.Callback

/** Told when the signed-in user or the current student changes. */
interface OnSessionCallback : Callback {
    /** The user changed: someone signed in ([onLogin]) or out ([onLogout]). */
    fun onUserChanged() {
        if (app.session.SessionManager.hasCurrentUser()) onLogin() else onLogout()
    }

    fun onStudentChanged() {}

    fun onLogin() {}

    fun onLogout() {}
}
