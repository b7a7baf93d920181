package com.alteto.tomato.art.module.classa.listener

import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoPaths

/** The steps of uploading class works (UploadClzPdActivity): preview the photos, frame one, crop the cover, hand them back. */
interface OnUploadClzPdRouter {
    fun onBack()

    /** The chosen photos, with [photoPaths] shown first when given. */
    fun showPreViewPage(product: AlnoTix, photoPaths: PhotoPaths? = null)

    fun showPhotoFramePage(product: AlnoTix, photoPaths: PhotoPaths)

    fun showCropCoverPage(product: AlnoTix)

    /** Cover and photos are ready: give them to the page that asked. */
    fun showPublishPage(product: AlnoTix)

    fun onFinish(submitSuccess: Boolean = false)

    fun goBack() = onBack()

    /** The cover is cropped: the works are ready to hand back. */
    fun onCoverReady(product: AlnoTix) = showPublishPage(product)
}
