/*
 * Declares the class-module endpoints under api/class/ on the configured API url, built by the
 * shared network client. Reads use GET with single query parameters or a QueryMap. Writes post
 * form fields from a map, so callers must supply the keys named on each method. getService returns
 * the created service cast to whatever type the caller asks for.
 */
package com.alteto.tomato.art.module.classa

import app.common.CommonConfig
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.art.ArtContent
import com.alteto.tomato.art.entity.classa.LessonContent
import com.alteto.tomato.art.entity.classa.LessonReportContent
import com.alteto.tomato.art.entity.classa.LessonTeacherReportContent
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.play.VideoContent
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** 班级：课表、请假、课堂作品、评价老师、线上课视频与作业 */
object ClassApi : AbsApi<ClassApi.ClassService>() {

    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/class/"

    override fun getServiceClass(): Class<*> = ClassService::class.java

    /**
     * The cast is unchecked: asking for any type other than ClassService fails with a
     * ClassCastException where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(): T = TomatoNetClient.create(this) as T

    interface ClassService {
        /** 按状态查课表：lessonStatus、start、size */
        @GET("getTimetablesForStatus.json")
        fun getTimetablesForStatus(@QueryMap params: Map<String, String>): Call<LessonContent>

        /** 请假：schoolId、lessonId、reason */
        @FormUrlEncoded
        @POST("leave.json")
        fun leave(@FieldMap params: Map<String, String>): Call<BaseContent>

        /** 取消请假：schoolId、lessonId */
        @FormUrlEncoded
        @POST("cancelLeave.json")
        fun cancelLeave(@FieldMap params: Map<String, String>): Call<BaseContent>

        @GET("getWorksByLesson.json")
        fun getWorksByLesson(@Query("schoolId") schoolId: String, @Query("lessonId") lessonId: String): Call<ArtContent>

        /** 课堂报告：各项点评、老师评语、荣誉图片 */
        @GET("getLessonReport.json")
        fun getLessonReport(@Query("schoolId") schoolId: String, @Query("lessonId") lessonId: String): Call<LessonReportContent>

        @GET("getSatisfy.json")
        fun getSatisfy(@Query("schoolId") schoolId: String, @Query("lessonId") lessonId: String): Call<LessonTeacherReportContent>

        @FormUrlEncoded
        @POST("saveSatisfy.json")
        fun saveSatisfy(@FieldMap params: Map<String, String>): Call<BaseContent>

        @GET("getHomework.json")
        fun getHomework(@Query("schoolId") schoolId: String, @Query("lessonId") lessonId: String): Call<ArtContent>

        /** 提交线上课作业：pic、pictures、title、audio、audioDuration、wid 及课的 schoolId、lessonId */
        @FormUrlEncoded
        @POST("saveHomework.json")
        fun saveHomework(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Call<BaseContent>

        /** 课堂视频：播放地址、封面、说明与上次播放位置 */
        @GET("getVideoInfo.json")
        fun getVideoInfo(@Query("wid") wid: String): Call<VideoContent>

        /** 线上课视频：播放地址与学习进度；type 为视频类型 */
        @GET("getOsPlayInfo.json")
        fun getOsPlayInfo(@Query("wid") wid: String, @Query("type") type: String): Call<VideoContent>

        /** 上报线上课播放进度，playLength 为 -1 表示已看完 */
        @GET("reportOsPlayHistory.json")
        fun reportOsPlayHistory(@Query("wid") wid: String, @Query("playLength") playLength: String): Call<BaseContent>
    }
}
