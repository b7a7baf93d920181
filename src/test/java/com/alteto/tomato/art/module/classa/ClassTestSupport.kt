/*
 * Gives the class tests their shared setup and screen helpers. signedIn resets the local database,
 * session, backend and network client, then signs in by requesting a verification code and
 * submitting it. waitUntil drives the Robolectric main looper until a condition holds.
 * clickOnFinishedLesson uses waitUntil, views and texts to open the finished timetable and click a
 * label on one lesson's card, clicking only after that lesson's title is visible.
 */
package com.alteto.tomato.art.module.classa

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.SignInApi
import app.net.TomatoNetClient
import app.session.SessionManager
import backend.Backend
import com.alteto.tomato.art.App
import com.alteto.tomato.database.DaoManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the class tests share: a fresh backend, the seed parent signed in, and ways to wait and read the screen. */
object ClassTestSupport {
    /**
     * Order matters: the session is cleared and the backend restarted before the client is reset,
     * so the sign-in below runs against fresh data. Backend.codeFor returns the code the backend
     * issued for this phone in getVerificationCode.
     */
    fun signedIn() {
        DaoManager.init(RuntimeEnvironment.getApplication())
        SessionManager.clearSession()
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()
        val api = TomatoNetClient.create(SignInApi)
        val phone = "13800000001"
        api.getVerificationCode(phone).execute()
        SessionManager.updateUser(api.submitVerificationCode(phone, Backend.codeFor(phone)!!).execute().body()!!.user!!)
    }

    /**
     * Polls done() for up to 10 seconds and idles the main looper between polls so posted
     * callbacks run. On timeout it returns anyway, so the caller's next assertion is what reports
     * the failure.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last idle runs whatever the final poll left posted on the looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the finished timetable, clicks [label] on the card of [lesson] and gives the intent that the click starts. */
    fun clickOnFinishedLesson(lesson: String, label: String): Intent {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ClassFragment.newInstance(ClassFragment.PageType.FINISHED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { lesson in texts(fragment.requireView()) }
        // isShown skips hidden views with the same label, and first throws if no visible view
        // carries it.
        views(fragment.requireView()).first { it is TextView && it.text == label && it.isShown }.performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * Depth-first: each view comes before its children, and hidden views are included.
     */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts the user sees under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so none of its texts are returned.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
