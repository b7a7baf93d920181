package com.alteto.tomato.art.module.classa

import com.alteto.tomato.art.module.classa.entity.PhotoAttr

// Photo position and size inside the 1x1 frame.
object LocalPhotoFrameDataCompanionLoadPhotoFrame1x1Closure : (PhotoAttr) -> Unit {
    override fun invoke(attr: PhotoAttr) {
        attr.x = 113
        attr.y = 113
        // Width equals height, so the photo area stays square.
        attr.w = 525
        attr.h = 525

    }
}
