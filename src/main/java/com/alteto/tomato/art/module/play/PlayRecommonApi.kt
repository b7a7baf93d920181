/*
 * Retrofit service for the play page's related recommendations, rooted at the configured API URL
 * plus "api/play/". getRecommendCards sends its map as query parameters.
 */
package com.alteto.tomato.art.module.play

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.play.VideoContent
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 播放页的相关推荐：与正在播放的视频（wid, pid）相关的播单卡片 */
object PlayRecommonApi : AbsApi<PlayRecommonApi.Service>() {

    /**
     * Plain concatenation adds no separator, so the configured url is expected to end with a
     * slash.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/play/"

    override fun getServiceClass(): Class<*> = Service::class.java

    interface Service {
        @GET("getRecommendCards.json")
        fun getRecommendCards(@QueryMap params: Map<String, String>): Call<VideoContent>
    }
}
