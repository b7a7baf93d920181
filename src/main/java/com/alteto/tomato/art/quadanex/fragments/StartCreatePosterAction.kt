/*
 * Prepares the bitmaps a poster needs as a background task and caches each one in the fragment's
 * posterData. It then posts a success or failure runnable to the UI thread, and only a missing
 * cover counts as failure.
 */
package com.alteto.tomato.art.quadanex.fragments

import androidx.fragment.app.DialogFragment
import app.image.syncLoadBitmap
import org.jetbrains.anko.AnkoAsyncContext

class StartCreatePosterAction(
        val fragment: PosterCompleteFragment,
        val loadingDialog: DialogFragment
): (AnkoAsyncContext<PosterCompleteFragment>)->Unit {
    override fun invoke(receiver: AnkoAsyncContext<PosterCompleteFragment>) {
        // A cached cover is reused. Otherwise it is loaded synchronously from the cover URL, which
        // must be non-null here.
        val coverBitmap = fragment.posterData.coverBitmap ?: syncLoadBitmap(fragment.appContext, fragment.posterData.cover!!)
        if(coverBitmap==null){
            fragment.requireActivity().runOnUiThread(StartCreatePosterFailRunnable(this))
        }else {
            fragment.posterData.coverBitmap = coverBitmap
            val stuInfo = fragment.posterData.student!!
            val stuAvatarUrl = stuInfo.avatar
            val qrCodeUrl = fragment.posterData.qrCodeUrl
            // The avatar and QR code are optional: a blank or null URL leaves that bitmap null
            // without failing.
            fragment.posterData.stuAvatarBitmap = fragment.posterData.stuAvatarBitmap ?: ( if (stuAvatarUrl.isNullOrBlank()) null else syncLoadBitmap(fragment.appContext, stuAvatarUrl))
            fragment.posterData.qrCodeBitmap = fragment.posterData.qrCodeBitmap ?: ( if (qrCodeUrl.isNullOrBlank()) null else syncLoadBitmap(fragment.appContext, qrCodeUrl))
            fragment.requireActivity().runOnUiThread(StartCreatePosterSuccessRunnable(this))
        }
    }
}
