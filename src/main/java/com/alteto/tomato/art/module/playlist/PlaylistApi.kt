/*
 * Declares the playlist endpoints as a Retrofit service interface and hands its class and base URL
 * to AbsApi. Each method sends the entries of its map as query parameters and returns a Call for
 * the caller to run.
 */
package com.alteto.tomato.art.module.playlist

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.home.PlaylistContent
import com.alteto.tomato.art.entity.play.ImgTxtContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

object PlaylistApi : AbsApi<PlaylistApi.PlaylistService>() {

    /**
     * The trailing slash keeps each relative .json path resolving under api/playlist/.
     */
    override fun getBaseUrl() = CommonConfig.apiConfig.url + "api/playlist/"

    override fun getServiceClass(): Class<*> = PlaylistService::class.java

    interface PlaylistService {
        @GET("getPlaylistForTheme.json")
        fun fetchPlaylistForTheme(@QueryMap params: Map<String, String>): Call<PlaylistContent>

        @GET("getPlaylistForTopic.json")
        fun fetchPlaylistForTopic(@QueryMap params: Map<String, String>): Call<PlaylistContent>

        @GET("getPlaylistForImgTxt.json")
        fun fetchPlaylistForImgTxt(@QueryMap params: Map<String, String>): Call<ImgTxtContent>
    }
}
