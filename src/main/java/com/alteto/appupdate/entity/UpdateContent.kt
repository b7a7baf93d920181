package com.alteto.appupdate.entity

/**
 * 检查更新接口的返回: success 与最新版本信息
 */
class UpdateContent {
    var success: Boolean = false
    var update: Update? = null
}
