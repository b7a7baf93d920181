/*
 * Turns an AIPart's raw JSON `data` string into a typed BaseAIPart subclass chosen by its
 * aiPartType, using the shared GSON instance. getAIPartData is the entry point: for some types it
 * calls fromJson directly, and for the others it delegates to a per-type helper. Those helpers
 * (clap hands, fill colour, speak, take photo, photo with audio, video) also add local drawable
 * ids, default layout rectangles and the last recorded photo or audio from the AIPart itself. The
 * dispatcher calls each helper with needCheckType = false, because it has already matched the
 * type. Callers that use a helper's default of true get a result only under the conditions that
 * helper checks.
 */
package com.alteto.module.zenbeza.course

import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.claphands.model.AIPartClapHands
import com.alteto.module.zenbeza.parts.clickselect.model.AIPartClickSelect
import com.alteto.module.zenbeza.parts.dragpuzzle.model.AIPartDragPuzzle
import com.alteto.module.zenbeza.parts.fight.model.AIPartFight
import com.alteto.module.zenbeza.parts.fillcolor.model.AIPartFillColor
import com.alteto.module.zenbeza.parts.finddiff.model.AIPartFindDiff
import com.alteto.module.zenbeza.parts.gift.model.AIPartGift
import com.alteto.module.zenbeza.parts.line.entity.AiLinePoint
import com.alteto.module.zenbeza.parts.line.entity.AiPicMatchBean
import com.alteto.module.zenbeza.parts.photospeak.entity.AiPartPhotoSpeak
import com.alteto.module.zenbeza.parts.picselect.model.AIPartPicSelect
import com.alteto.module.zenbeza.parts.select.model.AIPartSelect
import com.alteto.module.zenbeza.parts.speak.model.AIPartSpeak
import com.alteto.module.zenbeza.parts.takephoto.model.AIPartTakePhoto
import com.alteto.module.zenbeza.parts.video.model.AIPartVideo
import com.alteto.module.zenbeza.utils.GSON

