/*
 * Model for a picture-choice part, holding a question image, a list of answer images and a correct
 * index on top of the background, audio and title that BaseAIPart takes. Gson fills question from
 * the JSON key "image". The Parcelable code lets instances travel in a Parcel between Android
 * components.
 */
package com.alteto.module.zenbeza.parts.picselect.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TitleViewAttrs

import com.google.gson.annotations.SerializedName

/**
 * 图片选择
 */
@Keep
class AIPartPicSelect(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    @SerializedName("image")
    var question: ImageViewAttrs? = null,
    var answers: List<ImageColorViewAttrs>? = null,
    var correctIndex: Int = 0
) : BaseAIPart(background, audio, title, audioDataDebug) {
    /**
     * Reads the four base values, then question, answers and correctIndex, so it matches only
     * while writeToParcel writes them in that order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Background::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(TitleViewAttrs::class.java.classLoader),
        parcel.readParcelable(Audio::class.java.classLoader),
        parcel.readParcelable(ImageViewAttrs::class.java.classLoader),
        parcel.createTypedArrayList(ImageColorViewAttrs.CREATOR),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields go first because the parcel constructor reads them first.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(question, flags)
        // A null list survives the round trip, since createTypedArrayList returns null for it.
        parcel.writeTypedList(answers)
        parcel.writeInt(correctIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AIPartPicSelect> {
        override fun createFromParcel(parcel: Parcel): AIPartPicSelect {
            return AIPartPicSelect(parcel)
        }

        override fun newArray(size: Int): Array<AIPartPicSelect?> {
            return arrayOfNulls(size)
        }
    }
}
