/*
 * Lists shop products in a two-column grid with pull-down refresh and load-more paging, and opens
 * the cart from an icon. Refresh asks from offset 0 and replaces the list. Load-more asks from
 * mLastPos, the offset the server returned last, and appends. A lastPos of -1, or a missing one,
 * turns load-more off.
 */
package com.alteto.tomato.art.module.shop

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.binding.ShopTabBinding
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.base.BaseTabActivity
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.shop.ShopProductContent
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

/**
 * 商城 Tab：商品列表（两列，点开商品详情网页）与购物车入口
 */
class ShopTabActivity : BaseTabActivity(), OnPullDownListener {

    lateinit var binding: ShopTabBinding
    private lateinit var mAdapter: SimpleRecAdapter<ShopProduct>
    /**
     * Offset for the next page as given by the server; -1 means no more pages.
     */
    private var mLastPos = 0

    override fun getRefer(): String? = "shop"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShopTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAdapter = SimpleRecAdapter(this, SimpleRecAdapter.ViewType.VIEW_TYPE_SHOP_GRID_PRODUCT)
        binding.mRecView.layoutManager = GridLayoutManager(this, 2)
        binding.mRecView.adapter = mAdapter
        binding.mRecView.setOnPullDownListener(this)
        binding.mStatusView.setActionClickListener { binding.mRecView.startAutoRefresh() }
        binding.mShopCartIv.setOnClickListener { MyShopCartProductListActivity.start(this) }
        binding.mRecView.startAutoRefresh()
    }

    override fun onRefresh() = loadProducts(0)

    override fun onLoadMore() = loadProducts(mLastPos)

    private fun loadProducts(start: Int) {
        val params = mapOf("start" to start.toString(), "size" to "20")
        TomatoNetClient.create(ShopApi).getProductList(params).enqueue(object : NetCallback<ShopProductContent?>() {
            override fun onSuccess(content: ShopProductContent?) {
                if (isFinishing) return
                // Both calls are made because the same callback serves refresh and load-more.
                binding.mRecView.refreshComplete()
                binding.mRecView.loadMoreComplete()
                val products = content?.data ?: emptyList()
                // Start 0 means a refresh, so the list is replaced; any other start appends the
                // new page.
                if (start == 0) mAdapter.setData(products) else mAdapter.addData(products)
                mAdapter.notifyDataChanged()
                mLastPos = content?.lastPos ?: -1
                // For example, lastPos 40 keeps load-more on, and the next page is requested with
                // start 40.
                binding.mRecView.setEnableLoadMore(mLastPos > -1)
                binding.mStatusView.setStatus(if (mAdapter.dataCount == 0) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NONE)
            }

            override fun onFailure(call: Call<ShopProductContent?>, t: Throwable) {
                if (isFinishing) return
                binding.mRecView.refreshComplete()
                binding.mRecView.loadMoreComplete()
                // Products already shown stay on screen; the error state appears only when nothing
                // is listed.
                if (mAdapter.dataCount == 0) binding.mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
            }
        })
    }
}
