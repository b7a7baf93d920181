/*
 * Response models that extend BaseContent and each add one payload: the ZenbeZa data, a list of
 * part videos, or a single teacher video.
 */
package com.alteto.tomato.art.entity.ai

import com.alteto.tomato.art.entity.content.BaseContent

/** getAiInfo.json */
class ZenbeZaContent : BaseContent() {
    var data: ZenbeZa? = null
}

/** getPartVideos.json：一部分的教学视频 */
class AiPartVideosContent : BaseContent() {
    var videos: List<AiPartVideo>? = null
}

/** getTeacherVideo.json：“呼叫老师”的视频 */
class AiTeacherVideoContent : BaseContent() {
    var teacherVideo: AiPartVideo? = null
}
