/*
 * Adds Anko DSL builders for BannerView on ViewManager, Context and Activity receivers; each one
 * builds the view with theme 0 and applies the caller's init block.
 */
package app.widget

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import com.alteto.tomato.art.extendview.BannerView
import org.jetbrains.anko.custom.ankoView

fun ViewManager.bannerView(init: BannerView.() -> Unit) = ankoView({ BannerView(it)}, theme = 0) { init() }

fun Context.bannerView(init: BannerView.() -> Unit) = ankoView({ BannerView(it)}, theme = 0) { init() }

fun Activity.bannerView(init: BannerView.() -> Unit) = ankoView({ BannerView(it)}, theme = 0) { init() }
