/*
 * Describes a fill-colour part. On top of the shared BaseAIPart fields it carries the line-art
 * image, a list of colour strings and the path of the previously submitted work. Parcelling is
 * handed to the inherited writeJson, and the typed CREATOR rebuilds this exact class.
 */
package com.alteto.module.zenbeza.parts.fillcolor.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 填色题：在线稿 image 上涂色后上传；lastPic 为上次提交的作品
 */
class AIPartFillColor(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var image: ImageViewAttrs? = null,
    var colors: List<String>? = null,
    var lastPic: String? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartFillColor>()
    }
}
