/*
 * Closes the loading dialog on the UI thread, then tells the fragment that the poster is ready.
 */
package com.alteto.tomato.art.quadanex.fragments

import lib.base.ui.tools.utils.hideDialog

class StartCreatePosterSuccessRunnable(private val action: StartCreatePosterAction): Runnable{
    override fun run() {
        hideDialog(action.fragment, action.loadingDialog)
        action.fragment.onPosterCreated()
    }
}
