/*
 * Describes a spot-the-difference part as a list of differences. Each difference gives its place
 * in the left picture, its place in the right picture and the size of its circle. When built
 * through the constructor, each of these defaults to a fresh object rather than null. The outer
 * part and the nested Difference each have their own typed CREATOR, so either one can be
 * unparcelled alone. Parcelling of the part goes through the inherited writeJson.
 */
package com.alteto.module.zenbeza.parts.finddiff.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.Size
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 找不同：左右两图中每处不同的位置与大小
 */
class AIPartFindDiff(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var differences: List<Difference>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    /** 一处不同：左图位置、右图位置、圈选大小 */
    class Difference(
        var leftLocation: Location = Location(),
        var rightLocation: Location = Location(),
        var size: Size = Size()
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = jsonCreator<Difference>()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartFindDiff>()
    }
}
