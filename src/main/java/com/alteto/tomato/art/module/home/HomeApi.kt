/*
 * Retrofit endpoints under the configured API url plus "api/home/". The recommend call takes a
 * string query map for paging, and the home-cards call takes no parameters.
 */
package com.alteto.tomato.art.module.home

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.content.HomeCardContent
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 首页接口 */
object HomeApi : AbsApi<HomeApi.Service>() {

    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/home/"

    override fun getServiceClass(): Class<*> = Service::class.java

    /**
     * Both calls return app.types.Call, which HomeActivity starts with enqueue.
     */
    interface Service {
        /** 推荐页：轮播图、标签入口和卡片（size, start） */
        @GET("getRecommendCards.json")
        fun getRecommendCards(@QueryMap params: Map<String, String>): Call<CardContent>

        /** 首页 Tab 的学员卡片：AI 课、课表中的课、混排课程 */
        @GET("getHomeCards.json")
        fun getHomeCards(): Call<HomeCardContent>
    }
}
