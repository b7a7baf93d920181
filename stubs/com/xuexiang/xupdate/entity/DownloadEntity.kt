// Stand-in for XUpdate's DownloadEntity: where the new APK is.
package com.xuexiang.xupdate.entity

class DownloadEntity {
    var downloadUrl: String? = null
    private var showNotification = false

    fun setShowNotification(show: Boolean) = apply { showNotification = show }
}
