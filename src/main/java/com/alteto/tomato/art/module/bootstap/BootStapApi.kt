/*
 * Declares the two bootstrap GET endpoints. Both resolve against the configured API url plus
 * api/bootstap/, and getServiceClass tells the base which interface to build.
 */
package com.alteto.tomato.art.module.bootstap

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.bootstap.ConfigContent
import com.alteto.tomato.art.entity.bootstap.LooperContent
import retrofit2.http.GET

/** 启动配置与轮询 */
object BootStapApi : AbsApi<BootStapApi.Interface>() {

    /**
     * Plain concatenation, so the configured url must end with a slash for the paths to join
     * correctly.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/bootstap/"

    override fun getServiceClass(): Class<*> = Interface::class.java

    interface Interface {
        @GET("getStartUpConfig.json")
        fun getStartUpConfig(): Call<ConfigContent>

        @GET("loopContent.json")
        fun loopContent(): Call<LooperContent>
    }
}
