/*
 * Holds one fight-mode question: an optional prompt image and audio, plus a separate answer list
 * and correct-answer index for each of the blue and red sides. Each index points into that side's
 * own list and defaults to 0.
 */
package com.alteto.module.zenbeza.parts.fight.model

import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 对战题目：题图(或色块)、题目语音，蓝红双方各自的答案与正确答案下标
 */
class FightQuestion(
    var image: ImageColorViewAttrs? = null,
    var audio: String? = null,
    var blueAnswers: List<ImageColorViewAttrs>? = null,
    var blueCorrectIndex: Int = 0,
    var redAnswers: List<ImageColorViewAttrs>? = null,
    var redCorrectIndex: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<FightQuestion>()
    }
}
