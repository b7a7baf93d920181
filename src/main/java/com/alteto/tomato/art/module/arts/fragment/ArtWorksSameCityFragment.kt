/*
 * Shows cards from ArtApi's getWorksForCity in a two-column staggered grid, paged by a cursor the
 * server returns. initView sets up the layout, spacing, pull listener, adapter and the status
 * view's retry action. initData then starts the first refresh. Pull-to-refresh and load-more both
 * go through loadData, which records the request type in mLoadType and the cursor in mLastPos. The
 * async callback reads those fields to decide whether to replace or append cards.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.BaseArtFragment
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.ArtApi
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.art_same_city_fragment_layout.view.*
import app.types.Call

class ArtWorksSameCityFragment:BaseArtFragment(),OnPullDownListener{
    lateinit var mAdapter: CardRecAdapter

    private var mLoadType:RequestType= RequestType.REFRESH

    /**
     * Holds the server's lastPos and is sent as start for NEXT loads. A value below 0 turns
     * load-more off after a page arrives.
     */
    private var mLastPos=0

    companion object{
        fun newInstance():ArtWorksSameCityFragment{
            return ArtWorksSameCityFragment()
        }
    }



    /**
     * Relies on initView having already created mAdapter, because loadData's callback reads it.
     */
    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
        onRefresh()
    }

    override fun initView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRootView.mRecView.setLayoutManager(layoutManager)
        mRootView.mRecView.setHasFixedSize(layoutManager)

        // 设置瀑布流项分隔
        val decoration = CardSpacingDecoration()
        // Values are in dp and converted to pixels by dip: 15 horizontal spacing, 8 vertical
        // spacing and a 15 outer margin.
        val spaceH = requireContext().dip(15)
        val spaceVertical = requireContext().dip(8)
        val margin = requireContext().dip(15)
        decoration.setSpacing(spaceH, spaceVertical, margin)

        mRootView.mRecView.addItemDecoration(decoration)
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter=CardRecAdapter(mActivity)
        mRootView.mRecView.setAdapter(mAdapter)
        // Retry clears the status overlay and restarts refreshing through the recycler view.
        mRootView.mStatusView.setActionClickListener(View.OnClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        })


    }

    override fun getLayoutId()= R.layout.art_same_city_fragment_layout

    override fun refreshData() {
        mRootView.mRecView?.startAutoRefresh()
    }

    override fun onLoadMore() {
        if(mRootView==null||mRootView.mRecView==null){
            return
        }
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        if(mActivity==null||mActivity.isFinishing){
            return
        }
        loadData(RequestType.REFRESH)
    }

    private fun loadData(load:RequestType){
        // Kept in a field so the callback, which runs later, knows whether this request should
        // replace or append cards.
        mLoadType=load
        val map= hashMapOf<String, String>()
        map["size"]=20.toString()
        // REFRESH always starts at 0. NEXT continues from the saved cursor, so after a page with
        // lastPos 20 the next request sends start=20 with size=20.
        map["start"]=if(mLoadType==RequestType.REFRESH) 0.toString() else mLastPos.toString()
        (TomatoNetClient.ApiFactory.createService(ArtApi) as ArtApi.Interface)
                .getWorksForCity(map)
                .enqueue(object : NetCallback<CardContent>(){
                    override fun onSuccess(t: CardContent?) {
                        // Clears the status and both loading indicators first, so the empty or
                        // error status set below is the one that stays.
                        loadComplete()
                        // A null or empty page ends paging. The empty status appears only on a
                        // refresh that leaves the adapter with no items, so cards already shown
                        // stay visible.
                        if(t==null||t.cards.isNullOrEmpty()){
                            mRootView.mRecView.setEnableLoadMore(false)
                            if(mLoadType==RequestType.REFRESH){
                                if(mAdapter.getDataCount()==0){
                                    mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                                }
                            }
                            return
                        }

                        mLastPos=t.lastPos
                        if(mLoadType== RequestType.REFRESH){
                            mAdapter.setData(t.cards)
                            mAdapter.notifyDataChanged()
                        }else{
                            // Counted before addData so the insert notice starts at the first new
                            // row. For example, 20 existing cards plus 20 new ones notifies
                            // positions 20 to 39.
                            val lastCount=mAdapter.getDataCount()
                            mAdapter.addData(t.cards)
                            mAdapter.notifyDataInserted(lastCount,t.cards.size)
                        }

                        mRootView.mRecView?.setEnableLoadMore(mLastPos>-1)
                        mRootView.mRecView.showCommonFootView(true)

                    }

                    override fun onFailure(call: Call<CardContent>, t: Throwable) {
                        loadComplete()
                        if(mLoadType==RequestType.REFRESH){
                            if(mAdapter.getDataCount()==0){
                                // When a refresh fails with no cards shown, connectivity decides
                                // between the empty and network-error status. Load-more failures
                                // only stop the loading indicator.
                                mRootView.mStatusView.setStatus(if(NetworkUtils.isNetworkConnected(mActivity))  AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                            }
                        }
                    }
                })

    }


    private fun loadComplete(){
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }





    override fun onFragmentPause() {
    }

    override fun onFragmentResume() {
    }

    override fun getRefer(): String {
        return "pworks_city"
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) return
        // Updates the first card whose works id matches by copying the like count and like flag,
        // refreshes that row and stops. If nothing matches, the list is left unchanged.
        mAdapter?.getItems()?.forEachIndexed { index, card ->
            if (card.works?.id==works.id){
                card.works?.likeCnt=works.likeCnt
                card.works?.isLike=works.isLike
                mAdapter?.notifyDataItemChanged(index)
                return
            }
        }
    }

}
