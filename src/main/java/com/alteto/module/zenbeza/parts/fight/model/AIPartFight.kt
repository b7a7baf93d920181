/*
 * Fight part data: the shared part fields plus a start background and the questions. It replaces
 * BaseAIPart's field-by-field parcel format with writeJson, so the whole object becomes one JSON
 * string that its own CREATOR reads back.
 */
package com.alteto.module.zenbeza.parts.fight.model

import android.os.Parcel
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Audio
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.TitleViewAttrs
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 对战：倒计时后蓝红双方抢答题目；startBackground 为倒计时前的背景
 */
class AIPartFight(
    background: Background? = null,
    audio: String? = null,
    title: TitleViewAttrs? = null,
    audioDataDebug: Audio? = null,
    var startBackground: Background? = null,
    var questions: List<FightQuestion>? = null
) : BaseAIPart(background, audio, title, audioDataDebug) {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeJson(parcel)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPartFight>()
    }
}
