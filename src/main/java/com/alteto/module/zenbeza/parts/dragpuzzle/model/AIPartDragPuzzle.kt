/*
 * Data of a drag-puzzle part: the shared part fields go to BaseAIPart, and this class adds a
 * picture and the list of draggable pieces. writeToParcel hands the parcel to writeJson and
 * CREATOR comes from jsonCreator, so both directions of parceling go through those helpers.
 */
package com.alteto.module.zenbeza.parts.dragpuzzle.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 拖拽拼图：把每块拼图拖到其 correctLocation
 */
class AIPartDragPuzzle(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var image: ImageViewAttrs? = null,
    var puzzles: List<DragPuzzleImageViewAttrs>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartDragPuzzle>()
    }
}
