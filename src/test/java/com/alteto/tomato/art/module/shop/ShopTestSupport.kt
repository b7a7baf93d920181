package com.alteto.tomato.art.module.shop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.NetCallback
import app.net.SignInApi
import app.net.TomatoNetClient
import app.session.SessionManager
import app.types.Call
import backend.Backend
import com.alteto.tomato.art.App
import com.alteto.tomato.database.DaoManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the shop tests share: a fresh backend, a signed-in user, waiting for answers, the texts on screen. */
object ShopTestSupport {
    const val PHONE = "13800000001"

    fun startSignedIn() {
        DaoManager.init(RuntimeEnvironment.getApplication())
        SessionManager.clearSession()
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()
        val api = TomatoNetClient.create(SignInApi)
        call(api.getVerificationCode(PHONE))
        SessionManager.updateUser(call(api.submitVerificationCode(PHONE, Backend.codeFor(PHONE)!!))!!.user!!)
    }

    fun <T> call(call: Call<T>): T? {
        var done = false
        var result: T? = null
        call.enqueue(object : NetCallback<T>() {
            override fun onSuccess(content: T?) { result = content; done = true }
            override fun onFailure(call: Call<T>, t: Throwable) { done = true }
        })
        waitFor { done }
        return result
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The first view of type [cls] under [view]. */
    fun <T : View> first(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { first(view.getChildAt(it), cls) }.firstOrNull()
        else -> null
    }

    /** The text view under [view] that shows [text]. */
    fun withText(view: View, text: String): TextView =
        all(view).filterIsInstance<TextView>().first { it.text.toString() == text }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
