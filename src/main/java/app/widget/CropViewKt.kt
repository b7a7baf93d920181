/*
 * Anko-style builders that declare a CropView inside Anko layout code from a parent ViewManager,
 * an Activity or a Context. Each one wraps the context with theme 0, runs init on the new view,
 * then adds the view and returns it.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager

import com.oginotihiro.cropview.CropView

import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.cropView(init: CropView.() -> Unit): CropView {
	val view = CropView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
	// init runs before the view is attached, so its settings are in place when it joins the
	// parent.
	view.init()
	AnkoInternals.addView(this, view)
	return view
}

inline fun Activity.cropView(init: CropView.() -> Unit): CropView {
	val view = CropView(AnkoInternals.wrapContextIfNeeded(this, 0))
	view.init()
	AnkoInternals.addView(this, view)
	return view
}

inline fun Context.cropView(init: CropView.() -> Unit): CropView {
	val view = CropView(AnkoInternals.wrapContextIfNeeded(this, 0))
	view.init()
	AnkoInternals.addView(this, view)
	return view
}
