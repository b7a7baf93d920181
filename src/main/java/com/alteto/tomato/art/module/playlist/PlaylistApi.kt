package com.alteto.tomato.art.module.playlist

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.home.PlaylistContent
import com.alteto.tomato.art.entity.play.ImgTxtContent
import app.types.Call
import t.w.f_2
import t.w.u_2

object PlaylistApi : AbsApi<PlaylistApi.PlaylistService>() {

    override fun getBaseUrl() = CommonConfig.apiConfig.hostUrl() + "api/playlist/"

    override fun getServiceClass(): Class<*> = PlaylistService::class.java

    interface PlaylistService {
        @f_2("getPlaylistForTheme.json")
        fun fetchPlaylistForTheme(@u_2 params: Map<String, String>): Call<PlaylistContent>

        @f_2("getPlaylistForTopic.json")
        fun fetchPlaylistForTopic(@u_2 params: Map<String, String>): Call<PlaylistContent>

        @f_2("getPlaylistForImgTxt.json")
        fun fetchPlaylistForImgTxt(@u_2 params: Map<String, String>): Call<ImgTxtContent>
    }
}
