package com.alteto.tomato.art.entity.ai

/**
 * 一段教学视频
 * @property hd 视频地址
 * @property needDecode 地址是否加密（PlayUrlUtil.decodeUrl）
 */
data class AiPartVideo(
    var videoId: String? = null,
    var hd: String? = null,
    var needDecode: Boolean = false
)
