/*
 * Shows one tab of the user's shop orders as a paged, pull-to-refresh list, filtered by the tab
 * type passed to newInstance. The list's pull-down and load-more events call loadData, which
 * requests up to 20 orders from ShopApi and either replaces or appends the adapter's items. The
 * fragment keeps the server's lastPos and the current request kind as shared state for the
 * callback. checkOrderCompleted lets a caller mark one goods item as received and learn whether
 * its whole order is now finished.
 */
package com.alteto.tomato.art.module.shop.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.NetworkUtils
import app.types.Call
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.app.common.netclient.RequestType.NEXT
import com.alteto.app.common.netclient.RequestType.REFRESH
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.shop.ShopApi
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import kotlinx.android.synthetic.main.shop_order_list_fragment_layout.view.*

class ShopOrderListFragment : BaseFragment(), OnPullDownListener {

    var mAdapter: SimpleRecAdapter<ShopProductOrder>? = null
    private var mType = 0
    // Server-supplied offset for the next page; a negative value means no more pages.
    private var mLastPos = 0
    private var mLoadType = REFRESH
    // Runs only when the list view exists, requesting the page that starts at mLastPos.
    override fun onLoadMore() {
        mRootView?.mRecView?.run {
            loadData(NEXT)
        }
    }

    override fun onRefresh() {
        // Skips the request when the host activity is finishing.
        if (mActivity?.isFinishing == false) {
            loadData(REFRESH)
        }
    }

    /**
     * Status filter sent to the server for the current tab type; null sends no filter.
     */
    private fun getOrderStatus() : String? {
        // Tab types 1 to 5 each map to one status code; type 0 or any other value sends no status
        // filter, so all orders are requested.
        return when(mType){
            1 -> "10"
            2 -> "40"
            3 -> "70"
            4 -> "100"
            5 -> "-1"
            else -> null
        }
    }

    override fun initData() {
       // Triggers the list's pull-down, which reaches loadData through onRefresh.
       mRootView.mRecView.startAutoRefresh()
    }

    override fun initView() {
        mRootView.mRecView.run {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            setOnPullDownListener(this@ShopOrderListFragment)

        }
        mAdapter = SimpleRecAdapter(mActivity, SimpleRecAdapter.ViewType.VIEW_TYPE_SHOP_ORDER)
        mRootView.mRecView.adapter = mAdapter

        // The status view's action button hides itself and restarts the refresh, so a retry
        // follows the same path as a manual pull.
        mRootView.mStatusView.setActionClickListener(View.OnClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        })

    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Reads the tab type stored by newInstance, falling back to 0 when no arguments are set.
        mType = arguments?.getInt("type", 0) ?: 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    // If several adapter items share the order number, the last one wins. With goods A and B in
    // the order, marking B sets its status to 100; if A is still waiting to be received, false is
    // returned and the order's status is left unchanged. When no order matches, no goods are
    // checked and true is returned. The list is redrawn whenever the view exists and goods is
    // non-null.
    fun checkOrderCompleted(goods: ShopGoods?) : Boolean{
        if(mRootView != null && goods != null) {
            var order : ShopProductOrder? = null
            mAdapter?.items?.forEach {
                if(it.orderNo == goods.orderNo){
                    order = it
                }
            }
            var allFinished = true
            order?.products?.forEach {
                it.goodsList?.forEach {
                    if(it.id == goods.id){
                        it.status = 100
                    }
                    if(it.isWaitingReceive()){
                        allFinished = false
                    }
                }
            }
            if(allFinished){
                order?.status = 100
            }
            mAdapter?.notifyDataSetChanged()
            return allFinished
        }
        return false
    }
    /**
     * 加载
     */
    private fun loadData(loadType: RequestType) {
        mLoadType = loadType
        val map = HashMap<String, String>()
       getOrderStatus()?.let {
           map["status"] = it
       }
        map["size"] = "20"
        // A refresh always restarts at offset 0; a next-page request continues from the last
        // offset the server returned.
        map["start"] = if(mLoadType == REFRESH) "0" else "${mLastPos}"
        TomatoNetClient.create(ShopApi).getMyOrders(map).enqueue(object: NetCallback<BaseDataContent<ShopProductOrder?>>(){
            override fun onSuccess(content: BaseDataContent<ShopProductOrder?>?) {
                loadComplete()
                // An empty page stops further load-more; only a refresh also clears the list and
                // shows the empty state.
                if (content?.data.isNullOrEmpty()) {
                    mRootView.mRecView.isEnableLoadMore = false
                    if (mLoadType == REFRESH) {
                        mAdapter?.clear()
                        mAdapter?.notifyDataSetChanged()
                        mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }
                mLastPos = content?.lastPos ?: 0
                if (mLoadType == REFRESH) {
                    mAdapter?.replaceAll(content?.data)
                } else {
                    mAdapter?.addAll(content?.data)
                }
                // Runs over every loaded order, not only the new page.
                mAdapter?.items?.forEach {
                    it.setGoodsPhone()
                }
                mAdapter?.notifyDataSetChanged()
                mRootView.mRecView?.isEnableLoadMore =  mLastPos > -1
            }
            override fun onFailure(call: Call<BaseDataContent<ShopProductOrder?>>, t: Throwable) {
                loadComplete()
                // Only an empty list after a failed refresh shows a status: the empty state if the
                // network is up, otherwise the network error.
                if (mLoadType == REFRESH && mAdapter!!.dataCount == 0) {
                    mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }

        })
    }

    /**
     * 完成动作
     */
    private fun loadComplete() {
        // Ends both the refresh and load-more indicators, because either kind of request may have
        // triggered this.
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }


    override fun getLayoutId(): Int {
        return R.layout.shop_order_list_fragment_layout
    }

    override fun refreshData() {
        mRootView?.mRecView?.startAutoRefresh()
    }

    companion object {

        fun newInstance(type:Int): ShopOrderListFragment {
            val fragment = ShopOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
