// Stand-in for XUpdate's DownloadService: the stand-in downloads nothing itself (the update prompt opens the
// download link), so no download is ever running.
package com.xuexiang.xupdate.service

object DownloadService {
    @JvmStatic
    fun isRunning() = false
}
