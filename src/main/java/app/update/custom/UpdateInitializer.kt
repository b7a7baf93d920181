package app.update.custom

import android.content.Context
import app.update.AppUpdate
import f.u.a.c
import f.u.a.g.d_2

open class UpdateInitializer() {

    open fun initXUpdate(isManual: Boolean = false, service: d_2){
        c.a()
                .a(isManual)                               //是否开启GET请求检查版本更新
                .d(false)                                   //是否静默安装
                .c(true)                                    //是否支持增量更新
                .b(false)                                   //是否允许在wifi下自动下载更新并安装更新
                .a(service)
                .a(UpdateParser())                                      //设置解析json的方式
                .a(AppUpdateChecker())                        //设置更新状态的监听器
                .a(UpdateErrorHandler())
                .a(AppUpdate.app)
    }

    open fun checkUpdate(ctx: Context) {
        c.a(ctx)
                .b("none")
                .b()
    }
}
