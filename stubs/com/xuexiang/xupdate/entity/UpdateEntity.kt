// Stand-in for XUpdate's UpdateEntity: the update the app's parser made of the server's answer.
package com.xuexiang.xupdate.entity

class UpdateEntity {
    var isHasUpdate = false
    var isIgnorable = false
        private set
    var isSilent = false
    var isAutoInstall = false
    var isForce = false
    var versionCode = 0
    var versionName: String? = null
    var updateContent: String? = null
    var downLoadEntity: DownloadEntity? = null

    fun setIsIgnorable(ignorable: Boolean) = apply { isIgnorable = ignorable }
}
