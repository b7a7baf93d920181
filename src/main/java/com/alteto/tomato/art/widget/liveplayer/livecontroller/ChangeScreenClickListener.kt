/*
 * Click listener that forwards every click to changeScreenView on its window controller, ignoring
 * the clicked view.
 */
package com.alteto.tomato.art.widget.liveplayer.livecontroller

import android.view.View

internal class ChangeScreenClickListener(private val mController: LiveControllerWindowView) : View.OnClickListener {
    override fun onClick(view: View) {
        mController.changeScreenView()
    }
}
