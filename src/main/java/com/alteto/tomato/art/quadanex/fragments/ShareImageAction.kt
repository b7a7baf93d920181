/*
 * Fetches the fragment's poster bitmap as a background task and passes it, possibly null, to a
 * ShareImageResultRunnable on the UI thread, which shares it or reports failure.
 */
package com.alteto.tomato.art.quadanex.fragments

import androidx.fragment.app.DialogFragment
import org.jetbrains.anko.AnkoAsyncContext

class ShareImageAction(
        val fragment: PosterCompleteFragment,
        val loadingDialog: DialogFragment,
        val title: String
): (AnkoAsyncContext<PosterCompleteFragment>)->Unit {
    override fun invoke(receiver: AnkoAsyncContext<PosterCompleteFragment>) {
        val bitmap = fragment.getPosterBitmap()
        fragment.requireActivity().runOnUiThread(ShareImageResultRunnable(this, bitmap))
    }
}
