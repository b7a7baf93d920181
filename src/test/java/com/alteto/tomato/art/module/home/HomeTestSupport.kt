/*
 * Holds the helpers the Home-tab tests call. signedIn clears the database session, the backend and
 * the network client, then signs the seed phone in by its code. waitUntil polls a condition while
 * draining the main looper. texts, textView and clickText walk the view tree and count only views
 * that are shown.
 */
package com.alteto.tomato.art.module.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.SignInApi
import app.net.TomatoNetClient
import app.session.SessionManager
import backend.Backend
import com.alteto.tomato.database.DaoManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the Home-tab tests share: a fresh backend with the seed parent signed in, waiting, and reading the screen. */
object HomeTestSupport {
    /**
     * Order matters here: the session and the backend's data are cleared before the backend
     * starts, and the client is reset before the API is made from it.
     */
    fun signedIn() {
        DaoManager.init(RuntimeEnvironment.getApplication())
        SessionManager.clearSession()
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()
        val api = TomatoNetClient.create(SignInApi)
        val phone = "13800000001"
        // A code must be requested first, then Backend.codeFor reads the code the backend issued
        // for that phone, and the user it returns becomes the session's user.
        api.getVerificationCode(phone).execute()
        SessionManager.updateUser(api.submitVerificationCode(phone, Backend.codeFor(phone)!!).execute().body()!!.user!!)
    }

    /**
     * The wait gives up without error after ten seconds, and callers assert afterwards, so a
     * timeout shows up as a failed assertion there.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A last idle runs whether the condition held at once or timed out, so queued main-thread
        // work is done before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the user sees under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither does anything under it, since isShown is false
        // for the children of a hidden parent.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The shown text view with [text] under [view]. */
    fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first with children in order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view holding [text]. */
    fun clickText(root: View, text: String) {
        var v: View? = textView(root, text) ?: throw AssertionError("no \"$text\" on screen: ${texts(root)}")
        // The search climbs through the parents to the first clickable view, which is the text
        // view itself when that view is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
