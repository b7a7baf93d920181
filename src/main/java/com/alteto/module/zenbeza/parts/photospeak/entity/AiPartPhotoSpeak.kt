/*
 * Describes a photo-then-speak part: a camera area, a take-photo button, a reference image, and
 * the paths of the previously submitted photo and audio. These sit on top of the shared BaseAIPart
 * fields. Parcelling goes through the inherited writeJson, and the typed CREATOR rebuilds this
 * class.
 */
package com.alteto.module.zenbeza.parts.photospeak.entity

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 语音和拍照：先拍照再录音；lastPhoto/lastAudio 为上次提交的内容
 */
class AiPartPhotoSpeak(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var camera: BaseAttrs? = null,
    var takePhoto: ImageViewAttrs? = null,
    var image: ImageViewAttrs? = null,
    var lastPhoto: String? = null,
    var lastAudio: String? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AiPartPhotoSpeak>()
    }
}
