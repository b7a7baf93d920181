/*
 * Describes a connect-the-dots part: a base image whose attributes include a colour, plus the
 * ordered list of points to join. The rest is the shared BaseAIPart fields. Parcelling goes
 * through the inherited writeJson, and the typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.line.entity

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 连线：按顺序连接 points 中的各点；image 为底图，其 color 为连线颜色
 */
class AiLinePoint(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var image: ImageColorViewAttrs? = null,
    var points: List<Location>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AiLinePoint>()
    }
}
