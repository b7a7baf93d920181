/*
 * Renders one product row of a shop order: picture, name, quantity, price, spec line or bundled
 * goods list, and the scan and confirm-receipt buttons, all from the ShopProduct stored by
 * setContent. setContent saves the item and position, then setViewInfo fills the base fields and
 * calls setActionView, setModelView and setProductMoney, each of which reads the stored item
 * again. Both buttons follow one rule: a pack with more than one goods entry opens a shared goods
 * dialog, otherwise the first entry (or null) goes to the hosting BaseShopOrderActivity. Taps on
 * the row itself go to the adapter's item listener.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.module.shop.BaseShopOrderActivity
import app.shop.dialog.ShopGoodsDialog as GoodsListDialog
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import kotlinx.android.synthetic.main.include_order_single_product_item_layout.view.*

import java.text.DecimalFormat

class CardShopOrderSingleProductView: AbstractItem<ShopProduct> {

    /**
     * Created on first need by showGoodsListDialog and then reused, so one dialog serves both
     * buttons of this row.
     */
    var goodsListDialog: GoodsListDialog? = null

    /**
     * Uses the promotional price when it is non-empty, otherwise the regular price, keeping at
     * most two decimals: 12.50 gives 12.5, 8.00 gives 8, and a null money gives 0; with no stored
     * item it returns 0.
     */
    private fun getCurrentMoney():String{
        val product = getMItemObj()
        if(product!=null){
            val decimalFormat = DecimalFormat("#.##")
            return if(product.promoteMoney.isNullOrEmpty()){
                decimalFormat.format(product.money?.toDouble() ?: 0.0)
            } else {
                decimalFormat.format(product.promoteMoney?.toDouble() ?: 0.0)
            }
        }
        return "0"
    }

    private fun init(){
        // The layout has to be inflated into this view before the synthetic view properties used
        // below exist.
        View.inflate(context,R.layout.include_order_single_product_item_layout,this)

        mScanExpressTv.setOnClickListener {
            scanExpress()
        }

        mSureReceiveTv.setOnClickListener {
            sureReceiveOrder()
        }

        setOnClickListener {
            viewOnClick()
        }
    }

    private fun scanExpress(){
        val product = getMItemObj()
        if(product!=null){
            // a pack with several goods lets the user pick one from a dialog
            if(product.isPackProduct){
                val goodsList = product.goodsList
                if(!goodsList.isNullOrEmpty()&&goodsList.size>1){
                    showGoodsListDialog()
                    return
                }
            }

            // Outside a BaseShopOrderActivity the tap does nothing; a plain product or a pack with
            // zero or one entry sends the first goods entry, or null when the list is empty.
            if(mContext is BaseShopOrderActivity){
                (mContext as BaseShopOrderActivity).scanGoodsExpress(if(product.goodsList.isNullOrEmpty()) null else product.goodsList!![0])
            }
        }
    }

    private fun setActionView(){
        // All buttons start hidden so a reused row drops the buttons of the product it showed
        // before; the branches below only turn them on.
        mGoodsActionLayout.visibility = View.GONE
        mScanExpressTv.visibility = View.GONE
        mSureReceiveTv.visibility = View.GONE

        val product = getMItemObj()
        if(product!=null){
            var hasGoods = true
            var hasDeliveryCode = false
            // For a pack, one entry waiting to be received shows the confirm button and one entry
            // with a delivery code shows the scan button, e.g. goods [waiting, coded] shows both.
            if(product.isPackProduct){
                product.goodsList?.forEach {
                    if(it.isWaitingReceive){
                        hasGoods = false
                    }

                    if(!it.deliveryCode.isNullOrEmpty()){
                        hasDeliveryCode = true
                    }
                }

                if(!hasGoods){
                    mGoodsActionLayout.visibility = View.VISIBLE
                    mSureReceiveTv.visibility = View.VISIBLE
                }

                if(hasDeliveryCode){
                    mGoodsActionLayout.visibility = View.VISIBLE
                    mScanExpressTv.visibility = View.VISIBLE
                }
            } else{
                // A plain product is judged only by its first goods entry; with no entry the
                // action area stays hidden.
                val goods = if(product.goodsList.isNullOrEmpty()) null else product.goodsList!![0]
                if(goods!=null){
                    if(goods.isWaitingReceive){
                        mGoodsActionLayout.visibility = View.VISIBLE
                        mSureReceiveTv.visibility = View.VISIBLE
                    }

                    if(goods.deliveryCode.isNullOrEmpty()){
                        mScanExpressTv.visibility = View.GONE
                    } else {
                        mGoodsActionLayout.visibility = View.VISIBLE
                        mScanExpressTv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setModelView(){
        val product = getMItemObj()
        if(product!=null){
            // Both optional parts start hidden; a pack shows the goods list view and hides the
            // status text, while a plain product shows the spec and status of its first entry.
            mProductModelTv.visibility = View.GONE
            mCardGoodsView.visibility = View.GONE
            if(product.isPackProduct){
                mGoodsStatusTv.visibility = View.GONE

                if(!product.goodsList.isNullOrEmpty()){
                    mCardGoodsView.visibility = View.VISIBLE
                    mCardGoodsView.setGoodsList(product.goodsList)
                }
            } else{
                val goods = if(product.goodsList.isNullOrEmpty()) null else product.goodsList!![0]

                if(goods==null){
                    return
                }

                mProductModelTv.visibility = View.VISIBLE
                mProductModelTv.text = "规格: ${goods.model?:""}"

                val statusText = goods.specialStatusText
                if(statusText.isNullOrEmpty()){
                    mGoodsStatusTv.visibility = View.GONE
                } else{
                    mGoodsStatusTv.text = statusText
                    mGoodsStatusTv.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setProductMoney(){
        val product = getMItemObj()
        if(product!=null){
            // Overwrites the bare count set in setViewInfo, so num 3 is shown as X3; this works
            // only because setProductMoney is called after that line.
            mProductNumTv.text = "X${product.num}"
            mPriceTv.text = "\uffe5${getCurrentMoney()}"
        }
    }

    private fun setViewInfo(){
        val product = getMItemObj()
        if(product!=null){
            setImagePic(mProductIv, product.thumbnail)
            mProudctNameTv.text = product.name?:""
            mProductNumTv.text = "${product.num}"

            setActionView()
            setModelView()
            setProductMoney()
        }
    }

    private fun showGoodsListDialog(){
        if(goodsListDialog==null){
            goodsListDialog = GoodsListDialog(mContext)
        }

        // The whole product is passed so the dialog can list its goods.
        goodsListDialog?.showProduct(getMItemObj())
    }

    private fun sureReceiveOrder(){
        val product = getMItemObj()
        if(product!=null){
            if(product.isPackProduct){
                val goodsList = product.goodsList
                if(!goodsList.isNullOrEmpty()&&goodsList.size>1){
                    showGoodsListDialog()
                    return
                }
            }

            // Same routing as scanExpress, but the chosen goods entry is sent to the activity's
            // receipt confirmation.
            if(mContext is BaseShopOrderActivity){
                (mContext as BaseShopOrderActivity).sureReceiveOrder(if(product.goodsList.isNullOrEmpty()) null else product.goodsList!![0])
            }
        }
    }

    private fun viewOnClick(){
        if(getMItemObj()==null){
            return
        }

        // A missing position falls back to 0; without an adapter or listener the tap does nothing.
        adapter?.onItemClickListener?.onItemClick(this,getMItemObj()!!,getMPosition()?:0)
    }

    override fun setContent(product: ShopProduct?, real_pos: Int) {

        // A null product is ignored and the row keeps what it showed before.
        if(product==null){
            return
        }

        // Item and position are stored first because every fill method reads them back through
        // getMItemObj.
        setMItemObj(product)
        setMPosition(real_pos)
        setViewInfo()
    }

    /**
     * Both constructors run init, so the row is usable whether it is built in code or from XML.
     */
    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }
}
