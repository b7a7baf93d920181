/*
 * Lists the products attached to the current live room in a pull-to-refresh list with load-more
 * turned off. initView builds the adapter once and registers this fragment as the pull-down
 * listener. initData starts an auto refresh, and onRefresh calls loadData. loadData fetches the
 * room's products by its lid. It then either replaces the adapter rows or sets the empty or
 * network-error state on the status view. Tapping an item opens that product's detail page in a
 * WebActivity.
 */
package com.alteto.tomato.art.module.live.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.util.CollectionUtils
import app.platform.util.NetworkUtils
import app.webview.H5UrlHelper
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import app.ui.binding.LiveShopListBinding as LiveShopListFragmentLayerBinding
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.shop.ShopApi
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import app.types.Call

class LiveShopListFragment : BaseLiveTabFragment(), OnPullDownListener {
    /**
     * Created only on the first initView and kept afterwards, which is why it is nullable.
     */
    private var mAdapter: SimpleRecAdapter<ShopProduct>? = null
    private lateinit var mBinding: LiveShopListFragmentLayerBinding
    override fun refreshData() {
        // do nothing
    }

    companion object {
        fun newInstance(): LiveShopListFragment {
            return LiveShopListFragment()
        }
    }

    override fun initView() {
       mBinding = LiveShopListFragmentLayerBinding.bind(mRootView)
        // Later initView calls rebind mBinding but skip this block, reusing the existing adapter.
        if (mAdapter == null) {
            mAdapter = SimpleRecAdapter(mLiveActivity!!, SimpleRecAdapter.ViewType.VIEW_TYPE_ADD_SHOP_PRODUCT)
            mBinding.recView.layoutManager = LinearLayoutManager(mLiveActivity, LinearLayoutManager.VERTICAL, false)
            mBinding.recView.adapter = mAdapter
            mBinding.recView.setEnableLoadMore(false)
            mBinding.recView.setOnPullDownListener(this)
            // The status view's action button retries through the same auto-refresh path.
            mBinding.statusView.setActionClickListener {
                mBinding.recView.startAutoRefresh()
            }
        }
        // Reassigned on every initView call. Items without a productId are ignored, because the
        // return leaves onItemClick.
        mAdapter?.onItemClickListener = object : OnItemClickListener<ShopProduct> {
            override fun onItemClick(view: View, t: ShopProduct, i: Int) {

                mLiveActivity?.run {

                    if (t.productId.isNullOrEmpty()) return
                    mLiveActivity?.setNeedPause(false)
                    val webAttr = WebAttr()
                    webAttr.title = t.name ?: ""
                    webAttr.refer = "product_info"
                    webAttr.url =
                        H5UrlHelper.appendParam(H5UrlHelper.goodsDetailUrl, "productId", t.productId!!)
                    WebActivity.start(mLiveActivity!!, webAttr)
                }

            }
        }
    }
    override fun initData() {
        // mBinding is lateinit and only set in initView, so refreshing before the root view exists
        // is skipped.
        if (mRootView == null) return
        mBinding.recView.startAutoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_shop_list_fragment_layer
    }

    fun getRefer(): String {
        return javaClass.simpleName
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * Load-more is disabled in initView, so nothing is expected here.
     */
    override fun onLoadMore() {
        // do nothing
    }

    private  fun loadData() {
        // Without a live activity or a non-empty live id, no request is made and the refresh state
        // is left untouched.
        if (mLiveActivity == null || mLiveActivity?.live?.lid.isNullOrEmpty()) {
            return
        }
        val shopService: ShopApi.ShopService = TomatoNetClient.getService(ShopApi)
            shopService.getProductsInLive(mLiveActivity!!.live!!.lid!!)
                .enqueue(object : NetCallback<BaseDataContent<ShopProduct>>() {
                    override fun onSuccess(content: BaseDataContent<ShopProduct>?) {
                        // Results that arrive after the activity is destroyed are dropped before
                        // they touch any views.
                        if (ActivityUtils.isDestroyed(mLiveActivity!!)) {
                            return
                        }
                        mBinding.recView.handlerComplete()
                        mBinding.statusView.setStatus(AbsStatusView.Status.NONE)
                        // A non-empty result replaces every row. A null or empty result clears the
                        // list and shows DATA_EMPTY.
                        if (content != null && !CollectionUtils.isEmpty(content.data)) {
                            mAdapter?.replaceAll(content.data)
                            mAdapter!!.notifyDataSetChanged()
                        } else {
                            mAdapter?.clear()
                            mAdapter?.notifyDataSetChanged()
                            mBinding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseDataContent<ShopProduct>>,
                        throwable: Throwable
                    ) {
                        if (ActivityUtils.isDestroyed(mLiveActivity!!)) {
                            return
                        }
                        mBinding.recView.handlerComplete()
                        // Existing rows survive a failure and the status view is left alone. Only
                        // an empty list gets a status: DATA_EMPTY when the device is connected,
                        // NET_ERROR when offline.
                        if (mAdapter?.dataCount == 0) {
                            mBinding.statusView.setStatus(
                                if (NetworkUtils.isConnected(mLiveActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR
                            )
                        }
                    }
                })
    }
}
