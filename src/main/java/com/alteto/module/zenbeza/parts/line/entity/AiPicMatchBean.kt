/*
 * Describes a picture-matching part as two image lists, where the entries at the same index in
 * images and imageExtra form one pair. Parcelling goes through the inherited writeJson, and the
 * typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.line.entity

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 图片匹配：images 与 imageExtra 中同下标的两图为一对
 */
class AiPicMatchBean(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var images: List<ImageViewAttrs>? = null,
    var imageExtra: List<ImageViewAttrs>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AiPicMatchBean>()
    }
}
