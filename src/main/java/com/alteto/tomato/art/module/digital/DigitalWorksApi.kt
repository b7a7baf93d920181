/*
 * Declares the Retrofit GET endpoints for the list of recommended collectible cards, a paged
 * version of that list, and the welcome-page metadata. The two overrides hand AbsApi the Interface
 * class and the base URL that these relative paths resolve against.
 */
package com.alteto.tomato.art.module.digital

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.art.DigitalWelcomPic
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.content.CardContent
import app.types.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

object DigitalWorksApi : AbsApi<DigitalWorksApi.Interface>() {
    /**
     * The configured url is joined straight to api/treasure/, so it must end with a slash;
     * getRecomTreasureCards.json then resolves to that url plus
     * api/treasure/getRecomTreasureCards.json.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/treasure/"

    override fun getServiceClass(): Class<*> = Interface::class.java

    interface Interface {
        /**
         * 获取推荐藏品列表
         */
        @GET("getRecomTreasureCards.json")
        fun getRecomTreasureCards(): Call<BaseDataContent<Card>>

        /**
         * 获取推荐藏品分页列表
         */
        @GET("getRecomTreasureCardsPage.json")
        fun getRecomTreasureCardsPage(@QueryMap params: HashMap<String, String>): Call<CardContent>


        /**
         * 获取欢迎页meta
         */
        @GET("getWelcomeMeta.json")
        fun getWelcomeMeta(): Call<DigitalWelcomPic>
    }
}
