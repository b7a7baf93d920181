/*
 * Declares the artwork endpoints as a Retrofit interface and exposes them through an AbsApi
 * singleton. getServiceClass hands Interface to the base class, and getBaseUrl supplies the prefix
 * that every relative path such as "getRecomHome.json" resolves against. The seven feed queries
 * take a free-form query map and return CardContent, and the two state-changing calls are
 * form-encoded POSTs that send a field map.
 */
package com.alteto.tomato.art.module.arts

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.art.ArtContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.user.UserMatch
import com.alteto.tomato.art.entity.user.UserMatchWorkContent
import com.alteto.tomato.art.share.entity.PosterMeta
import app.types.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object ArtApi : AbsApi<ArtApi.Interface>() {

    override fun getServiceClass(): Class<*> = Interface::class.java

    /**
     * The configured root is joined directly with "api/works/", so it needs a trailing slash for
     * the relative paths to land under that prefix.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/works/"

    interface Interface {

        @GET("getPosterMeta.json")
        fun getPosterMeta(): Call<PosterMeta>

        @POST("updateOpenInfo.json")
        @FormUrlEncoded
        fun updateOpenInfo(@FieldMap params: Map<String, String>): Call<BaseContent>

        /**
         * Each entry in the map becomes a query parameter, so callers choose paging and filter
         * keys; an empty map sends none.
         */
        @GET("getRecomHome.json")
        fun getRecomHome(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getFollowWorks.json")
        fun getFollowWorks(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getRecomWorksTopic.json")
        fun getRecomWorksTopic(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getWorksForCity.json")
        fun getWorksForCity(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getWorksForClass.json")
        fun getWorksForClass(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getWorksForAge.json")
        fun getWorksForAge(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @GET("getThemeWorks.json")
        fun getThemeWorks(@QueryMap params: HashMap<String, String>): Call<CardContent>

        @POST("updateLike.json")
        @FormUrlEncoded
        fun updateLike(@FieldMap params: Map<String, String>): Call<BaseContent>

        /**
         * Both ids are sent as required query parameters named worksId and workAuthorId.
         */
        @GET("getStudentInfo.json")
        fun getStudentInfo(@Query("worksId") worksId: String, @Query("workAuthorId") workAuthorId: String): Call<ArtContent>

        /**
         * The request takes no parameters and returns a list wrapper of UserMatch items.
         */
        @GET("getActivityList.json")
        fun getActivityList(): Call<BaseDataContent<UserMatch>>

        @GET("getMyMatchArts.json")
        fun getMyMatchArts(): Call<UserMatchWorkContent>

    }
}
