/*
 * Anko DSL entry points for the StickyScrollView library class, one for each receiver type. Each
 * creates the view without an extra theme, runs the caller's init block on it and returns that
 * same instance.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.stickyScrollView(init: StickyScrollView.() -> Unit): StickyScrollView {
    return ankoView({ StickyScrollView(it) }, 0, init)
}


inline fun Activity.stickyScrollView(init: StickyScrollView.() -> Unit): StickyScrollView {
    return ankoView({ StickyScrollView(it) }, 0, init)
}



inline fun Context.stickyScrollView(init: StickyScrollView.() -> Unit): StickyScrollView {
    return ankoView({ StickyScrollView(it) }, 0, init)
}
