/*
 * Describes a gift part: besides the shared BaseAIPart fields it holds only the animation
 * attributes of the gift. Parcelling is handed to the inherited writeJson, and the typed CREATOR
 * rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.gift.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.AnimViewAttrs
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 送礼物：打开礼盒后播放的礼物动画
 */
class AIPartGift(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var gift: AnimViewAttrs? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartGift>()
    }
}
