package com.alteto.tomato.art.module.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.net.NetCallback
import app.net.TomatoNetClient
import app.session.SessionManager
import app.types.Call
import backend.Backend
import com.alteto.tomato.art.App
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.database.DaoManager
import com.alteto.tomato.database.entry.User
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the user-tab tests share: a fresh backend, a signed-in user, waiting for the main looper. */
object UserTestSupport {
    /**
     * signIn asks the backend for a code for this number and reads it back with Backend.codeFor;
     * the non-null assertion there fails if the code request never arrived.
     */
    const val PHONE = "13800000001"

    /** A [w]×[h] picture written to the app's cache as [name]; its path. */
    fun photo(name: String, w: Int = 200, h: Int = 200): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        return file.absolutePath
    }

    /** Answers the works picker that [activity] opened last with the photo [name]. */
    fun pickPhoto(activity: Activity, name: String) {
        // The picker must have been started for a result: with none recorded, pick is null and
        // this throws. Each call takes that start off the recorded queue.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_data", AlnoTix(photos = listOf(PhotoPaths(photo(name))))))
    }

    /**
     * Returns without failing when 30 s pass, so the caller's assertion afterwards is what reports
     * a timeout.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000  // the first screens of a run load slowly (classes instrumented on first use)
        while (!done() && System.currentTimeMillis() < end) {
            // The main looper is paused: posted callbacks run only when idled here, and the sleep
            // gives network threads time to post theirs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Every view under [v] (itself first). */
    fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Lays [activity]'s window out now (the paused main looper draws no frame by itself, so lists show no rows).
     * Every view is marked for layout first: a list that asked for layout while being laid out would otherwise keep its old size.
     */
    fun layout(activity: android.app.Activity): android.view.View {
        // A fixed 1080×1920 window, so every call measures the same.
        val spec = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        fun force(v: android.view.View) { v.forceLayout(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) force(v.getChildAt(i)) }
        return activity.window.decorView.apply { force(this); measure(spec(1080), spec(1920)); layout(0, 0, 1080, 1920) }
    }

    /**
     * Blocks until either callback fires; a failure or timeout gives null, so callers' !! turns it
     * into an exception.
     */
    private fun <T> call(call: Call<T>): T? {
        var done = false
        var result: T? = null
        call.enqueue(object : NetCallback<T>() {
            override fun onSuccess(content: T?) { result = content; done = true }
            // Failure also sets done, so a failed call does not wait the full 30 s.
            override fun onFailure(call: Call<T>, t: Throwable) { done = true }
        })
        waitFor { done }
        return result
    }

    /** Signs the seed user in as the login screen does: code by "text message", then the session. */
    fun signIn(): User {
        DaoManager.init(RuntimeEnvironment.getApplication())
        SessionManager.clearSession()
        // Reset before start, so each test begins from the seed data.
        Backend.reset()
        Backend.start()
        // Dropping the client built for an earlier server makes the requests below go to the one
        // just started.
        TomatoNetClient.reset()
        val api = TomatoNetClient.create(UserApi)
        call(api.getVerificationCode(PHONE))
        val user = call(api.submitVerificationCode(PHONE, Backend.codeFor(PHONE)!!))!!.user!!
        SessionManager.updateUser(user)
        // Only users with children get a saved student order.
        user.students?.let { SessionManager.saveStudentOrder(it) }
        return user
    }
}
