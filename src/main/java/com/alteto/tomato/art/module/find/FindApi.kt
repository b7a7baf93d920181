/*
 * Retrofit endpoints under the configured API url plus "api/find/". Both calls return
 * BrandDyContent, and the list call sends its parameters as a string query map.
 */
package com.alteto.tomato.art.module.find

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.find.BrandDyContent
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 发现页接口 */
object FindApi : AbsApi<FindApi.Service>() {

    /**
     * Ends with a slash, as Retrofit requires for a base url with relative paths.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/find/"

    override fun getServiceClass(): Class<*> = Service::class.java

    interface Service {
        /** 品牌动态：栏目和轮播图 */
        @GET("getBrandDy.json")
        fun getBrandDy(): Call<BrandDyContent>

        /** 某个栏目的卡片（cid, start, size） */
        @GET("getBrandDyList.json")
        fun getBrandDyList(@QueryMap params: Map<String, String>): Call<BrandDyContent>
    }
}
