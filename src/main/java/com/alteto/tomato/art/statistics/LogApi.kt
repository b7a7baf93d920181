/*
 * Declares a Retrofit service that sends one log request to log.json below the app_log/ path of
 * the configured API URL, with info and events posted as form-encoded fields.
 */
package com.alteto.tomato.art.statistics

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object LogApi :
    AbsApi<LogApi.Interface>() {
    override fun getBaseUrl(): String =
        CommonConfig.apiConfig.url + "app_log/"

    override fun getServiceClass(): Class<*> =
        Interface::class.java

    interface Interface {
        @FormUrlEncoded
        @POST("log.json")
        fun postLog(@Field("info") info: String, @Field("events") events: String): Call<LogContent>
    }
}
