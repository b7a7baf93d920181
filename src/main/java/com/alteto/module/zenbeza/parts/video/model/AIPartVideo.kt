/*
 * Describes a video part by its URL and display name, on top of the shared BaseAIPart fields. The
 * class is open, and its CREATOR always rebuilds AIPartVideo itself.
 */
package com.alteto.module.zenbeza.parts.video.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 播放视频：url 为视频地址(取自 AIPart.hd)，name 为视频名称
 */
open class AIPartVideo(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var url: String? = null,
    var name: String? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartVideo>()
    }
}