class AIDataTranslation {
    companion object {
        /**
         * Yields null in two cases: when part.data is null, or when Gson throws while parsing, in
         * which case the stack trace is printed and parsing does not retry. The inner `return`
         * exits fromJson itself with the parsed object, so on success the value from `let` is
         * never used. For example, non-JSON text in data makes Gson throw, so this returns null,
         * and every caller below treats that as "no data" except getVideoData.
         */
        private fun <T : BaseAIPart> fromJson(part: AIPart, cls: Class<T>): T? {
            return part.data?.let {
                try {
                    return GSON.fromJson(it, cls)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        /**
         * 获取AI模块业务数据
         */
        fun getAIPartData(aiPart: AIPart): BaseAIPart? {
            // A null aiPartType skips the whole `when` and falls through to the final `return
            // null`. Any type not listed here also yields null through the else branch.
            aiPart.aiPartType?.let {
                return when (it) {
                    AIPartType.Video -> {
                        getVideoData(aiPart, false)
                    }
                    AIPartType.ClapHands -> {
                        getClapHandsData(aiPart, false)
                    }
                    AIPartType.Gift -> {
                        fromJson(aiPart, AIPartGift::class.java)
                    }
                    AIPartType.Select -> {
                        fromJson(aiPart, AIPartSelect::class.java)
                    }
                    AIPartType.FillColor -> {
                        getFillColorData(aiPart)
                    }
                    AIPartType.Speak -> {
                        getSpeakData(aiPart, false)
                    }
                    AIPartType.DragPuzzle -> {
                        fromJson(aiPart, AIPartDragPuzzle::class.java)
                    }
                    AIPartType.PicSelect -> {
                        fromJson(aiPart, AIPartPicSelect::class.java)
                    }
                    AIPartType.Fight -> {
                        fromJson(aiPart, AIPartFight::class.java)
                    }
                    AIPartType.ClickSelect -> {
                        fromJson(aiPart, AIPartClickSelect::class.java)
                    }
                    AIPartType.FindDiff -> {
                        fromJson(aiPart, AIPartFindDiff::class.java)
                    }
                    // Both photo types share one parser. getTakePhotoData switches on the type
                    // again to choose which layout defaults to apply.
                    AIPartType.TakePhoto,
                    AIPartType.TakePhotoPic -> {
                        getTakePhotoData(aiPart, false)
                    }
                    // The trailing comma in the condition list is legal Kotlin, so this branch
                    // matches PhotoAndSpeak only.
                    AIPartType.PhotoAndSpeak,
                    -> {
                        getPhotoAndAudioData(aiPart, false)

                    }
                    AIPartType.PicMatch -> {
                        fromJson(aiPart, AiPicMatchBean::class.java)
                    }
                    AIPartType.LinkLine -> {
                        fromJson(aiPart, AiLinePoint::class.java)
                    }
                    else -> {
                        null
                    }
                }
            }
            return null
        }

        /**
         * 获取AI模块:鼓掌模块 数据
         * @param needCheckType 为true时仅在类型匹配时返回数据
         */
        fun getClapHandsData(aiPart: AIPart, needCheckType: Boolean = true): AIPartClapHands? {
            // With needCheckType true, a part of any other type returns null without parsing. When
            // parsing succeeds, the button drawable is replaced by the local one whenever
            // clapHands is present, whatever the JSON sent. A null clapHands is left null.
            if (!needCheckType || aiPart.aiPartType == AIPartType.ClapHands) {
                fromJson(aiPart, AIPartClapHands::class.java)?.let {
                    it.clapHands?.resid = R.mipmap.aic_clap_hands_button
                    return it
                }
            }
            return null
        }

        /**
         * 获取AI模块:涂色模块 数据
         */
        fun getFillColorData(aiPart: AIPart): AIPartFillColor? {
            // Has no type check, so any part whose data parses is accepted. aiPart.pic is copied
            // into lastPic so that a previously saved picture can be shown again.
            return fromJson(aiPart, AIPartFillColor::class.java)?.also {
                it.lastPic = aiPart.pic
            }
        }

        /**
         * 获取AI模块:拍照&录音模块 模块数据
         * @param needCheckType 为true时不返回数据
         */
        fun getPhotoAndAudioData(aiPart: AIPart, needCheckType: Boolean = true): AiPartPhotoSpeak? {
            if (!needCheckType) {
                // Each default fills in only when the server omitted the field, except for three
                // cases. The take-photo button keeps the server's position but its resid is always
                // replaced by the local drawable. The image field is always cleared. The last
                // photo and audio always come from the AIPart.
                fromJson(aiPart, AiPartPhotoSpeak::class.java)?.let {
                    it.background = it.background
                        ?: Background(resid = R.mipmap.aic_photo_with_audio_background)
                    //拍照按钮位置
                    if (it.takePhoto == null) {
                        it.takePhoto = ImageViewAttrs(
                            x = 605,
                            y = 405,
                            w = 242,
                            h = 242,
                            resid = R.mipmap.aic_take_photo_button
                        )
                    } else {
                        it.takePhoto?.resid = R.mipmap.aic_take_photo_button
                    }
                    //相机位置设置
                    it.camera = it.camera
                        ?: BaseAttrs(x = 128, y = 247, w = 1198, h = 630)
                    //镜片遮罩设置
                    it.image = null
                    //最后一张照片设置
                    it.lastPhoto = aiPart.pic
                    // The last recording comes from the AIPart, not from the parsed JSON, so any
                    // value in the JSON is overwritten.
                    it.lastAudio = aiPart.audio
                    return it
                }
            }

            return null
        }

        /**
         * 获取AI模块:语音答题模块 数据
         * @param needCheckType 为true时仅在类型匹配时返回数据
         */
        fun getSpeakData(aiPart: AIPart, needCheckType: Boolean = true): AIPartSpeak? {
            // Parsing succeeds even when data carries no audio. lastAudio is then set from
            // aiPart.audio, which may itself be null.
            if (!needCheckType || aiPart.aiPartType == AIPartType.Speak) {
                fromJson(aiPart, AIPartSpeak::class.java)?.let {
                    it.lastAudio = aiPart.audio
                    return it
                }
            }
            return null
        }

        /**
         * 获取AI模块进行:拍照模块 数据
         * @param needCheckType 为true时仅在类型匹配时返回数据
         */
        fun getTakePhotoData(aiPart: AIPart, needCheckType: Boolean = true): AIPartTakePhoto? {
            if (!needCheckType || aiPart.aiPartType == AIPartType.TakePhoto || aiPart.aiPartType == AIPartType.TakePhotoPic) {
                fromJson(aiPart, AIPartTakePhoto::class.java)?.let {
                    // This switch uses the part's own type. When needCheckType is false and the
                    // type is neither photo type, the else branch applies the plain take-photo
                    // layout.
                    when (aiPart.aiPartType) {
                        AIPartType.TakePhotoPic -> {
                            //如果从服务器返回的数据未返回该字段则使用本地数据进行兼容处理
                            it.background = it.background ?: Background(resid = R.mipmap.aic_take_photo_with_image_background)
                            //拍照按钮位置
                            if (it.takePhoto == null) {
                                it.takePhoto = ImageViewAttrs(
                                    x = 1285,
                                    y = 415,
                                    w = 242,
                                    h = 242,
                                    resid = R.mipmap.aic_take_photo_button
                                )
                            } else {
                                it.takePhoto?.resid = R.mipmap.aic_take_photo_button
                            }
                            //相机位置设置
                            it.camera = it.camera
                                ?: BaseAttrs(x = 990, y = 248, w = 800, h = 624)
                            //镜片遮罩/区域裁减 设置
                            it.image = it.image?.also {
                                it.x = 102
                                it.y = 230
                                it.w = 840
                                it.h = 660
                            }
                            //最后一张照片设置
                            it.lastPhoto = aiPart.pic
                        }
                        else -> {
                            //如果从服务器返回的数据未返回该字段则使用本地数据进行兼容处理
                            it.background = it.background
                                ?: Background(resid = R.mipmap.aic_take_photo_background)
                            //拍照按钮位置
                            if (it.takePhoto == null) {
                                it.takePhoto = ImageViewAttrs(
                                    x = 839,
                                    y = 419,
                                    w = 242,
                                    h = 242,
                                    resid = R.mipmap.aic_take_photo_button
                                )
                            } else {
                                it.takePhoto?.resid = R.mipmap.aic_take_photo_button
                            }
                            //相机位置设置
                            it.camera = it.camera ?: BaseAttrs(x = 361, y = 247, w = 1199, h = 630)
                            //镜片遮罩设置
                            it.image = null
                            //最后一张照片设置
                            it.lastPhoto = aiPart.pic
                        }
                    }
                    return it
                }
            }
            return null
        }

        /**
         * 获取AI模块进行:视频 模块 数据
         * @param needCheckType 为true时仅在类型匹配时返回数据
         */
        fun getVideoData(aiPart: AIPart, needCheckType: Boolean = true): AIPartVideo? {
            // Unlike the other helpers, this one returns null only on a type mismatch. A null or
            // unparsable data string falls back to an empty AIPartVideo, so with needCheckType
            // false the result is never null.
            if (needCheckType && aiPart.aiPartType != AIPartType.Video) {
                return null
            }
            // For example, a Video part with data = null still yields AIPartVideo() whose url is
            // aiPart.hd and whose name is aiPart.name.
            val aiPartVideo = fromJson(aiPart, AIPartVideo::class.java) ?: AIPartVideo()
            return aiPartVideo.also {
                // The playback url and the name always come from the AIPart's `hd` and `name`
                // fields, overriding any url or name parsed from data.
                it.url = aiPart.hd
                it.name = aiPart.name
            }
        }
    }
}

/** 按类型解析出的环节业务数据 */
val AIPart.aiPartData: BaseAIPart?
    get() = AIDataTranslation.getAIPartData(this)
