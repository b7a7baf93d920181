/*
 * Declares the task endpoints under the configured API root plus api/task/. They cover a task list
 * fetch and two GET lists of RecomStudent whose query parameters come from caller-built maps.
 * There is also a body-less POST for the daily share sign-in and a form-encoded POST that reports
 * a share with its type and target.
 */
package com.alteto.tomato.art.module.coin

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.user.RecomStudent
import com.alteto.tomato.art.entity.user.SignContent
import com.alteto.tomato.art.entity.user.SignTaskContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

object CoinTaskApi : AbsApi<CoinTaskApi.Interface>() {

    override fun getBaseUrl(): String =
        CommonConfig.apiConfig.url + "api/task/"

    override fun getServiceClass(): Class<*> =
        Interface::class.java


    interface Interface {


        @GET("getTasks.json")
        fun getTasks(): Call<SignTaskContent>

        @GET("getMyRecomContracts.json")
        fun getMyRecomContracts(@QueryMap params: HashMap<String, String>): Call<BaseDataContent<RecomStudent>>

        @GET("getMyRecomAuditions.json")
        fun getMyRecomAuditions(@QueryMap params: HashMap<String, String>): Call<BaseDataContent<RecomStudent>>
        @POST("shareDaySignIn.json")
        fun shareDaySignIn(): Call<SignContent>
        /**
         * FormUrlEncoded is required for the Field parameters, which are sent in the request body.
         */
        @FormUrlEncoded
        @POST("shareSuc.json")
        fun shareSuccess(
                @Field("type") type: String,
                @Field("target") target:String
        ): Call<SignContent>


    }

}
