/*
 * Describes a flower-planting part: a kettle animation and a list of flowers, each of which also
 * carries its opened image. These sit on top of the shared BaseAIPart fields. Parcelling goes
 * through the inherited writeJson, and the typed CREATOR rebuilds this class.
 */
package com.alteto.module.zenbeza.parts.plantflowers.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.AnimViewAttrs
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 种花：拖动水壶到花朵上浇水，花朵开放
 */
class AIPartPlantFlowers(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var kettle: AnimViewAttrs? = null,
    var flowers: List<FlowerImageViewAttrs>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartPlantFlowers>()
    }
}
