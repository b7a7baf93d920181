/*
 * Saves the fragment's poster bitmap to the gallery as a background task, then posts a
 * SavePhotoResultRunnable to the UI thread to report the outcome.
 */
package com.alteto.tomato.art.quadanex.fragments

import androidx.fragment.app.DialogFragment
import app.ui.scale.CacheUtils
import app.ui.scale.Tools
import org.jetbrains.anko.AnkoAsyncContext
import java.util.concurrent.atomic.AtomicReference

class SavePhotoToAlbumAction(
        val fragment: PosterCompleteFragment,
        val loadingDialog: DialogFragment
) : (AnkoAsyncContext<PosterCompleteFragment>) -> Unit {
    override fun invoke(receiver: AnkoAsyncContext<PosterCompleteFragment>) {
        val bitmap = fragment.getPosterBitmap()
        // The flag starts as false, so a missing bitmap or a null cache result reports failure.
        // The same reference is handed to the UI-thread runnable.
        val success = AtomicReference<Boolean?>(false)
        if (bitmap != null) {
            CacheUtils.saveBitmap(bitmap)?.let {
                success.set(Tools.saveImageToGallery(fragment.appContext, it))
            }
        }

        fragment.requireActivity().runOnUiThread(SavePhotoResultRunnable(this, success))
    }
}
