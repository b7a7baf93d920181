/*
 * Shows the shopping cart in a pull-to-refresh list, keeps a running total of the selected items,
 * and lets the user select all, delete or check out. Every reload goes through onRefresh, which
 * replaces the list and recomputes the total; deletes trigger that reload after each success.
 * Selection lives in each ShopProduct's isSelected flag, which selected() reads whenever the
 * total, delete or checkout needs it. Checkout hands the selected cart ids to the order web page.
 */
package com.alteto.tomato.art.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import alnotix.widgets.recview.OnItemClickListener
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.binding.MyShopCartProductListBinding
import app.webview.H5UrlHelper
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.internals.AnkoInternals
import java.text.DecimalFormat

/**
 * 购物车：选择商品、改数量（卡片里）、删除、合计并去结算（提交订单网页）
 */
class MyShopCartProductListActivity : BaseActivity(), OnPullDownListener {

    private lateinit var binding: MyShopCartProductListBinding
    private lateinit var mAdapter: SimpleRecAdapter<ShopProduct>

    override fun getRefer(): String? = "shop_cart"

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "购物车"
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyShopCartProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAdapter = SimpleRecAdapter(this, SimpleRecAdapter.ViewType.VIEW_TYPE_SHOP_CART_PRODUCT)
        mAdapter.setOnItemClickListener(object : OnItemClickListener<ShopProduct> {
            // An item click only recomputes the total and the select-all icon from the items'
            // current flags.
            override fun onItemClick(view: View, t: ShopProduct, i: Int) = showTotal()
        })
        binding.recView.layoutManager = LinearLayoutManager(this)
        binding.recView.adapter = mAdapter
        binding.recView.setOnPullDownListener(this)
        // The whole cart comes in one request, so paging is off and onLoadMore does nothing.
        binding.recView.isEnableLoadMore = false
        binding.selectAllLayout.setOnClickListener { selectAll() }
        binding.deleteTv.setOnClickListener { deleteSelected() }
        binding.payProductTv.setOnClickListener { submitOrder() }
        // Retry after an error goes through the same refresh as the first load below.
        binding.statusView.setActionClickListener { binding.recView.startAutoRefresh() }
        binding.recView.startAutoRefresh()
    }

    override fun onRefresh() {
        TomatoNetClient.create(ShopApi).getShopCartList().enqueue(object : NetCallback<BaseDataContent<ShopProduct?>?>() {
            override fun onSuccess(content: BaseDataContent<ShopProduct?>?) {
                if (isFinishing) return
                binding.recView.refreshComplete()
                // Null entries are dropped before the list is replaced.
                mAdapter.replaceAll(content?.data?.filterNotNull())
                mAdapter.notifyDataSetChanged()
                binding.statusView.setStatus(if (mAdapter.dataCount == 0) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NONE)
                // Recomputed here because the replaced items carry their own selection flags and
                // quantities.
                showTotal()
            }

            override fun onFailure(call: Call<BaseDataContent<ShopProduct?>?>, t: Throwable) {
                if (isFinishing) return
                binding.recView.refreshComplete()
                // On failure the items already shown are kept, and only the status view switches
                // to the error state.
                binding.statusView.setStatus(AbsStatusView.Status.NET_ERROR)
            }
        })
    }

    override fun onLoadMore() {
    }

    private fun selected() = mAdapter.items.filter { it.isSelected }

    private fun selectAll() {
        // True when at least one item is unselected. With 3 items and 2 selected, all three become
        // selected; pressing again with all selected clears every flag. An empty cart changes
        // nothing.
        val all = mAdapter.items.any { !it.isSelected }
        mAdapter.items.forEach { it.isSelected = all }
        mAdapter.notifyDataSetChanged()
        showTotal()
    }

    /** 合计所选商品 */
    private fun showTotal() {
        // Uses promoteMoney when it is non-empty, else money; a null or unparsable price counts as
        // 0. Example: promoteMoney "9.9" with num 2 adds 19.8.
        val sum = selected().sumOf { ((if (it.promoteMoney.isNullOrEmpty()) it.money else it.promoteMoney)?.toDoubleOrNull() ?: 0.0) * it.num }
        // #.## prints at most two decimals and drops trailing zeros, so 19.8 shows as ￥19.8 and
        // 20.0 as ￥20.
        binding.totalMoneyTv.text = "￥" + DecimalFormat("#.##").format(sum)
        // The select-all icon is on only for a non-empty cart with every item selected.
        binding.selectIv.imageResource = if (mAdapter.items.isNotEmpty() && selected().size == mAdapter.items.size)
            R.mipmap.ic_circle_selected else R.mipmap.ic_circle_unselect
    }

    private fun deleteSelected() {
        // Selected items without a cart id are skipped. One delete request goes out per id, each
        // success starts its own reload, and each failure shows its own toast.
        selected().mapNotNull { it.shopCartId }.forEach { id ->
            TomatoNetClient.create(ShopApi).deleteShopCart(id).enqueue(object : NetCallback<BaseContent?>() {
                override fun onSuccess(content: BaseContent?) {
                    if (!isFinishing) binding.recView.startAutoRefresh()
                }

                override fun onFailure(call: Call<BaseContent?>, t: Throwable) {
                    if (!isFinishing) Toast.makeText(this@MyShopCartProductListActivity, "删除失败", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /** 去结算：提交订单网页，带上所选购物车商品 */
    private fun submitOrder() {
        val ids = selected().mapNotNull { it.shopCartId }
        // Also hit when all the selected items lack a cart id.
        if (ids.isEmpty()) {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show()
            return
        }
        val attr = WebAttr()
        attr.title = "提交订单"
        // Ids are joined with commas, so ids 12 and 15 are sent as "12,15".
        attr.url = H5UrlHelper.appendParam(H5UrlHelper.submitOrderUrl, "shopCartIds", ids.joinToString(","))
        WebActivity.start(this, attr)
    }

    companion object {
        fun start(context: Context) {
            AnkoInternals.internalStartActivity(context, MyShopCartProductListActivity::class.java, emptyArray())
        }
    }
}
