/*
 * Builds the library's R-prefixed widgets in an Anko-style DSL and offers one reflective helper
 * that switches an RImageView's circle mode. Each of the nine widget types gets the same builder
 * for three receivers: a ViewManager, whose context is looked up through AnkoInternals.getContext,
 * and an Activity or a Context, which serves as the context itself. Every builder wraps that
 * context with theme 0, constructs the widget, runs the caller's block on it, and passes it to the
 * AnkoInternals.addView overload that matches the receiver before returning it.
 */
package app.view.builders

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.ruffian.library.widget.RCheckBox
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RRadioButton
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 设置是否是圆
 */
fun RImageView.setImageViewCircle(isCircle: Boolean) {
    // Both the field and the methods are reached by string name through Reflector on the view's
    // helper, so renaming mIsCircle, init or invalidate there still compiles but fails only when
    // this runs.
    Reflector.on(helper).apply {
        set("mIsCircle", isCircle)
        // init runs only once mIsCircle holds the new value, so whatever it sets up reads the
        // updated flag.
        call("init")
        // invalidate comes last, after re-initialisation, so the redraw request follows the state
        // change.
        call("invalidate")
    }
}

// Anko-style builders: create the view, run init, then add it to the receiver.

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.frameLayout( init: RFrameLayout.() -> Unit): RFrameLayout {
    // A ViewManager is not itself a Context, so the context is looked up from the receiver; theme
    // 0 requests no particular theme for the new view.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val layout = RFrameLayout(context)
    // The block runs while the view still has no parent; because the function is inline, a bare
    // return inside the block exits the calling function and skips the addView below.
    layout.init()
    // Attaching last hands the parent a fully configured view, and the same instance is returned
    // so the caller can keep it for later updates.
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.editText( init: REditText.() -> Unit): REditText {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    // Only a context is passed to the constructor, with no attribute set, so styling is applied in
    // code, typically in the init block.
    val text = REditText(context)
    text.init()
    AnkoInternals.addView(this, text)
    return text
}


@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.imageView( init: RImageView.() -> Unit): RImageView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = RImageView(context)
    view.init()
    AnkoInternals.addView(this, view)
    // The returned RImageView can be handed to setImageViewCircle to change its circle mode after
    // creation.
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.linearLayout( init: RLinearLayout.() -> Unit): RLinearLayout {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val layout = RLinearLayout(context)
    // Calls with an implicit receiver inside the block try the new layout first, so when it is a
    // ViewManager, nested builders attach their views to it rather than to an outer receiver.
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.radioButton( init: RRadioButton.() -> Unit): RRadioButton {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val button = RRadioButton(context)
    button.init()
    AnkoInternals.addView(this, button)
    return button
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.relativeLayout( init: RRelativeLayout.() -> Unit): RRelativeLayout {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val layout = RRelativeLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.textView( init: RTextView.() -> Unit): RTextView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = RTextView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.view( init: RView.() -> Unit): RView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = RView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.checkBox( init: RCheckBox.() -> Unit): RCheckBox {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val box = RCheckBox(context)
    box.init()
    AnkoInternals.addView(this, box)
    return box
}

/**
 * An Activity also matches the Context builders below; Kotlin picks these overloads because
 * Activity is the more specific receiver type.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.frameLayout( init: RFrameLayout.() -> Unit): RFrameLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RFrameLayout(context)
    layout.init()
    // The receiver's static type selects the Activity overload of AnkoInternals.addView, not the
    // Context one.
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.editText( init: REditText.() -> Unit): REditText {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val text = REditText(context)
    text.init()
    AnkoInternals.addView(this, text)
    return text
}


@Suppress("NOTHING_TO_INLINE")
inline fun Activity.imageView( init: RImageView.() -> Unit): RImageView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RImageView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.linearLayout( init: RLinearLayout.() -> Unit): RLinearLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RLinearLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.radioButton( init: RRadioButton.() -> Unit): RRadioButton {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val button = RRadioButton(context)
    button.init()
    AnkoInternals.addView(this, button)
    return button
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.relativeLayout( init: RRelativeLayout.() -> Unit): RRelativeLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RRelativeLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.textView( init: RTextView.() -> Unit): RTextView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RTextView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.view( init: RView.() -> Unit): RView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.checkBox( init: RCheckBox.() -> Unit): RCheckBox {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val box = RCheckBox(context)
    box.init()
    AnkoInternals.addView(this, box)
    return box
}

/**
 * Chosen when the receiver's static type is a Context but not an Activity, such as an Application
 * or Service context.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.frameLayout( init: RFrameLayout.() -> Unit): RFrameLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RFrameLayout(context)
    layout.init()
    // A Context is not a ViewManager, so the Context overload of AnkoInternals.addView is the one
    // selected here.
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.editText( init: REditText.() -> Unit): REditText {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val text = REditText(context)
    text.init()
    AnkoInternals.addView(this, text)
    return text
}


@Suppress("NOTHING_TO_INLINE")
inline fun Context.imageView( init: RImageView.() -> Unit): RImageView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RImageView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.linearLayout( init: RLinearLayout.() -> Unit): RLinearLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RLinearLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.radioButton( init: RRadioButton.() -> Unit): RRadioButton {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val button = RRadioButton(context)
    button.init()
    AnkoInternals.addView(this, button)
    return button
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.relativeLayout( init: RRelativeLayout.() -> Unit): RRelativeLayout {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val layout = RRelativeLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.textView( init: RTextView.() -> Unit): RTextView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RTextView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.view( init: RView.() -> Unit): RView {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val view = RView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.checkBox( init: RCheckBox.() -> Unit): RCheckBox {
    val context = AnkoInternals.wrapContextIfNeeded(this, 0)
    val box = RCheckBox(context)
    box.init()
    // The box is returned after being attached, so listeners or checked state set on the result
    // act on the instance that was added.
    AnkoInternals.addView(this, box)
    return box
}
