/*
 * Lists the shop products of the current live room in a panel and opens a product's detail web
 * page when it is tapped. showView calls initView before the base class's show step. initView
 * builds the adapter and list wiring once, then on every show posts an auto-refresh, and the
 * pull-down callback onRefresh fetches the list through loadData. The network callbacks in
 * loadData fill the adapter or switch the status view to an empty or network-error state.
 * mLiveActivity from the base class must be set before the first show, because the adapter is
 * built from it with a non-null assertion.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.shop.ShopApi
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

import app.util.CollectionUtils
import app.platform.util.NetworkUtils
import com.alteto.android.recview.listener.OnPullDownListener
import app.webview.H5UrlHelper
import app.net.NetCallback
import app.net.TomatoNetClient
import alnotix.widgets.recview.OnItemClickListener

import app.platform.util.ActivityUtils
import app.types.Call

class LiveShopProductListView(context: Context) : AbsBaseLiveView(context), OnPullDownListener {

    /**
     * Created on the first initView call, so the list wiring runs once per view instance.
     */
    private var mAdapter: SimpleRecAdapter<ShopProduct>? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.include_live_shop_product_list_layout, this)

        findViewById<View>(R.id.mEmptyView).setOnClickListener({
            hideView()
        })

    }

    private fun initView() {

        if (mAdapter == null) {
            mAdapter = SimpleRecAdapter(mLiveActivity!!, SimpleRecAdapter.ViewType.VIEW_TYPE_ADD_SHOP_PRODUCT)
            findViewById<CommonRecView>(R.id.mRecView).layoutManager = LinearLayoutManager(mLiveActivity, LinearLayoutManager.VERTICAL, false)
            findViewById<CommonRecView>(R.id.mRecView).adapter = mAdapter
            // Load-more is switched off, which is why onLoadMore has an empty body.
            findViewById<CommonRecView>(R.id.mRecView).setEnableLoadMore(false)
            findViewById<CommonRecView>(R.id.mRecView).setOnPullDownListener(this)
            // The status view's action button retries by starting the same auto-refresh as a
            // pull-down.
            findViewById<StatusView>(R.id.mStatusView).setActionClickListener(View.OnClickListener {
                findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
            })
        }
        // Posted to the view's message queue, so the refresh runs after the current call returns,
        // and it runs on every show, not only the first.
        findViewById<CommonRecView>(R.id.mRecView).post {
            findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
        }

        // The listener is replaced on each show. Clicks on a product with a null or empty
        // productId do nothing.
        mAdapter?.setOnItemClickListener(object : OnItemClickListener<ShopProduct> {
            override fun onItemClick(view: View, product: ShopProduct, pos: Int) {
                mLiveActivity?.let {
                    product.productId?.let {
                        if (it.isNotEmpty()) {
                            mLiveActivity?.needPause = false
                            val webAttr: WebAttr = WebAttr()
                            // The page title falls back to an empty string when the product has no
                            // name.
                            webAttr.title = product.name ?: ""
                            webAttr.refer = "product_info"
                            // The detail URL is goodsDetailUrl with productId added as a query
                            // parameter.
                            webAttr.url = H5UrlHelper.appendParam(H5UrlHelper.goodsDetailUrl, "productId", product.productId!!)
                            WebActivity.start(mLiveActivity!!, webAttr)
                        }
                    }


                }
            }

        })

    }

    private fun loadData() {

        mLiveActivity?.let {
            // Without a non-empty live id, no request is sent, and handlerComplete is not called
            // for this refresh.
            val lid = mLiveActivity?.live?.lid
            if (lid.isNullOrEmpty()) {
                return
            }

            val mService: ShopApi.ShopService = TomatoNetClient.getService(ShopApi)


            (mService.getProductsInLive(mLiveActivity!!.live!!.lid!!)).enqueue(object : NetCallback<BaseDataContent<ShopProduct>>() {
                override fun onSuccess(content: BaseDataContent<ShopProduct>?) {
                    // Callbacks can arrive after the activity is destroyed; returning early keeps
                    // them from touching its views.
                    if (ActivityUtils.isDestroyed(mLiveActivity!!)) return
                    findViewById<CommonRecView>(R.id.mRecView).handlerComplete()
                    findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)

                    // A response with data replaces the whole list. A null response or an empty
                    // list clears the list and shows the empty state.
                    if (content != null && !CollectionUtils.isEmpty(content.data)) {

                        mAdapter?.replaceAll(content?.data)
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        mAdapter?.clear()
                        mAdapter?.notifyDataSetChanged()
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                }

                override fun onFailure(call: Call<BaseDataContent<ShopProduct>>, throwable: Throwable) {
                    if (ActivityUtils.isDestroyed(mLiveActivity!!)) return
                    findViewById<CommonRecView>(R.id.mRecView).handlerComplete()
                    // A failure leaves items already shown in place. Only an empty list gets a
                    // status: empty when the network is up, network error otherwise.
                    if (mAdapter?.getDataCount() == 0)
                        findViewById<StatusView>(R.id.mStatusView).setStatus(if (NetworkUtils.isNetworkAvailable(mLiveActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }


            })
        }


    }


    override fun showView() {
        initView()
        super.showView()
    }

    override fun getAnimationView(): View? {
        return findViewById<LinearLayout>(R.id.mContainerLayout)
    }

    override fun onLoadMore() {


    }

    override fun onRefresh() {
        loadData()
    }

    fun refreshData() {
        // Clears the current items first, so the list is blank while the new request runs.
        mAdapter?.clear()
        mAdapter?.notifyDataSetChanged()
        findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
    }
}
