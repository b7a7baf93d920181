// Stand-in for XUpdate (com.xuexiang.xupdate, JitPack only, served by no registry; the first commit calls it
// under shrunk names f.u.a.*). Keeps the app's update set-up; newBuild(ctx).updateUrl(url).update() asks the
// update URL through the app's IUpdateHttpService, hands the answer to the app's IUpdateParser and shows the
// update (opening its download link) or skips it, reporting why to the OnUpdateFailureListener.
package com.xuexiang.xupdate

import android.app.Application
import android.content.Context
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

class XUpdate private constructor() {
    var isGet = true
        private set
    var httpService: IUpdateHttpService? = null
        private set
    var parser: IUpdateParser? = null
        private set
    var checker: DefaultUpdateChecker = DefaultUpdateChecker()
        private set
    private var failureListener: OnUpdateFailureListener? = null

    fun isGet(get: Boolean) = apply { isGet = get }
    /** Silent install, incremental update and wifi-only download: the stand-in installs nothing itself. */
    fun isAutoMode(auto: Boolean) = this
    fun supportSilentInstall(silent: Boolean) = this
    fun isWifiOnly(wifiOnly: Boolean) = this
    fun setIUpdateHttpService(service: IUpdateHttpService) = apply { httpService = service }
    fun setIUpdateParser(parser: IUpdateParser) = apply { this.parser = parser }
    fun setIUpdateChecker(checker: DefaultUpdateChecker) = apply { this.checker = checker }
    fun setOnUpdateFailureListener(listener: OnUpdateFailureListener) = apply { failureListener = listener }
    fun init(app: Application) {}

    fun onUpdateError(code: Int) {
        failureListener?.onFailure(UpdateError(code))
    }

    class Builder(private val context: Context) {
        private var url = ""
        fun updateUrl(url: String) = apply { this.url = url }
        fun update() = get().checker.checkVersion(context, url)
    }

    companion object {
        private val instance = XUpdate()
        @JvmStatic
        fun get(): XUpdate = instance
        @JvmStatic
        fun newBuild(context: Context) = Builder(context)
    }
}
