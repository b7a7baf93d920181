/*
 * One puzzle piece: position, size, url and resource id are passed on to ImageViewAttrs, and
 * correctLocation adds the spot the piece should reach.
 */
package com.alteto.module.zenbeza.parts.dragpuzzle.model

import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.jsonCreator

/** 拼图块：初始位置与尺寸，及应被拖到的位置 correctLocation（为空则放在哪都算对） */
class DragPuzzleImageViewAttrs(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0,
    url: String? = null,
    resid: Int? = null,
    var correctLocation: Location? = null
) : ImageViewAttrs(x, y, w, h, url, resid) {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<DragPuzzleImageViewAttrs>()
    }
}
