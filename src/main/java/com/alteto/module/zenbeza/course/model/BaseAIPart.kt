/*
 * Holds the fields common to every part's data and offers two parcel formats. writeToParcel writes
 * background, audio, title and audioDataDebug one by one. Subclasses may instead call writeJson,
 * which writes the whole object as one JSON string for jsonCreator to read back.
 */
package com.alteto.module.zenbeza.course.model

import android.os.Parcel
import android.os.Parcelable
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.utils.GSON

/**
 * 各环节业务数据(AIPart.data)的公共部分：背景、题目语音、标题
 * 子类可按本类写入的顺序读回公共字段（见 AIPartPicSelect），或用 [writeJson] 整体写入
 */
abstract class BaseAIPart(
    var background: Background? = null,
    var audio: String? = null,
    var title: TitleViewAttrs? = null,
    var audioDataDebug: Audio? = null
) : Parcelable {

    /** 题目语音 */
    val audioData: Audio?
        get() = audioDataDebug ?: audio?.takeIf { it.isNotEmpty() }?.let { Audio(it) }

    /**
     * Any reader of this layout must read the four values back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(background, flags)
        parcel.writeString(audio)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(audioDataDebug, flags)
    }

    /** 以 JSON 整体写入，配合 jsonCreator 读回 */
    protected fun writeJson(parcel: Parcel) {
        // Gson serialises the runtime class here, so a subclass's own fields are written too.
        parcel.writeString(GSON.toJson(this))
    }

    override fun describeContents(): Int = 0
}
