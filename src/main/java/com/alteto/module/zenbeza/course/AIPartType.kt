/*
 * Maps the type string of an AIPart to a course part type, where each type carries a display name
 * and the fragment class that shows it. The AIPart overload and the aiPartType property both go
 * through the String overload. That overload scans the constants in declaration order and compares
 * each field. A null part, a null or empty string, or an unmatched string all give null.
 */
package com.alteto.module.zenbeza.course

import androidx.annotation.Keep

import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.parts.claphands.ClapHandsFragment
import com.alteto.module.zenbeza.parts.clickselect.ClickSelectFragment
import com.alteto.module.zenbeza.parts.dragpuzzle.DragPuzzleFragment
import com.alteto.module.zenbeza.parts.fight.FightFragment
import com.alteto.module.zenbeza.parts.fillcolor.FillColorFragment
import com.alteto.module.zenbeza.parts.finddiff.FindDiffFragment
import com.alteto.module.zenbeza.parts.gift.GiftFragment
import com.alteto.module.zenbeza.parts.line.LinkLineFragment
import com.alteto.module.zenbeza.parts.line.PicMatchFragment
import com.alteto.module.zenbeza.parts.photospeak.PhotoSpeakFragment
import com.alteto.module.zenbeza.parts.picselect.PicSelectFragment
import com.alteto.module.zenbeza.parts.select.SelectFragment
import com.alteto.module.zenbeza.parts.speak.SpeakFragment
import com.alteto.module.zenbeza.parts.takephoto.TakePhotoFragment
import com.alteto.module.zenbeza.parts.video.VideoFragment

/**
 * 课程环节类型
 *
 * @property des 展示名称
 * @property field 用于匹配AIPart的type
 * @property cls 对应的fragment
 */
@Keep
enum class AIPartType(val des: String, val field: String, val cls: Class<*>) {

    Video("播放视频", "video", VideoFragment::class.java),
    ClapHands("拍拍手", "clapHands", ClapHandsFragment::class.java),
    Gift("送礼物", "gift", GiftFragment::class.java),
    Select("选择题", "audioSelect", SelectFragment::class.java),
    FillColor("填色题", "fillColor", FillColorFragment::class.java),
    Speak("说一说", "imageSpeak", SpeakFragment::class.java),
    DragPuzzle("拖拽拼图", "dragPuzzle", DragPuzzleFragment::class.java),
    PicSelect("看图选择", "imageSelect", PicSelectFragment::class.java),
    Fight("对战", "fightColor", FightFragment::class.java),
    ClickSelect("点选题", "find", ClickSelectFragment::class.java),
    FindDiff("找不同", "findDiff", FindDiffFragment::class.java),
    /**
     * TakePhoto and TakePhotoPic share TakePhotoFragment, so the fragment class alone cannot tell
     * the two types apart; use the constant or its field instead.
     */
    TakePhoto("作业（拍照）", "takePhoto", TakePhotoFragment::class.java),
    PhotoAndSpeak("语音和拍照", "picAudio", PhotoSpeakFragment::class.java),
    PicMatch("匹配", "matching", PicMatchFragment::class.java),
    LinkLine("连线", "linkLine", LinkLineFragment::class.java),
    TakePhotoPic("作业（拍照，带图）", "takePhotoPic", TakePhotoFragment::class.java);

    companion object {

        /**
         * A null part gives null without a lookup; otherwise the part's type string decides the
         * result.
         */
        fun find(zenbeZa: AIPart?): AIPartType? = zenbeZa?.let { find(it.type) }
        /**
         * Empty input returns null before any scan. The match is exact and case-sensitive:
         * "findDiff" gives FindDiff, while "find" gives only ClickSelect and "Video" gives null.
         * The field values are all distinct, so at most one constant can match.
         */
        fun find(field: String?): AIPartType? = if (field.isNullOrEmpty()) null else values().find { it.field == field }
    }
}

/** 环节类型，未知类型为空 */
val AIPart.aiPartType: AIPartType?
    get() = AIPartType.find(this)
