package com.alteto.tomato.art.module.classa

import com.alteto.tomato.art.module.classa.entity.PhotoAttr

// Photo position and size inside the 4x3 frame.
object LocalPhotoFrameDataCompanionLoadPhotoFrame4x3Closure : (PhotoAttr) -> Unit {
    override fun invoke(attr: PhotoAttr) {
        attr.x = 71
        attr.y = 147
        // 609/457 ≈ 1.33, which matches the 4:3 frame ratio.
        attr.w = 609
        attr.h = 457
    }
}
