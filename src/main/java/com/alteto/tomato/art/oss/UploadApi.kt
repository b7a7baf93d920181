/*
 * Declares the Retrofit service for the upload endpoint, giving AbsApi its base URL and service
 * interface. Its one call exchanges caller-supplied query parameters for STS credentials, always
 * sending a fixed identity header.
 */
package com.alteto.tomato.art.oss

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.oss.entity.STSContent
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

object UploadApi : AbsApi<UploadApi.Interface>() {

    override fun getBaseUrl(): String {
        // Because the base ends in a slash, Retrofit resolves relative paths such as
        // token/get.json under upload/.
        return CommonConfig.apiConfig.url + "upload/"
    }

    override fun getServiceClass(): Class<*> {
        return UploadApi.Interface::class.java
    }

    interface Interface {
        /**
         * 换取上传OSS 上传token
         */
        @GET("token/get.json")
        @Headers("identity:jz:franchiser")
        fun getToken(@QueryMap params: Map<String, String>): Call<STSContent>
    }
}
