/*
 * A data class for share content. Only the five constructor properties take part in equals,
 * hashCode, copy and toString; the four body properties do not.
 */
package com.alteto.tomato.art.share.entity

/**
 * 分享内容：标题、描述、图片、链接，及统计用的来源与数据
 */
data class Share(
    var type: String? = null,
    var title: String? = null,
    var content: String? = null,
    var imageUrl: String? = null,
    var contentUrl: String? = null,
) {
    var refer: String? = null
    var dataType: String? = null
    var dataId: String? = null
    var wxMiniUrl: String? = null // 微信小程序页面路径
}
