/*
 * Describes a photo homework part: the camera viewfinder area, the shutter button, a reference
 * image and the previously submitted photo. These sit on top of the shared BaseAIPart fields.
 * Parcelling goes through the inherited writeJson, and the typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.takephoto.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 作业（拍照）：camera 为取景区域，takePhoto 为拍照按钮，image 为参考图；lastPhoto 为上次提交的照片
 */
class AIPartTakePhoto(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var camera: BaseAttrs? = null,
    var takePhoto: ImageViewAttrs? = null,
    var image: ImageViewAttrs? = null,
    var lastPhoto: String? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartTakePhoto>()
    }
}
