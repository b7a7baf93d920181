/*
 * Anko DSL builder that adds a PosterActionLayout to a parent view manager and configures it
 * through the init block.
 */
package poster.view

import android.view.ViewManager
import com.alteto.tomato.art.quadanex.widgets.PosterActionLayout
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.posterActionLayout(init: PosterActionLayout.() -> Unit) = ankoView({ PosterActionLayout(it) }, 0, init)
