/*
 * Anko DSL builders that create a CropView inside a view manager, an activity or a context and run
 * the init block on it.
 */
package poster.view

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.oginotihiro.cropview.CropView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.cropView(init: CropView.() -> Unit) = ankoView({ CropView(it) }, 0, init)

inline fun Activity.cropView(init: CropView.() -> Unit) = ankoView({ CropView(it) }, 0, init)

inline fun Context.cropView(init: CropView.() -> Unit) = ankoView({ CropView(it) }, 0, init)
