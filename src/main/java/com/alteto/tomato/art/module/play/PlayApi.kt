/*
 * Declares the Retrofit GET endpoints of the play service through an AbsApi singleton. Every path
 * resolves against the configured API URL followed by api/play/.
 */
package com.alteto.tomato.art.module.play

import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.art.ArtContent
import com.alteto.tomato.art.entity.play.VideoContent
import app.common.CommonConfig
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

object PlayApi : AbsApi<PlayApi.Interface>() {

    /**
     * Points AbsApi at the nested Interface as the Retrofit service to build.
     */
    override fun getServiceClass(): Class<*> = Interface::class.java

    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/play/"

    interface Interface {

        /**
         * 获取作品详细信息.
         */
        @GET("getWorksInfo.json")
        fun getWorksInfo(@Query("worksId") workId: String): Call<ArtContent>

        /**
         * Both playlist calls take a query map, so the caller chooses every parameter name and
         * value.
         */
        @GET("getPlaylistVideosInfo.json")
        fun getPlaylistVideosInfo(@QueryMap params: Map<String, String>): Call<VideoContent>

        @GET("getVideoForPlaylistNext.json")
        fun getVideoForPlaylistNext(@QueryMap params: Map<String, String>): Call<VideoContent>
    }

}
