/*
 * Anko DSL builder that adds a ScaleRatingBar to the enclosing parent after running init.
 */
package app.widget

import android.view.ViewManager
import com.willy.ratingbar.ScaleRatingBar
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.scaleRatingBar(init: ScaleRatingBar.() -> Unit): ScaleRatingBar {
    return ankoView({ ScaleRatingBar(it) }, 0, init)
}
