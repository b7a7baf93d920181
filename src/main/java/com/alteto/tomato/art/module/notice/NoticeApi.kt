package com.alteto.tomato.art.module.notice

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.CardContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

object NoticeApi : AbsApi<NoticeApi.NoticeService>() {
    override fun getBaseUrl(): String {
        return CommonConfig.apiConfig.url + "api/user/"
    }

    override fun getServiceClass(): Class<*> {
        return NoticeService::class.java
    }

    interface NoticeService{
        @GET("getSysNotifies.json")
        fun getSysNotifies( @QueryMap hashMap: HashMap<String, String>): Call<CardContent>

        @GET("getNotices.json")
        fun getNotices( @QueryMap hashMap: HashMap<String, String>): Call<CardContent>
    }
}
