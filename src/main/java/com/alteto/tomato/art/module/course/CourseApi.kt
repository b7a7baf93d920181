/*
 * Declares the Retrofit calls for course packs, resolved under api/course/ on the configured API
 * URL. They cover listing, tags, pack details, purchase, play-history reporting, homework and
 * audition week data. Every POST is form-encoded. getService builds the service through
 * TomatoNetClient.create(this), the same call the list screen makes directly.
 */
package com.alteto.tomato.art.module.course

import app.common.CommonConfig
import app.net.TomatoNetClient
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseSingleDataContent
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.course.CourseDateContent
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.pay.OrderContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object CourseApi : AbsApi<CourseApi.CourseService>() {

    override fun getBaseUrl(): String {
        return CommonConfig.apiConfig.url + "api/course/"
    }

    override fun getServiceClass(): Class<*> {
        return CourseService::class.java
    }

    fun getService(): CourseService = TomatoNetClient.create(this)

    interface CourseService {
        @POST("reservePack.json")
        @FormUrlEncoded
        fun reservePack(@Field("pid") pid: String): Call<BaseContent>

        @GET("getMyCoursePage.json")
        fun getMyCoursePage(@QueryMap map: MutableMap<String, String>): Call<CourseContent>

        // The list screen passes size, start and an optional tid here.
        @GET("getCourseList.json")
        fun getCourseList(@QueryMap map: MutableMap<String, String>): Call<CourseContent>

        // getTags and fetchCourseContent request the same endpoint with no parameters.
        @GET("getTags.json")
        fun getTags(): Call<CourseContent>

        @GET("getTags.json")
        fun fetchCourseContent(): Call<CourseContent>

        @GET("getCoursePackDetail.json")
        fun getCoursePackDetail(@Query("pid") pid: String): Call<CourseContent>

        // type is sent as a form field next to pid, and the reply is an order, unlike buyByCoin.
        @POST("buyByMoney.json")
        @FormUrlEncoded
        fun buyByMoney(@Field("pid") pid: String, @Field("type") type: String): Call<OrderContent>

        @GET("getCpDetailByCard.json")
        fun getCpDetailByCard(@Query("pid") pid: String): Call<BaseSingleDataContent<CoursePack>>

        // The two getCourseContent overloads differ in parameter count: this one asks the audio
        // endpoint by id, and the three-argument one asks the video endpoint by wid.
        @GET("getCourseAudioInfo.json")
        fun getCourseContent(@Query("id") aid: String, @Query("pid") pid: String): Call<CourseContent>

        @POST("reportAudioPlayHistory.json")
        @FormUrlEncoded
        fun playHistory(@FieldMap params: MutableMap<String, String>): Call<BaseContent>

        @GET("getCourseVideoInfo.json")
        fun getCourseContent(@Query("wid") wid: String, @Query("pid") pid: String, @Query("withPackInfo") withPackInfo: String): Call<CourseContent>

        @POST("reportCvPlayHistory.json")
        @FormUrlEncoded
        fun savePlayHistory(@Field("wid") wid: String, @Field("playLength") playLength: String): Call<BaseContent>

        // submitWork and saveHomework post to the same endpoint; this one sends any fields, while
        // saveHomework sends exactly wid, pid and pics.
        @POST("saveHomework.json")
        @FormUrlEncoded
        fun submitWork(@FieldMap params: MutableMap<String, String>): Call<BaseContent>

        @GET("getAuditionWeekData.json")
        fun getAuditionWeekData(): Call<CourseDateContent>

        @POST("saveHomework.json")
        @FormUrlEncoded
        fun saveHomework(@Field("wid") wid: String, @Field("pid") pid: String, @Field("pics") pics: String): Call<BaseContent>

        @POST("buyByCoin.json")
        @FormUrlEncoded
        fun buyByCoin(@Field("pid") pid: String): Call<BaseContent>

    }
}
