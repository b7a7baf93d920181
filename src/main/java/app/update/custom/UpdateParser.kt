/*
 * Turns the update server's JSON into an UpdateEntity for XUpdate. Empty input, a failed response
 * or a missing update all mean no update. Otherwise it fills the download, version, force and tips
 * fields and decides availability by comparing against the installed version.
 */
package app.update.custom

import app.update.AppUpdate
import com.alteto.appupdate.entity.Update
import com.alteto.appupdate.entity.UpdateContent
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

internal class UpdateParser : IUpdateParser {
    override fun parseJson(json: String?): UpdateEntity {

        val updateEntity = UpdateEntity()

        if (json.isNullOrEmpty()) {    // 默认无更新
            return updateEntity
        }

        val updateContent = UpdateUtils.fromJson(json, UpdateContent::class.java)
        if (!updateContent.success || updateContent.update == null) {
            updateEntity.isHasUpdate = false
            return updateEntity
        }

        // Offered updates cannot be ignored or installed silently, and their download shows a
        // notification.
        updateEntity.setIsIgnorable(false).isSilent = false
        // 是否自动安装
        updateEntity.isAutoInstall = true

        val entity = DownloadEntity()
        entity.downloadUrl = updateContent.update!!.downloadUrl
        entity.setShowNotification(true)
        updateEntity.downLoadEntity = entity


        // 最新版本号
        updateEntity.versionCode = updateContent.update!!.versionCode
        // 最新版本号的名称
        updateEntity.versionName = updateContent.update!!.versionName
        // 是否需要更新
        updateEntity.isHasUpdate = isNewerVersion(updateContent.update!!)

        // 是否必须更新，不更新就无法使用APP
        updateEntity.isForce = updateContent.update!!.force == 1
        // 描述
        updateEntity.updateContent = updateContent.update!!.tips

        return updateEntity
    }

    private fun isNewerVersion(update: Update): Boolean {
        // A positive server version code takes precedence: for example, 12 against an installed 10
        // gives true, while 10 against 10 gives false without looking at names.
        if (update.versionCode > 0) {
            if (update.versionCode > UpdateUtils.getVersionCode(AppUpdate.app)) {
                return true
            }
        } else {
            // The version name is compared only when there is no usable code; an empty name means
            // no update.
            if (!update.versionName.isNullOrEmpty()) {
                val newVersion = update.versionName
                val oldVersion = UpdateUtils.getVersionName(AppUpdate.app)

                // 新版本号大于老版本号 需要更新
                val result = UpdateUtils.compareVersionName(newVersion, oldVersion)

                return result > 0
            }
        }
        return false
    }

}
