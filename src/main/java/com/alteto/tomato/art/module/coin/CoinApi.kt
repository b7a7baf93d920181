/*
 * Declares the coin endpoints as a Retrofit-annotated interface whose base URL is the configured
 * API root plus api/coin/. It has a GET for the product list and a form-encoded POST that sends
 * pid and type and returns an order.
 */
package com.alteto.tomato.art.module.coin

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.pay.OrderContent
import com.alteto.tomato.art.entity.user.RechargeCoinContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

object CoinApi : AbsApi<CoinApi.Interface>() {

    override fun getBaseUrl(): String =
        CommonConfig.apiConfig.url + "api/coin/"

    override fun getServiceClass(): Class<*> =
        Interface::class.java


    interface Interface {

        @GET("getProducts.json")
        fun getProducts(): Call<RechargeCoinContent>

        @POST("buyCoin.json")
        @FormUrlEncoded
        fun buyCoin(@Field("pid") pid: String,
                    @Field("type") type: String): Call<OrderContent>
    }

}
