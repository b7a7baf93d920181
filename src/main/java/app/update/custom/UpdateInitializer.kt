/*
 * Sets up the global XUpdate instance with the given HTTP service and this package's parser,
 * checker and failure handler, then starts each check through a new build. Both methods are open,
 * so a subclass passed to AppUpdate.init can replace them.
 */
package app.update.custom

import android.content.Context
import app.update.AppUpdate
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdateHttpService

open class UpdateInitializer() {

    open fun initXUpdate(isManual: Boolean = false, service: IUpdateHttpService){
        XUpdate.get()
                .isGet(isManual)                             //是否开启GET请求检查版本更新
                .isAutoMode(false)                                  //是否静默安装
                .supportSilentInstall(true)                                   //是否支持增量更新
                .isWifiOnly(false)                                  //是否允许在wifi下自动下载更新并安装更新
                .setIUpdateHttpService(service)
                .setIUpdateParser(UpdateParser())                                      //设置解析json的方式
                .setIUpdateChecker(AppUpdateChecker())                        //设置更新状态的监听器
                .setOnUpdateFailureListener(UpdateErrorHandler())
                .init(AppUpdate.app)
    }

    open fun checkUpdate(ctx: Context) {
        XUpdate.newBuild(ctx)
                .updateUrl("none")
                .update()
    }
}
