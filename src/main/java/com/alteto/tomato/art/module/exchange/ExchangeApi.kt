/*
 * Declares the redeem endpoints that list a user's redemptions and fetch the details of one
 * redemption. Each one takes its query parameters from a map and resolves against the base URL
 * given to AbsApi.
 */
package com.alteto.tomato.art.module.exchange

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.exchange.UserExchangeContent
import com.alteto.tomato.art.entity.exchange.UserExchangeGiftContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

object ExchangeApi : AbsApi<ExchangeApi.Interface>() {
    /**
     * Paths such as getMyRedeems.json resolve under api/redeem/, so the configured url needs its
     * own trailing slash.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/redeem/"

    override fun getServiceClass(): Class<*> = Interface::class.java

    /**
     * 兑换的工具
     */
    interface Interface {
        /**
         * 获取兑换
         */
        @GET("getMyRedeems.json")
        fun getMyRedeems(@QueryMap params: HashMap<String, String>): Call<UserExchangeContent>

        /**
         * 获取详情
         */
        @GET("getMyRedeemDetail.json")
        fun getMyRedeemDetail(@QueryMap params: HashMap<String, String>): Call<UserExchangeGiftContent>
    }
}
