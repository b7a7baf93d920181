/*
 * Holds the newest version's details from an update check; force 1 means the update is mandatory.
 */
package com.alteto.appupdate.entity

/**
 * 最新版本信息
 */
class Update {
    var versionCode: Int = 0
    var versionName: String? = null
    var downloadUrl: String? = null
    /** 1 = 必须更新 */
    var force: Int = 0
    /** 更新说明 */
    var tips: String? = null
}
