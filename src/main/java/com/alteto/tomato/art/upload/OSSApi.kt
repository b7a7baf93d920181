/*
 * Retrofit service for fetching STS upload credentials from upload/token/get.json. Its three
 * methods call that endpoint with a caller-supplied query map and return the same STSContent type.
 * They differ only in the fixed identity header that each one sends.
 */
package com.alteto.tomato.art.upload

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.oss.entity.STSContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

object OSSApi :
    AbsApi<OSSApi.Interface>() {
    override fun getBaseUrl(): String =
        CommonConfig.apiConfig.url + "upload/"

    override fun getServiceClass(): Class<*> =
        Interface::class.java

    interface Interface {
        /**
         * 获取直传 oss 方式传输的 TOKEN
         */
        @GET("token/get.json")
        @Headers("identity:jz:franchiser")
        fun getToken(@QueryMap param: Map<String, String>): Call<STSContent>

        /**
         * Identical to getToken except for the identity header value.
         */
        @GET("token/get.json")
        @Headers("identity:jz:wv")
        fun getWebViewToken(@QueryMap param: Map<String, String>): Call<STSContent>

        @GET("token/get.json")
        @Headers("identity:jz:audio")
        fun getAudioToken(@QueryMap param: Map<String, String>): Call<STSContent>
    }
}
