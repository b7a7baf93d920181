package com.alteto.tomato.art.module.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alteto.tomato.art.module.user.UserTestSupport

/** What the shop tests share: a fresh backend, a signed-in user, waiting for answers, the texts on screen. */
object ShopTestSupport {
    fun startSignedIn() {
        UserTestSupport.signIn()
    }

    fun waitFor(done: () -> Boolean) = UserTestSupport.waitFor(done)

    /**
     * Depth-first: it returns the view itself when it matches and stops at the first hit. It
     * returns null if nothing matches.
     */
    fun <T : View> first(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        // The sequence is lazy, so the siblings after the first match are not searched.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { first(view.getChildAt(it), cls) }.firstOrNull()
        else -> null
    }

    /** The text view under [view] that shows [text]. */
    fun withText(view: View, text: String): TextView =
        UserTestSupport.views(view).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
