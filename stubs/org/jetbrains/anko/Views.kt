// Stand-in for Anko (org.jetbrains.anko, not served): the view DSL (textView, imageView, linearLayout, verticalLayout ...).
// Each builder makes the view, runs its init block, then adds it to the receiver (a parent, an AnkoContext, or an activity's content).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.textView(init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0, init)
inline fun ViewManager.imageView(init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0, init)
inline fun ViewManager.imageButton(init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0, init)
inline fun ViewManager.editText(init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0, init)
inline fun ViewManager.view(init: android.view.View.() -> Unit = {}): android.view.View = ankoView({ android.view.View(it) }, 0, init)
inline fun ViewManager.button(init: android.widget.Button.() -> Unit = {}): android.widget.Button = ankoView({ android.widget.Button(it) }, 0, init)
inline fun ViewManager.checkBox(init: android.widget.CheckBox.() -> Unit = {}): android.widget.CheckBox = ankoView({ android.widget.CheckBox(it) }, 0, init)
inline fun ViewManager.progressBar(init: android.widget.ProgressBar.() -> Unit = {}): android.widget.ProgressBar = ankoView({ android.widget.ProgressBar(it) }, 0, init)
/**
 * This builder sets the text before init runs, so any text set inside init replaces the argument.
 * Anko's generated builders run init first and then set the text, so there the argument wins.
 * Every builder in this file that takes a text or an image resource uses the same order as this
 * one.
 */
inline fun ViewManager.textView(text: CharSequence?, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun ViewManager.textView(text: Int, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun ViewManager.imageView(imageResource: Int, init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0) { setImageResource(imageResource); init() }
inline fun ViewManager.imageButton(imageResource: Int, init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0) { setImageResource(imageResource); init() }
inline fun ViewManager.editText(text: CharSequence?, init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0) { setText(text); init() }
inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it) }, 0, init)
inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): _FrameLayout = ankoView({ _FrameLayout(it) }, 0, init)
inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit = {}): _RelativeLayout = ankoView({ _RelativeLayout(it) }, 0, init)
inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit = {}): _ScrollView = ankoView({ _ScrollView(it) }, 0, init)
inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it).apply { orientation = android.widget.LinearLayout.VERTICAL } }, 0, init)

inline fun Context.textView(init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0, init)
inline fun Context.imageView(init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0, init)
inline fun Context.imageButton(init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0, init)
inline fun Context.editText(init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0, init)
inline fun Context.view(init: android.view.View.() -> Unit = {}): android.view.View = ankoView({ android.view.View(it) }, 0, init)
inline fun Context.button(init: android.widget.Button.() -> Unit = {}): android.widget.Button = ankoView({ android.widget.Button(it) }, 0, init)
inline fun Context.checkBox(init: android.widget.CheckBox.() -> Unit = {}): android.widget.CheckBox = ankoView({ android.widget.CheckBox(it) }, 0, init)
inline fun Context.progressBar(init: android.widget.ProgressBar.() -> Unit = {}): android.widget.ProgressBar = ankoView({ android.widget.ProgressBar(it) }, 0, init)
inline fun Context.textView(text: CharSequence?, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun Context.textView(text: Int, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun Context.imageView(imageResource: Int, init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0) { setImageResource(imageResource); init() }
inline fun Context.imageButton(imageResource: Int, init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0) { setImageResource(imageResource); init() }
inline fun Context.editText(text: CharSequence?, init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0) { setText(text); init() }
inline fun Context.linearLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it) }, 0, init)
inline fun Context.frameLayout(init: _FrameLayout.() -> Unit = {}): _FrameLayout = ankoView({ _FrameLayout(it) }, 0, init)
inline fun Context.relativeLayout(init: _RelativeLayout.() -> Unit = {}): _RelativeLayout = ankoView({ _RelativeLayout(it) }, 0, init)
inline fun Context.scrollView(init: _ScrollView.() -> Unit = {}): _ScrollView = ankoView({ _ScrollView(it) }, 0, init)
inline fun Context.verticalLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it).apply { orientation = android.widget.LinearLayout.VERTICAL } }, 0, init)

inline fun Activity.textView(init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0, init)
inline fun Activity.imageView(init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0, init)
inline fun Activity.imageButton(init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0, init)
inline fun Activity.editText(init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0, init)
inline fun Activity.view(init: android.view.View.() -> Unit = {}): android.view.View = ankoView({ android.view.View(it) }, 0, init)
inline fun Activity.button(init: android.widget.Button.() -> Unit = {}): android.widget.Button = ankoView({ android.widget.Button(it) }, 0, init)
inline fun Activity.checkBox(init: android.widget.CheckBox.() -> Unit = {}): android.widget.CheckBox = ankoView({ android.widget.CheckBox(it) }, 0, init)
inline fun Activity.progressBar(init: android.widget.ProgressBar.() -> Unit = {}): android.widget.ProgressBar = ankoView({ android.widget.ProgressBar(it) }, 0, init)
inline fun Activity.textView(text: CharSequence?, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun Activity.textView(text: Int, init: android.widget.TextView.() -> Unit = {}): android.widget.TextView = ankoView({ android.widget.TextView(it) }, 0) { setText(text); init() }
inline fun Activity.imageView(imageResource: Int, init: android.widget.ImageView.() -> Unit = {}): android.widget.ImageView = ankoView({ android.widget.ImageView(it) }, 0) { setImageResource(imageResource); init() }
inline fun Activity.imageButton(imageResource: Int, init: android.widget.ImageButton.() -> Unit = {}): android.widget.ImageButton = ankoView({ android.widget.ImageButton(it) }, 0) { setImageResource(imageResource); init() }
inline fun Activity.editText(text: CharSequence?, init: android.widget.EditText.() -> Unit = {}): android.widget.EditText = ankoView({ android.widget.EditText(it) }, 0) { setText(text); init() }
inline fun Activity.linearLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it) }, 0, init)
inline fun Activity.frameLayout(init: _FrameLayout.() -> Unit = {}): _FrameLayout = ankoView({ _FrameLayout(it) }, 0, init)
inline fun Activity.relativeLayout(init: _RelativeLayout.() -> Unit = {}): _RelativeLayout = ankoView({ _RelativeLayout(it) }, 0, init)
inline fun Activity.scrollView(init: _ScrollView.() -> Unit = {}): _ScrollView = ankoView({ _ScrollView(it) }, 0, init)
inline fun Activity.verticalLayout(init: _LinearLayout.() -> Unit = {}): _LinearLayout = ankoView({ _LinearLayout(it).apply { orientation = android.widget.LinearLayout.VERTICAL } }, 0, init)

