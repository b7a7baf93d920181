/*
 * Declares the Retrofit endpoints for account, student, follow, collection, certificate and report
 * features under the api/ path of the configured host. UserApi supplies AbsApi with two things:
 * the base URL and the Interface class. Each endpoint returns an app.types.Call typed by its
 * response content class. GET methods send their parameters as query strings, while
 * @FormUrlEncoded POST methods send them as form body fields.
 */
package com.alteto.tomato.art.module.user

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.pay.OrderContent
import com.alteto.tomato.art.entity.user.BabyWorksContent
import com.alteto.tomato.art.entity.user.CoinDealInfo
import com.alteto.tomato.art.entity.user.ContractsContent
import com.alteto.tomato.art.entity.user.RecommendLotteryInfo
import com.alteto.tomato.art.entity.user.SignTaskContent
import com.alteto.tomato.art.entity.user.StudentStudyReport
import com.alteto.tomato.art.entity.user.UserCert
import com.alteto.tomato.art.entity.user.UserCertContent
import com.alteto.tomato.art.entity.user.UserCertOrder
import com.alteto.tomato.art.entity.user.UserContent
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The object itself holds the API, and its Interface type argument binds AbsApi to the endpoints
 * declared below.
 */
object UserApi: AbsApi<UserApi.Interface>() {

    /**
     * Appends "api/" to the configured url. A url ending in "/" therefore yields "<url>api/", the
     * base against which every relative path below resolves.
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url.plus(
            "api/"
    )

    /**
     * Returns Interface, the same type given as AbsApi's type argument, so the two must stay
     * consistent.
     */
    override fun getServiceClass(): Class<*> {
        return Interface::class.java
    }

    /**
     * Paths have no leading slash. They therefore resolve under the api/ base, whereas a leading
     * slash would replace the base path.
     */
    interface Interface {




        @POST("user/writeOff.json")
        fun writeOff(): Call<BaseContent>


        /**
         * Like writeOff, this is a body-less POST answered with a bare BaseContent.
         */
        @POST("user/logOut.json")
        fun logOut(): Call<BaseContent>


        /**
         * Sends phone and code as form fields. Unlike getVerificationCode, the reply is a
         * UserContent.
         */
        @FormUrlEncoded
        @POST("user/submitVerificationCode.json")
        fun  submitVerificationCode(
                @Field("phone") phone: String,
                @Field("code") code: String
        ): Call<UserContent>

        /**
         * Sends phone as a query parameter and gets back only a BaseContent.
         */
        @GET("user/getVerificationCode.json")
        fun getVerificationCode(
                @Query("phone") phone: String
        ): Call<BaseContent>

        /**
         * Same path and return type as getUserInfo further down.
         */
        @GET("user/getUserInfo.json")
        fun userInfo(): Call<UserContent>

        /**
         * Each map entry becomes a form field. Retrofit throws IllegalArgumentException on a null
         * value, even though the type allows String?.
         */
        @FormUrlEncoded
        @POST("sysFeedBack/report.json")
        fun report(@FieldMap body: Map<String, String?>): Call<BaseContent>



        /**
         * Returns UserContent, unlike the collection deletes below, which return BaseContent.
         */
        @FormUrlEncoded
        @POST("user/deleteStudent.json")
        fun deleteStudent(@FieldMap body: Map<String, String?>): Call<UserContent>

        /**
         * 孩子作品列表
         * */
        @GET("user/getStudentWorkArts.json")
        fun getStudentWorkArts(
                @QueryMap body: Map<String, String?>
        ): Call<BabyWorksContent>

        /**
         * Returns UserContent, like deleteStudent.
         */
        @FormUrlEncoded
        @POST("user/addStudent.json")
        fun addStudent(@FieldMap body: Map<String, String?>): Call<UserContent>



        @GET("user/getUserInfo.json")
        fun getUserInfo(): Call<UserContent>

        @GET("user/getCoinChanges.json")
        fun getCoinChanges(@QueryMap body: Map<String, String?>): Call<BaseDataContent<CoinDealInfo>>

        /**
         * Both fields are non-null and always sent, so a caller changing only one must still pass
         * a value for the other.
         */
        @FormUrlEncoded
        @POST("user/updateUserInfo.json")
        fun updateUserInfo(@Field("name") name: String, @Field("avatar") avatar: String): Call<BaseContent>

        /**
         * Pairs with deleteCollectVideo, which takes the same kind of field map.
         */
        @FormUrlEncoded
        @POST("user/collectVideo.json")
        fun collectVideo(@FieldMap body: Map<String, String?>): Call<BaseContent>

        /**
         * Takes no parameters and returns a BaseDataContent list of StudentStudyReport.
         */
        @GET("levelReport/getReportList.json")
        fun  getReportList() :Call<BaseDataContent<StudentStudyReport>>

        /**
         * 收藏作品
         * */
        @GET("user/getMyLikeWorks.json")
        fun getMyLikeWorks(@QueryMap body: Map<String, String?>): Call<CardContent>

        /**
         * 用户其他信息(未完成任务)
         */
        @GET("user/getMyOtherInfo.json")
        fun getMyOtherInfo(): Call<SignTaskContent>

