package com.alteto.tomato.art.quadanex.fragments

import d.p.a.b
import org.jetbrains.anko.AnkoAsyncContext

class ShareImageAction(
        val fragment: PosterCompleteFragment,
        val loadingDialog: b,
        val title: String
): (AnkoAsyncContext<PosterCompleteFragment>)->Unit {
    override fun invoke(receiver: AnkoAsyncContext<PosterCompleteFragment>) {
        val bitmap = fragment.getPosterBitmap()
        fragment.requireActivity().runOnUiThread(ShareImageResultRunnable(this, bitmap))
    }
}
