/*
 * Declares the search endpoints as a Retrofit service for AbsApi. fetchSearchCards backs the paged
 * card search in PlSearchActivity, whose map carries size, start, keyword and an optional tid.
 */
package com.alteto.tomato.art.module.search

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.search.SearchContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SearchApi : AbsApi<SearchApi.SearchService>() {

    /**
     * The trailing slash keeps srch.json and tomato.json resolving under api/search/.
     */
    override fun getBaseUrl() = CommonConfig.apiConfig.url + "api/search/"

    override fun getServiceClass(): Class<*> = SearchService::class.java

    interface SearchService {
        @GET("srch.json")
        fun fetchSearchCards(@QueryMap params: Map<String, String>): Call<CardContent>

        @GET("tomato.json")
        fun fetchTomatoSearch(@QueryMap params: Map<String, String>): Call<SearchContent>
    }
}
