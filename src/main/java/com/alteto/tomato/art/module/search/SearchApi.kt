package com.alteto.tomato.art.module.search

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.search.SearchContent
import app.types.Call
import t.w.f_2
import t.w.u_2

object SearchApi : AbsApi<SearchApi.SearchService>() {

    override fun getBaseUrl() = CommonConfig.apiConfig.hostUrl() + "api/search/"

    override fun getServiceClass(): Class<*> = SearchService::class.java

    interface SearchService {
        @f_2("srch.json")
        fun fetchSearchCards(@u_2 params: Map<String, String>): Call<CardContent>

        @f_2("tomato.json")
        fun fetchTomatoSearch(@u_2 params: Map<String, String>): Call<SearchContent>
    }
}
