/*
 * Declares the Retrofit calls for comments, resolved under api/comment/ on the configured API URL.
 * getBaseUrl and getServiceClass give AbsApi the URL and the interface to build. CommentService
 * extends Interface, so a service built from it carries the three Interface calls plus
 * loadComments.
 */
package com.alteto.tomato.art.module.comment

import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.CardContent
import app.common.CommonConfig
import app.types.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

object CommentApi : AbsApi<CommentApi.Interface>() {

    /**
     * The endpoint paths are relative names such as sendComment.json, so they resolve inside this
     * api/comment/ prefix.
     */
    override fun getBaseUrl(): String {
        return CommonConfig.apiConfig.url + "api/comment/"
    }

    /**
     * Returns the subtype rather than Interface, so the built service also exposes loadComments.
     */
    override fun getServiceClass(): Class<*> {
        return CommentService::class.java
    }

    interface Interface {
        /**
         * Each map entry is sent as one form field in the POST body.
         */
        @FormUrlEncoded
        @POST("sendComment.json")
        fun sendComment(@FieldMap map:MutableMap<String, String>): Call<BaseContent>
        /**
         * getComments and getCommentCards hit the same endpoint with the same query map and differ
         * only in name.
         */
        @GET("getComments.json")
        fun getComments(@QueryMap map:MutableMap<String, String>): Call<CardContent>
        @GET("getComments.json")
        fun getCommentCards(@QueryMap map:MutableMap<String, String>): Call<CardContent>
    }

    /** 评论列表（播放页的评论按 ctid、type 分页） */
    interface CommentService : Interface {
        /**
         * The map's value type allows null.
         */
        @GET("getComments.json")
        fun loadComments(@QueryMap map: Map<String, String?>): Call<CardContent>
    }
}
