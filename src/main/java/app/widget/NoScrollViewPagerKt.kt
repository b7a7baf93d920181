/*
 * Anko DSL builders for NoScrollViewPager, one for each receiver: a parent ViewManager, an
 * Activity or a Context. Each builds it with no extra theme and runs init on it before attaching
 * and returning it.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alteto.tomato.art.widget.NoScrollViewPager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.noScrollViewPager(init: NoScrollViewPager.() -> Unit): NoScrollViewPager {
    return ankoView({ NoScrollViewPager(it) }, 0, init)
}


inline fun Activity.noScrollViewPager(init: NoScrollViewPager.() -> Unit): NoScrollViewPager {
    return ankoView({ NoScrollViewPager(it) }, 0, init)
}



inline fun Context.noScrollViewPager(init: NoScrollViewPager.() -> Unit): NoScrollViewPager {
    return ankoView({ NoScrollViewPager(it) }, 0, init)
}
