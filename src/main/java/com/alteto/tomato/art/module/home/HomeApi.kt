package com.alteto.tomato.art.module.home

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.CardContent
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 首页接口 */
object HomeApi : AbsApi<HomeApi.Service>() {

    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/home/"

    override fun getServiceClass(): Class<*> = Service::class.java

    interface Service {
        /** 推荐页：轮播图、标签入口和卡片（size, start） */
        @GET("getRecommendCards.json")
        fun getRecommendCards(@QueryMap params: Map<String, String>): Call<CardContent>
    }
}
