/*
 * Shows the live room's message list and a slide-in card for one product. initView must run first:
 * it binds the lateinit mBinding and hands the list view to the hosting activity, which fills it
 * with messages. initProductView, showProductViewFromIm, removeProductView and hideProductView
 * show or hide the card. They share mShopProduct, the product on the card. Tapping the card opens
 * that product's detail page in a WebActivity.
 */
package com.alteto.tomato.art.module.live.fragment

import android.view.View
import android.view.animation.AnimationUtils
import app.image.loadImage as loadImageTransformed
import app.webview.H5UrlHelper
import com.alteto.tomato.art.R
import app.ui.binding.LiveMsgDetailBinding as LiveMsgDetailFragmentLayerBinding
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.tencent.TcAudienceNewLiveActivity
import com.alteto.tomato.art.module.webView.WebActivity
import java.text.DecimalFormat

class LiveMsgListFragment : BaseLiveTabFragment() {

    private lateinit var mBinding: LiveMsgDetailFragmentLayerBinding

    companion object {
        fun newInstance(): LiveMsgListFragment {
            return LiveMsgListFragment()
        }
    }

    override fun initData() {

    }


    override fun initView() {
        mBinding = LiveMsgDetailFragmentLayerBinding.bind(mRootView)

        // The cast throws if the fragment is hosted by any activity other than
        // TcAudienceNewLiveActivity.
        val activity: BaseLiveActivity =
            mActivity as TcAudienceNewLiveActivity
        activity.initLiveMsgListView(mBinding.recView)
        mBinding!!.productWindowCloseImage.setOnClickListener{hideProductView()}

        // A tap does nothing when no product id is stored. Otherwise it calls setNeedPause(false)
        // on the activity, then opens the goods detail URL with productId appended as a parameter.
        mBinding!!.productWindowLayout.setOnClickListener{
            mLiveActivity?.run {
                if (mShopProduct?.productId != null) {

                    mLiveActivity?.setNeedPause(false)
                    val webAttr = WebAttr()
                    webAttr.title = mShopProduct?.name ?: ""
                    webAttr.refer = "product_info"
                    webAttr.url =
                        H5UrlHelper.appendParam(H5UrlHelper.goodsDetailUrl, "productId", mShopProduct?.productId!!)
                    WebActivity.start(mLiveActivity!!, webAttr)

                }
            }
        }


    }

    override fun refreshData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.live_msg_detail_fragment_layer
    }

    fun getRefer(): String {
        return javaClass.simpleName
    }



    /**
     * Set by showProductViewFromIm and read by the card click and removeProductView.
     * hideProductView does not clear it, so it keeps the last product after the card is hidden.
     */
    private var mShopProduct: ShopProduct? = null
    /**
     * The animation and visibility change happen even for a null product. The null is still
     * stored, but the card's image, title and price keep their previous values.
     */
    fun  showProductViewFromIm(shopProduct: ShopProduct?){
        mBinding.productWindowLayout.clearAnimation()
        mBinding.productWindowLayout.startAnimation(AnimationUtils.loadAnimation(mLiveActivity, R.anim.slide_in_right))
        mBinding.productWindowLayout.visibility = View.VISIBLE

        this.mShopProduct = shopProduct
        shopProduct?.let {
            context?.loadImageTransformed(
                mBinding.productImage,
                shopProduct?.thumbnail ?: "", R.mipmap.ic_default_photo, R.mipmap.ic_default_photo
            )
            mBinding.productTitleTv.text = shopProduct?.name ?: ""
            // "#.##" keeps at most two decimals and drops trailing zeros, so "12.50" shows as
            // "12.5" and "10.00" as "10". A null price shows "0".
            val decimalFormat = DecimalFormat("#.##")
            // 有促销价时展示促销价，否则展示原价
            mBinding.productPriceTv.text =
                if (shopProduct?.promoteMoney.isNullOrEmpty())
                    decimalFormat.format(shopProduct.money?.toDouble() ?: 0.0)
                else
                    decimalFormat.format(shopProduct.promoteMoney?.toDouble() ?: 0.0)

        }
    }

    /**
     * Visibility goes to GONE before the slide-out animation starts.
     */
    fun  hideProductView(){
        mBinding.productWindowLayout.visibility = View.GONE
        mBinding.productWindowLayout.clearAnimation()
        mBinding.productWindowLayout.startAnimation(
            AnimationUtils.loadAnimation(
                mLiveActivity,
                R.anim.slide_out_right
            )
        )

    }
    /**
     * Hides the card only if it is visible and showing the same product id. Two null ids also
     * count as a match.
     */
    public  fun  removeProductView(shopProduct: ShopProduct?){
        if (mBinding.productWindowLayout.visibility == View.VISIBLE &&
            this.mShopProduct?.productId == shopProduct?.productId){
            hideProductView()
        }
    }
    /**
     * A null product or hide = true hides the card. While a product card is visible, a new product
     * is ignored and does not replace it.
     */
    public fun initProductView(shopProduct: ShopProduct?, hide: Boolean = false){
            if (shopProduct != null && !hide){
                if (mBinding.productWindowLayout.visibility == View.VISIBLE && mShopProduct != null){
                    // 商品窗口已在显示时不重复弹出

                } else {
                    showProductViewFromIm(shopProduct)
                }
            } else {
                hideProductView()
            }
    }

}
