package com.alteto.tomato.art.module.classa

import com.alteto.tomato.art.module.classa.entity.PhotoAttr

// Photo position and size inside the 9x16 frame.
object LocalPhotoFrameDataCompanionLoadPhotoFrame9x16Closure : (PhotoAttr) -> Unit {
    override fun invoke(attr: PhotoAttr) {
        attr.x = 189
        attr.y = 44
        // 374/663 ≈ 0.564, close to 9/16 = 0.5625.
        attr.w = 374
        attr.h = 663

    }
}
