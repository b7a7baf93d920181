/*
 * Declares the Retrofit service for the AI course endpoints, which AbsApi builds from the service
 * class and base URL supplied here. Each method returns a Call for the caller to run. GET methods
 * send ids as query parameters, and POST methods send form-encoded fields.
 */
package com.alteto.tomato.art.module.ai

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.module.zenbeza.course.model.AIInfoContent
import com.alteto.module.zenbeza.course.model.AISeriesContent
import com.alteto.tomato.art.entity.ai.ZenbeZaContent
import com.alteto.tomato.art.entity.ai.AiPartVideosContent
import com.alteto.tomato.art.entity.ai.AiTeacherVideoContent
import com.alteto.tomato.art.entity.content.BaseContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object ZenbeZaApi : AbsApi<ZenbeZaApi.ZenbeZaService> () {

    override fun getServiceClass(): Class<out Any> {
        return ZenbeZaApi.ZenbeZaService::class.java
    }

    override fun getBaseUrl(): String {
        // Relative paths such as getAiInfo.json resolve under this prefix, so the configured url
        // must end with a slash for the join to be valid.
        var url = CommonConfig.apiConfig.url+"api/courseAi/"
        return url
    }

    interface ZenbeZaService {

        /**
         * Same endpoint as getAiInfo below, but its response is parsed into ZenbeZaContent instead
         * of AIInfoContent.
         */
        @GET("getAiInfo.json")
        fun fetchAiInfo(@Query("pid")pid: String,@Query("aid")aid:String): Call<ZenbeZaContent>

        /** AI 课程详情（课程连播用） */
        @GET("getAiInfo.json")
        fun getAiInfo(@Query("pid")pid: String,@Query("aid")aid:String): Call<AIInfoContent?>

        /** 系列课下的课程 */
        @GET("getAiLessons.json")
        fun getAiLessons(@Query("pid")pid: String): Call<AISeriesContent?>

        /** 上报环节学习记录 */
        @FormUrlEncoded
        @POST("reportMaterial.json")
        fun reportMaterial(@FieldMap map: Map<String, String>): Call<BaseContent?>

        @GET("getPartVideos.json")
        fun fetchPartVideos(@Query("aid")aid:String,@Query("partId")partId: String): Call<AiPartVideosContent>

        @GET("getTeacherVideo.json")
        fun fetchTeacherVideo(@Query("aid")aid:String): Call<AiTeacherVideoContent>

        /**
         * Marks one part of a course as finished by sending aid and partId as form fields.
         */
        @FormUrlEncoded
        @POST("reportPartFinish.json")
        fun reportPartFinish(@Field("aid")aid:String,@Field("partId")partId: String): Call<BaseContent>

    }
}
