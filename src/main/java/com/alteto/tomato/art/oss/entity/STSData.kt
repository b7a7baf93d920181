/*
 * A plain holder filled from the upload token answer. Every field is nullable and starts as null,
 * so readers must handle missing values.
 */
package com.alteto.tomato.art.oss.entity

/**
 * 上传token接口返回的 STS 临时凭证与上传位置
 */
class STSData {
    var accessKeyId: String? = null
    var secret: String? = null
    /** security token */
    var signature: String? = null
    var expire: String? = null
    var hostName: String? = null
    var bucketName: String? = null
    var key: String? = null
    /** 上传完成后 OSS 回调业务服务器的参数 */
    var callbackObj: CallbackObj? = null

    /**
     * Both values start as null and are filled from the same answer.
     */
    class CallbackObj {
        var callbackUrl: String? = null
        var callbackBody: String? = null
    }
}
