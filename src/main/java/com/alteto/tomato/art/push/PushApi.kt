/*
 * Retrofit API for push. The base URL is the configured api url plus "api/push/", and Interface is
 * the service class built against it.
 */
package com.alteto.tomato.art.push

import app.common.CommonConfig
import app.types.Call
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 推送 */
object PushApi : AbsApi<PushApi.Interface>() {

    /**
     * Plain concatenation: the configured url must end with a slash, or "api/push/" is joined to
     * its last segment.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/push/"

    override fun getServiceClass(): Class<*> = Interface::class.java

    interface Interface {
        /** 绑定个推 clientId 到当前用户 */
        @FormUrlEncoded
        @POST("bindPushId.json")
        fun bindPushId(@Field("clientId") clientId: String): Call<BaseContent>
    }
}
