/*
 * Describes a choice part: a list of answer images and the index of the correct one, which
 * defaults to 0. These sit on top of the shared BaseAIPart fields. Parcelling goes through the
 * inherited writeJson, and the typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.select.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 选择题：听题选择答案，correctIndex 为正确答案下标
 */
class AIPartSelect(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var answers: List<ImageViewAttrs>? = null,
    var correctIndex: Int = 0
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartSelect>()
    }
}
