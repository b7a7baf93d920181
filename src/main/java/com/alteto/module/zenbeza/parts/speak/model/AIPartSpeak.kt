/*
 * Describes a speaking part: an image to talk about and the path of the previously submitted
 * recording. These sit on top of the shared BaseAIPart fields. Parcelling goes through the
 * inherited writeJson, and the typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.speak.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 说一说：看图录音作答；lastAudio 为上次提交的录音
 */
class AIPartSpeak(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var image: ImageViewAttrs? = null,
    var lastAudio: String? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartSpeak>()
    }
}
