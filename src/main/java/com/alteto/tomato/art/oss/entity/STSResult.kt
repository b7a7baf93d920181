package com.alteto.tomato.art.oss.entity

/**
 * 上传完成后业务服务器(OSS 回调)的返回: 作品 id 与各尺寸地址
 */
class STSResult {
    var success: Boolean = false
    var wid: String? = null
    var path: String? = null
    var smallPath: String? = null
    var bigPath: String? = null
}
