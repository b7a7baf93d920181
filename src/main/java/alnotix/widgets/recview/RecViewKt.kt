/*
 * Anko DSL builders that create a RecView with theme 0 in a ViewManager, Activity or Context and
 * run the init block on it with the view as receiver.
 */
package alnotix.widgets.recview

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alteto.android.recview.RecView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.recView(init: RecView.() -> Unit): RecView {
    return ankoView(::RecView, 0) { init(this) }
}

inline fun Activity.recView(init: RecView.() -> Unit): RecView {
    return ankoView(::RecView, 0) { init(this) }
}

inline fun Context.recView(init: RecView.() -> Unit): RecView {
    return ankoView(::RecView, 0) { init(this) }
}
