/*
 * Declares a form-encoded POST to exchange.json that sends one pid field and returns a Call of
 * BaseContent, with requests resolved against the common API url plus the packExchange path.
 */
package com.alteto.tomato.art.module.course

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object CoursePayApi : AbsApi<CoursePayApi.Interface>() {
    interface Interface {
        @POST("exchange.json")
        @FormUrlEncoded
        fun exchange(@Field("pid") pid: String): Call<BaseContent>
    }

    override fun getBaseUrl(): String {
        // The trailing slash matters because Retrofit appends the relative exchange.json to it
        // instead of replacing the last segment.
        return CommonConfig.apiConfig.url + "franchise/share/packExchange/"
    }

    override fun getServiceClass(): Class<*> {
        return Interface::class.java
    }
}
