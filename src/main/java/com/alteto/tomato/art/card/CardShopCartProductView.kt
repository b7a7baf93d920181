/*
 * Shows one shopping-cart row for a ShopProduct, with its picture, name, quantity, spec or pack
 * contents, price and selection mark. setContent stores the item and position and redraws the row.
 * A tap on the row flips its selection and reports it to the adapter's item click listener. The
 * minus and plus buttons send the new quantity to the server, and only on success do they update
 * the item, quantity text and price. A row that is selected is then reported to the listener
 * again.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.Toast

import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.module.shop.ShopApi
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.net.NetCallback
import app.net.ApiFactory.createService
import app.platform.util.ActivityUtils

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.include_shop_cart_product_item_layout.view.*
import org.jetbrains.anko.imageResource
import app.types.Call

class CardShopCartProductView(context: Context) : AbstractItem<ShopProduct>(context) {

    init {
        // The layout must be inflated before the listeners below are set, since mMinusNumTv and
        // mAddNumTv are views from this layout.
        inflate(context, R.layout.include_shop_cart_product_item_layout, this)

        setOnClickListener {
            viewOnClick()
        }
        mMinusNumTv.setOnClickListener {
            minuseProduct()
        }
        mAddNumTv.setOnClickListener {
            addProduct()
        }
    }

    override fun setContent(item: ShopProduct?, position: Int) {
        // A null item returns early, so the row keeps whatever it showed before.
        item ?: return
        setMItemObj(item)
        setMPosition(position)
        setViewInfo()
    }

    private fun setViewInfo() {
        val item = getMItemObj() ?: return
        setImagePic(mProductIv, item.thumbnail)
        mProudctNameTv.text = item.name ?: ""
        mProductNumTv.text = item.num.toString()
        setModelView()
        setProductMoney()
        setSelectView()
    }

    private fun setModelView() {
        val item = getMItemObj() ?: return
        // Both views are hidden first so a reused row does not keep the previous item's spec or
        // pack view.
        mProductModelTv.visibility = View.GONE
        mCardGoodsView.visibility = View.GONE
        if (item.isPackProduct) {
            // 礼包商品
            if (!item.goodsList.isNullOrEmpty()) {
                mCardGoodsView.visibility = View.VISIBLE
                mCardGoodsView.setGoodsList(item.goodsList)
            }
        } else {
            // 单品商品
            if (item.goodsList.isNullOrEmpty()) {
                return
            } else {
                mProductModelTv.visibility = View.VISIBLE
                // For a single product, only the first goodsList entry supplies the spec text.
                mProductModelTv.text = "规格: ${item.goodsList!![0].model ?: ""}"
            }
        }

    }

    private fun setProductMoney() {
        val item = getMItemObj() ?: return
        // The formatted total is stored on the item as well as shown.
        item.totalMoney = getTotalMoney()
        mPriceTv.text = "￥${item.totalMoney}"
    }

    private fun getTotalMoney(): String {
        val item = getMItemObj() ?: return "0"
        // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 12.5 × 3 gives "37.5"
        // and 10 × 2 gives "20".
        val df = DecimalFormat("#.##")
        // A non-empty promoteMoney is used instead of money; a null money counts as 0.
        return if (item.promoteMoney.isNullOrEmpty()) {
            df.format((item.money?.toDouble() ?: 0.0) * item.num)
        } else {
            df.format((item.promoteMoney?.toDouble() ?: 0.0) * item.num)
        }
    }

    private fun setSelectView() {
        val item = getMItemObj()
        if (item != null && item.isSelected) {
            mSelectIv.imageResource = R.mipmap.ic_circle_selected
        } else {
            mSelectIv.imageResource = R.mipmap.ic_circle_unselect
        }
    }


    private fun viewOnClick() {
        val item = getMItemObj() ?: return
        // Selection flips locally first, so the listener receives the item in its new state.
        item.isSelected = !item.isSelected
        setSelectView()
        // An unset position is reported as 0.
        getAdapter()?.onItemClickListener?.onItemClick(this, item, getMPosition() ?: 0)
    }

    private fun minuseProduct() {
        val item = getMItemObj()
        // Without a cart id no request is sent.
        if (item?.shopCartId.isNullOrEmpty()) return
        // The count comes from the shown text, not item.num; that text changes only after a
        // successful update, so it holds the last confirmed count.
        var num = mProductNumTv.text.toString().toInt() - 1
        // One is the floor: at a count of 1, minus does nothing.
        if (num < 1) return
        (createService(ShopApi) as ShopApi.ShopService)
                .updateShopCartNum(getMItemObj()!!.shopCartId!!, num.toString())
                .enqueue(object : NetCallback<BaseContent>() {
                    override fun onSuccess(call: BaseContent?) {
                        // The reply can arrive after the activity has finished, so it is ignored
                        // then; this cast needs mContext to be a BaseActivity.
                        if (ActivityUtils.isActivityFinished(mContext as BaseActivity)) return
                        if (call != null && call.success) {
                            // num was captured when the request was sent and is applied only if
                            // the server reports success.
                            getMItemObj()?.num = num
                            mProductNumTv.text = num.toString()
                            setProductMoney()
                            changePrice()
                        } else {
                            Toast.makeText(mContext, call?.msg ?: "减少数量失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                        if (ActivityUtils.isActivityFinished(mContext as BaseActivity)) return
                        Toast.makeText(mContext, "减少数量失败", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    private fun addProduct() {
        val num = mProductNumTv.text.toString().toInt() + 1
        // The count is capped at 9999999; from there, plus does nothing.
        if (num >= 10000000) return
        (createService(ShopApi) as ShopApi.ShopService)
                .updateShopCartNum(getMItemObj()!!.shopCartId!!, num.toString())
                .enqueue(object : NetCallback<BaseContent>() {
                    override fun onSuccess(call: BaseContent?) {
                        if (ActivityUtils.isActivityFinished(mContext as BaseActivity)) return
                        if (call != null && call.success) {
                            getMItemObj()?.num = num
                            mProductNumTv.text = num.toString()
                            setProductMoney()
                            changePrice()
                        } else {
                            Toast.makeText(mContext, call?.msg ?: "增加数量失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                        if (ActivityUtils.isActivityFinished(mContext as BaseActivity)) return
                        Toast.makeText(mContext, "增加数量失败", Toast.LENGTH_SHORT).show()
                    }
                })

    }

    private fun changePrice() {
        val item = getMItemObj() ?: return
        if (item.isSelected) {
            // A changed quantity is reported through the same listener as a tap, but only for a
            // selected row, and its selection is left unchanged.
            getAdapter()?.onItemClickListener?.onItemClick(this, item, getMPosition() ?: 0)
        }
    }
}
