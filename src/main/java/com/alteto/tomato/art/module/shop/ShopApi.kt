/*
 * Declares the shop endpoints as a Retrofit-annotated interface and ties it to a base URL through
 * AbsApi. getBaseUrl appends "shop/capp/" to the configured API root, and every relative path in
 * ShopService resolves under that base. getServiceClass gives AbsApi the interface class. Callers
 * such as BaseShopOrderActivity get a service through TomatoNetClient.create(ShopApi) and enqueue
 * the Call that each method returns.
 */
package com.alteto.tomato.art.module.shop

import app.common.CommonConfig
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.content.BaseSingleDataContent
import com.alteto.tomato.art.entity.pay.OrderContent
import com.alteto.tomato.art.entity.shop.Address
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.shop.ShopProductContent
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.entity.shop.UserService
import app.types.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

object ShopApi : AbsApi<ShopApi.ShopService>() {

    override fun getBaseUrl(): String {
        // For example, with a root of "R/", cancelOrder's "purchaseOrder/cancelOrder.json"
        // resolves to "R/shop/capp/purchaseOrder/cancelOrder.json"; the trailing slash keeps
        // "capp" in resolved paths, and the root needs its own trailing slash for the
        // concatenation to form a path.
        return CommonConfig.apiConfig.url + "shop/capp/"
    }

    override fun getServiceClass(): Class<*> {
        // Must match the generic argument ShopService, so that the service built from it has the
        // declared methods.
        return ShopService::class.java
    }

    interface ShopService {

        /**
         * 删除购物车
         */
        @FormUrlEncoded
        @POST("shopCart/del.json")
        fun deleteShopCart(@Field("shopCartId") shopCartId: String): Call<BaseContent?>

        /**
         * 更新购物车商品数量
         */
        @FormUrlEncoded
        @POST("shopCart/updateNum.json")
        fun updateShopCartNum(
            @Field("shopCartId") shopCartId: String,
            @Field("num") num: String,
        ): Call<BaseContent?>

        /**
         * 获取我的订单
         */
        @GET("purchaseOrder/getMyOrders.json")
        fun getMyOrders(@QueryMap map: Map<String, String>): Call<BaseDataContent<ShopProductOrder?>?>

        /**
         * 购物车列表
         */
        @GET("shopCart/list.json")
        fun getShopCartList(): Call<BaseDataContent<ShopProduct?>?>

        /**
         * 获取当前直播商品
         */
        @GET("product/getProductsInLive.json")
        fun getProductsInLive(@Query("lid") lid: String): Call<BaseDataContent<ShopProduct>>

        /**
         * 确认收货
         */
        @FormUrlEncoded
        @POST("purchaseOrder/confirmReceive.json")
        fun confirmReceive(
            @Field("orderNo") orderNum: String,
            @Field("id") id: String,
        ): Call<BaseContent>

        /**
         * 获取商品列表
         */
        @GET("product/getProductList.json")
        fun getProductList(@QueryMap map: Map<String, String>): Call<ShopProductContent?>

        /**
         * 获取我的地址列表
         */
        @GET("shippingAddress/getAddressList.json")
        fun getAddressList(): Call<BaseDataContent<Address?>?>

        /**
         * 根据单个订单号，获取订单的信息
         */
        @GET("purchaseOrder/getOrderInfo.json")
        fun getOrderInfo(@Query("orderNo") orderNo: String): Call<BaseSingleDataContent<ShopProductOrder?>>

        /**
         * 获取订单支付信息
         */
        @GET("purchaseOrder/getAppPayInfo.json")
        fun getAppPayInfo(
            @Query("orderNo") orderNo: String,
            @Query("type") type: String,
        ): Call<OrderContent?>

        /**
         * 取消订单
         */
        @FormUrlEncoded
        @POST("purchaseOrder/cancelOrder.json")
        fun cancelOrder(@Field("orderNo") orderNo: String): Call<BaseContent>

        /**
         * 获取用户服务信息
         */
        @GET("product/getCSH.json")
        fun getUserService(): Call<UserService>

    }
}
