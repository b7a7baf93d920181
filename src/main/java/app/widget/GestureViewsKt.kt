/*
 * Anko DSL builders for the gesture library's frame layout and image view. Each one builds the
 * view with theme 0, so no extra theme is applied, runs init on it, then places it according to
 * its receiver.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.alexvasilkov.gestures.views.GestureImageView
import org.jetbrains.anko.custom.ankoView

/**
 * Under a ViewManager, the new view is added to that parent.
 */
inline fun ViewManager.gestureFrameLayout(init: GestureFrameLayout.() -> Unit): GestureFrameLayout {
    return ankoView({ GestureFrameLayout(it) }, 0, init)
}

inline fun ViewManager.gestureImageView(init: GestureImageView.() -> Unit): GestureImageView {
    return ankoView({ GestureImageView(it) }, 0, init)
}
/**
 * From an Activity, the view becomes the content view.
 */
inline fun Activity.gestureFrameLayout(init: GestureFrameLayout.() -> Unit): GestureFrameLayout {
    return ankoView({ GestureFrameLayout(it) }, 0, init)
}

inline fun Activity.gestureImageView(init: GestureImageView.() -> Unit): GestureImageView {
    return ankoView({ GestureImageView(it) }, 0, init)
}
/**
 * From a plain Context, the view is returned without a parent.
 */
inline fun Context.gestureFrameLayout(init: GestureFrameLayout.() -> Unit): GestureFrameLayout {
    return ankoView({ GestureFrameLayout(it) }, 0, init)
}

inline fun Context.gestureImageView(init: GestureImageView.() -> Unit): GestureImageView {
    return ankoView({ GestureImageView(it) }, 0, init)
}