        /**
         * 签约信息
         * */
        @GET("user/getContractList.json")
        fun getContractList(): Call<ContractsContent>

        /**
         * 签约信息
         * */
        @GET("user/getContractList.json")
        fun getContracts(): Call<ContractsContent>

        /**
         * 邀请入口
         * */
        @GET("userRecommend/getInvite.json")
        fun getInvite(): Call<RecommendLotteryInfo>

        /**
         * 关注用户
         * */
        @GET("user/getMyFollow.json")
        fun getMyFollow(@QueryMap body: Map<String, String?>): Call<UserContent>

        /**
         * 粉丝
         * */
        @GET("user/getMyFans.json")
        fun getMyFans(@QueryMap body: Map<String, String?>): Call<UserContent>

        /**
         * 关注粉丝操作
         * */
        @FormUrlEncoded
        @POST("user/updateFollowUser.json")
        fun updateFollowUser(@FieldMap body: Map<String, String?>): Call<BaseContent>



        /**
         * The only map here typed Map<String, String>, so null values are ruled out at compile
         * time instead of failing inside Retrofit.
         */
        @GET("user/getPersonalInfo.json")
        fun getPersonalInfo(@QueryMap body: Map<String, String>): Call<CardContent>


        /**
         * Pairs with deleteCollectImgTxt below, and getCollectImgTxt lists the results.
         */
        @FormUrlEncoded
        @POST("user/collectImgTxt.json")
        fun collectImgTxt(@FieldMap body: Map<String, String?>): Call<BaseContent>

        @FormUrlEncoded
        @POST("user/deleteCollectImgTxt.json")
        fun deleteCollectImgTxt(@FieldMap body: Map<String, String?>): Call<BaseContent>


        /**
         * Like the other collection lists, this returns CardContent built from query parameters.
         */
        @GET("user/getCollectImgTxt.json")
        fun getCollectImgTxt(@QueryMap body: Map<String, String?>): Call<CardContent>

        /**
         * Lists the items saved through collectVideo.
         */
        @GET("user/getCollectVideo.json")
        fun getCollectVideo(@QueryMap body: Map<String, String?>): Call<CardContent>


        /**
         * Lists the items saved through collectPlaylist.
         */
        @GET("user/getCollectPlaylist.json")
        fun getCollectPlaylist(@QueryMap body: Map<String, String?>): Call<CardContent>

        /**
         * 创建美术等级证书订单
         * */
        @FormUrlEncoded
        @POST("cert/createArtOrder.json")
        fun createArtOrder(@FieldMap body: Map<String, String?>): Call<OrderContent>

        /**
         * 创建Grade等级订单
         * */
        @FormUrlEncoded
        @POST("cert/createGradeOrder.json")
        fun createGradeOrder(@FieldMap body: Map<String, String?>): Call<OrderContent>

        /**
         * 我的证书
         */
        @GET("cert/getMyArtCerts.json")
        fun getMyArtCerts(): Call<BaseDataContent<UserCert>>

        /**
         * 我的证书获取单个详情
         */
        @GET("cert/getMyArtCertInfo.json")
        fun getMyArtCertInfo(@Query("id") id: String): Call<UserCertContent>

        /**
         * 我的等级证书获取列表
         */
        @GET("cert/getMyGradeCerts.json")
        fun getMyGradeCerts(): Call<BaseDataContent<UserCert>>

        /**
         * 我的证书获取单个详情
         */
        @GET("cert/getMyGradeCertInfo.json")
        fun getMyGradeCertInfo(@Query("id") id: String): Call<UserCertContent>

        /**
         * 等级证书(纸质证书)订单
         */
        @GET("cert/getMyPaperCertOrders.json")
        fun getMyPaperCertOrders(@QueryMap body: Map<String, String?>): Call<BaseDataContent<UserCertOrder>>

        /**
         * 等级证书(纸质证书)申请退款
         */
        @FormUrlEncoded
        @POST("cert/refundApply.json")
        fun refundApply(@FieldMap body: Map<String, String?>): Call<BaseContent>

        /**
         * Pairs with deleteCollectPlaylist below.
         */
        @FormUrlEncoded
        @POST("user/collectPlaylist.json")
        fun collectPlaylist(@FieldMap body: Map<String, String?>): Call<BaseContent>

        /**
         * Removes what collectPlaylist added and returns only BaseContent.
         */
        @FormUrlEncoded
        @POST("user/deleteCollectPlaylist.json")
        fun deleteCollectPlaylist(@FieldMap body: Map<String, String?>): Call<BaseContent>

        /**
         * Removes what collectVideo added and returns only BaseContent.
         */
        @FormUrlEncoded
        @POST("user/deleteCollectVideo.json")
        fun deleteCollectVideo(@FieldMap body: Map<String, String?>): Call<BaseContent>

        /**
         * 上报播放历史
         */
        @FormUrlEncoded
        @POST("user/reportPlayHistory.json")
        fun reportPlayHistory(@FieldMap body: Map<String, String?>): Call<BaseContent>


    }
}
