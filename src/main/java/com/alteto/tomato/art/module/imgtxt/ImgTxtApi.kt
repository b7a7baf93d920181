/*
 * Retrofit endpoint under the configured API url plus "api/imgTxt/". Its single call takes the ids
 * as a string query map and returns a PlaylistContent.
 */
package com.alteto.tomato.art.module.imgtxt

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.home.PlaylistContent
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** 图文：一篇图文所在的专辑（iid，可带 pid），连同图文本身的收藏状态 */
object ImgTxtApi : AbsApi<ImgTxtApi.Service>() {

    override fun getBaseUrl() = CommonConfig.apiConfig.url + "api/imgTxt/"

    override fun getServiceClass(): Class<*> = Service::class.java

    interface Service {
        @GET("getPlaylistInfo.json")
        fun getPlayListInfo(@QueryMap map: Map<String, String>): Call<PlaylistContent>
    }
}
