package com.alteto.tomato.art.module.classa

import com.alteto.tomato.art.module.classa.entity.PhotoAttr

// Photo position and size inside the 3x4 frame.
object LocalPhotoFrameDataCompanionLoadPhotoFrame3x4Closure : (PhotoAttr) -> Unit {

    override fun invoke(attr: PhotoAttr) {
        attr.x = 147
        attr.y = 70
        // 457/612 ≈ 0.75, which matches the 3:4 frame ratio.
        attr.w = 457
        attr.h = 612
    }
}
