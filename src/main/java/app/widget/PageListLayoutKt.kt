/*
 * Lets Anko layouts declare a PageListLayout. The three overloads differ only in receiver, which
 * decides where Anko places the view. Each passes theme 0 and applies init before returning the
 * view.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alteto.tomato.art.widget.PageListLayout
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.pageListLayout(init: PageListLayout.() -> Unit): PageListLayout {
    return ankoView({ PageListLayout(it) }, 0, init)
}


inline fun Activity.pageListLayout(init: PageListLayout.() -> Unit): PageListLayout {
    return ankoView({ PageListLayout(it) }, 0, init)
}



inline fun Context.pageListLayout(init: PageListLayout.() -> Unit): PageListLayout {
    return ankoView({ PageListLayout(it) }, 0, init)
}
