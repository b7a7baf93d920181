/*
 * Anko builders for StatusView from a parent layout, an Activity or a Context. Each constructs the
 * view with no extra theme, applies init and lets Anko place it according to the receiver.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alteto.tomato.art.widget.StatusView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.statusView(init: StatusView.() -> Unit): StatusView {
    return ankoView({ StatusView(it) }, 0, init)
}


inline fun Activity.statusView(init: StatusView.() -> Unit): StatusView {
    return ankoView({ StatusView(it) }, 0, init)
}



inline fun Context.statusView(init: StatusView.() -> Unit): StatusView {
    return ankoView({ StatusView(it) }, 0, init)
}
