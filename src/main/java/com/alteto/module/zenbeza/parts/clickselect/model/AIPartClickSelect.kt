/*
 * Click-select part data: the shared part fields plus the list of blocks to find. It replaces
 * BaseAIPart's field-by-field parcel format with writeJson, so the whole object, blocks included,
 * becomes one JSON string that its own CREATOR reads back.
 */
package com.alteto.module.zenbeza.parts.clickselect.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 点选题：点出画面中的全部区块
 */
class AIPartClickSelect(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var blocks: List<ImageViewAttrs>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartClickSelect>()
    }
}
