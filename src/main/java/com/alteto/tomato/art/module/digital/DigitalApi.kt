/*
 * Declares Retrofit endpoints under the treasure path of the configured API host, and hands AbsApi
 * the base URL and the interface class to build calls from.
 */
package com.alteto.tomato.art.module.digital

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.entity.pay.OrderContent
import app.types.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object DigitalApi : AbsApi<DigitalApi.Interface>() {
    override fun getBaseUrl(): String {
        // Endpoint paths resolve against this base, so the configured url must end with a slash or
        // the segments run together.
        return CommonConfig.apiConfig.url + "api/treasure/"
    }

    /**
     * This must be the same interface as the AbsApi type argument.
     */
    override fun getServiceClass(): Class<*> {
        return Interface::class.java
    }

    interface Interface {
        // 获取二创的其他信息
        @GET("getCreateMeta.json")
        fun getCreateMeta(@Query("workId") id: String): Call<DigitalEditInfo>

        /**
         * This returns the same response type as getCreateMeta, but is queried by id instead of
         * workId.
         */
        @GET("getMatchArtCreateMeta.json")
        fun getMatchArtCreateMeta(@Query("id") id: String): Call<DigitalEditInfo>

        // 获取二创的订单信息
        @FormUrlEncoded
        @POST("createOrder.json")
        fun createOrder(@FieldMap params: HashMap<String, String>): Call<OrderContent>
    }
}
