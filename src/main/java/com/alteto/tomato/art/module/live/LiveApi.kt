/*
 * Declares the Retrofit service for live-stream endpoints, with every path resolved against a base
 * URL made from the shared API config plus "live/cappLive/". The two overrides give the AbsApi
 * superclass that base URL and the Interface class. GET methods pass "lid" as a query parameter or
 * take a caller-built parameter map. Every POST method sends form-encoded fields and always
 * includes "lid". Each method returns a Call typed to the content entity the endpoint's JSON is
 * parsed into.
 */
package com.alteto.tomato.art.module.live

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.entity.live.LiveContent
import com.alteto.tomato.art.entity.live.LivePackContent
import com.alteto.tomato.art.entity.live.LivePic
import com.alteto.tomato.art.entity.live.LiveUserContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Live streaming api endpoints.
 */
object LiveApi : AbsApi<LiveApi.Interface>() {

    /**
     * Relative paths such as "listLives.json" resolve against this value, so it must keep its
     * trailing slash; otherwise "cappLive" would be treated as a file name and replaced.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "live/cappLive/"

    override fun getServiceClass(): Class<*> = Interface::class.java

    interface Interface {

        /**
         * Each map entry becomes one query parameter, so the caller decides which keys are sent;
         * an empty map sends none.
         */
        @GET("listLives.json")
        fun listLives(@QueryMap params: Map<String, String>): Call<BaseDataContent<Live>>

        @GET("getLivingInfo.json")
        fun getLivingInfo(@Query("lid") lid: String): Call<LiveContent>

        @GET("getReplayInfo.json")
        fun getReplayInfo(@QueryMap params: Map<String, String>): Call<LiveContent>

        @GET("getReplayVideoInfo.json")
        fun getReplayVideoInfo(@QueryMap params: Map<String, String>): Call<CourseContent>

        @GET("getUsers.json")
        fun getUsers(@QueryMap params: Map<String, String>): Call<LiveUserContent>

        @POST("startLive.json")
        @FormUrlEncoded
        fun startLive(@Field("lid") lid: String): Call<LiveContent>

        @POST("endLive.json")
        @FormUrlEncoded
        fun endLive(@Field("lid") lid: String): Call<BaseContent>

        @POST("tempEndLive.json")
        @FormUrlEncoded
        fun tempEndLive(@Field("lid") lid: String): Call<BaseContent>

        @POST("changeHelperNotice.json")
        @FormUrlEncoded
        fun changeHelperNotice(@Field("lid") lid: String, @Field("helperNotice") msg: String): Call<BaseContent>

        @POST("kick.json")
        @FormUrlEncoded
        fun kick(@Field("lid") lid: String, @Field("fuid") fuid: String): Call<BaseContent>

        @POST("allForbid.json")
        @FormUrlEncoded
        fun allForbid(@Field("lid") lid: String): Call<BaseContent>

        @POST("allUnForbid.json")
        @FormUrlEncoded
        fun allUnForbid(@Field("lid") lid: String): Call<BaseContent>

        @POST("grabRedpack.json")
        @FormUrlEncoded
        fun grabRedpack(@Field("lid") lid: String, @Field("redpackId") redpackId: String): Call<LivePackContent>

        @POST("joinLottery.json")
        @FormUrlEncoded
        fun joinLottery(@Field("lid") lid: String, @Field("lotteryId") lotteryId: String): Call<LivePackContent>

        @GET("getPics.json")
        fun getPics(@Query("lid") lid: String): Call<BaseDataContent<LivePic>>

        /**
         * playLength is sent as a string form field, so callers must convert the number
         * themselves.
         */
        @FormUrlEncoded
        @POST("reportReplayPlayHistory.json")
        fun reportReplayPlayHistory(@Field("lid") lid: String, @Field("wid") wid: String, @Field("playLength") playLength: String):
                Call<com.alteto.tomato.art.entity.content.BaseContent>
    }
}
