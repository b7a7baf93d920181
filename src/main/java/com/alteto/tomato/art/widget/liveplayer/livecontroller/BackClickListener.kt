/*
 * Click listener that forwards every click to changeWindowView on its full-screen controller,
 * ignoring the view.
 */
package com.alteto.tomato.art.widget.liveplayer.livecontroller

import android.view.View

internal class BackClickListener(private val mController: LiveControllerFullScreenView) : View.OnClickListener {
    override fun onClick(view: View) {
        mController.changeWindowView()
    }
}
