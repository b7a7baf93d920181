/*
 * Builds a PopupWindow around the given view, using wrap-content size by default. It is set up
 * with a popup animation, a card background, focus and dismissal on outside touch.
 */
package app.util2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.util.ResourceUtil
import com.dhc.gallery.R

fun Context.initPopWindow(view: View, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): PopupWindow {
    val popupWindow = PopupWindow(view, width, height)
    popupWindow.animationStyle = R.anim.popup_in
    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(ResourceUtil.getDrawable(this, com.alteto.tomato.art.R.drawable.base_home_card_shap))
    return popupWindow
}
