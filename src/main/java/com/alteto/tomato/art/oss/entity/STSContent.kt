package com.alteto.tomato.art.oss.entity

import com.alteto.tomato.art.entity.content.BaseContent

/**
 * 上传 token 接口的返回：STS 临时凭证与上传位置
 */
class STSContent : BaseContent() {
    var stsData: STSData? = null
}
