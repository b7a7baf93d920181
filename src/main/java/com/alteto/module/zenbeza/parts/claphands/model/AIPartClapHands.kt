/*
 * Video part data plus the clap button's image attributes. Overriding writeToParcel with writeJson
 * writes the whole object, clapHands included, as one JSON string. That matches what its own
 * CREATOR reads back, whatever the parent class writes.
 */
package com.alteto.module.zenbeza.parts.claphands.model

import android.os.Parcel
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator
import com.alteto.module.zenbeza.parts.video.model.AIPartVideo

/**
 * 拍拍手：视频循环播放，点击拍手按钮后进入下一环节
 */
class AIPartClapHands(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    url: String? = null,
    name: String? = null,
    var clapHands: ImageViewAttrs? = null
) : AIPartVideo(background, audio, title, audioDataDebug, url, name) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartClapHands>()
    }
}
