/*
 * Click listener that forwards every click to toggleButton, showing or hiding the full-screen
 * controller's bars.
 */
package com.alteto.tomato.art.widget.liveplayer.livecontroller

import android.view.View

internal class ToggleButtonClickListener(private val mController: LiveControllerFullScreenView) : View.OnClickListener {
    override fun onClick(view: View) {
        mController.toggleButton()
    }
}
