/*
 * Runs on the UI thread after a background save. It closes the action's loading dialog first, then
 * shows a short toast whose text depends on the shared success flag.
 */
package com.alteto.tomato.art.quadanex.fragments

import android.widget.Toast
import com.alteto.tomato.art.R
import lib.base.common.ext.res.getFormattedString
import lib.base.ui.tools.utils.hideDialog
import java.util.concurrent.atomic.AtomicReference

class SavePhotoResultRunnable(
        private val action: SavePhotoToAlbumAction,
        private val success: AtomicReference<Boolean?>
): Runnable {
    override fun run() {
        hideDialog(action.fragment, action.loadingDialog)
        Toast.makeText(
                action.fragment.appContext,
                action.fragment.requireActivity().getFormattedString(if (success.get() == true) R.string.save_poster_success else R.string.save_poster_failed, emptyArray<Any>()),
                Toast.LENGTH_SHORT
        ).show()
    }
}
