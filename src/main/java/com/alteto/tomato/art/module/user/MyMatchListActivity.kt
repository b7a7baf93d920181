/*
 * Shows the list of match works returned by getMyMatchArts in a pull-to-refresh list, with an
 * optional banner header built from match activities. onCreate sets up the list and status view,
 * then starts an automatic refresh whose pull-down callback runs loadData. The response fills the
 * adapter and, when activities are present, creates or updates a single BannerView header. The
 * "pic" and "id" extras passed to start are read once in initView and appended to each activity
 * page URL, and banner rolling follows onResume and onPause once the banner has been shown.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.entity.user.UserMatch
import com.alteto.tomato.art.entity.user.UserMatchWork
import com.alteto.tomato.art.entity.user.UserMatchWorkContent
import com.alteto.tomato.art.extendview.BannerView
import com.alteto.tomato.art.module.arts.ArtApi
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

import app.util.ResourceUtil
import app.platform.util.NetworkUtils
import app.webview.H5UrlHelper
import app.net.NetCallback
import app.net.TomatoNetClient
import kotlinx.android.synthetic.main.my_match_list_layout.*
import org.jetbrains.anko.startActivity
import app.types.Call

class MyMatchListActivity : BaseActivity(), OnPullDownListener {

    /**
     * Assigned in initView, which onCreate runs before the first refresh, so loadData always sees
     * it initialized.
     */
    lateinit var mAdapter: SimpleRecAdapter<UserMatchWork>
    /**
     * Created lazily by the first non-empty activity list, then reused on later refreshes so only
     * one header is ever added to the adapter.
     */
    private var mBannerView: BannerView? = null
    private var mPicUrl: String? = null
    private var mWorksId: String? = null

    override fun initTitleBar(): BaseTitleBar {
        val bar = super.initTitleBar()
        bar.centerTitle.setText(R.string.user_option_match_title)
        bar.dividerVisibility(true)
        return bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_match_list_layout)
        initView()
        registeners()
        // Runs after registeners so the pull-down listener is already set and the refresh reaches
        // onRefresh and loadData.
        mRecView.startAutoRefresh()
    }

    override fun getRefer(): String? {
        return "my_pks"
    }


    private fun initView() {
        mPicUrl = intent?.getStringExtra("pic")
        mWorksId = intent?.getStringExtra("id")
        mRecView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mAdapter =
            SimpleRecAdapter(mContext, SimpleRecAdapter.ViewType.VIEW_TYPE_USER_MATCH_WORK)
        mRecView.setAdapter(mAdapter)
        // Loading more is disabled, which is why onLoadMore is empty and each load replaces the
        // whole list.
        mRecView?.setEnableLoadMore(false)
        // Clears any click listener on the status view, so retrying is left to its action button
        // set in registeners.
        mStatusView.setOnClickListener(null)
    }

    private fun registeners() {
        mRecView.setOnPullDownListener(this)
        mStatusView.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Hides the empty or error view before reloading so it does not cover the refresh.
                mStatusView.setStatus(AbsStatusView.Status.NONE)
                mRecView.startAutoRefresh()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rolling restarts only for a banner that has already been shown; before the first
        // activity list arrives the field is still null.
        if (mBannerView != null && mBannerView?.hasShown() == true) {
            mBannerView?.startRoll()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mBannerView != null && mBannerView?.hasShown() == true) {
            mBannerView?.stopRoll()
        }
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onLoadMore() {}



    private fun loadData() {
        TomatoNetClient.getService(ArtApi)
            .getMyMatchArts()
            .enqueue(object : NetCallback<UserMatchWorkContent>() {
                override fun onSuccess(content: UserMatchWorkContent?) {
                    // Runs first on every success path, ending the refresh spinner and clearing
                    // the status before an empty state may be set again.
                    loadComplete()

                    if (content != null) {
                        val list = content.data
                        // The empty state is used only when both lists are empty; with no works
                        // but one activity, the banner header is still shown above an empty list.
                        if (list.isNullOrEmpty()) {
                            if (content.activityList.isNullOrEmpty()) {
                                mAdapter.clear()
                                mAdapter.notifyAllChanged()
                                mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                                return
                            }
                        }

                        if (!content.activityList.isNullOrEmpty()) {
                            addActivityListView(content.activityList)
                        }

                        mAdapter.clear()
                        mAdapter.addAll(content.data)
                        mAdapter.notifyAllChanged()
                    } else {
                        mAdapter.clear()
                        mAdapter.notifyAllChanged()
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }

                }

                override fun onFailure(call: Call<UserMatchWorkContent>, t: Throwable) {
                    loadComplete()
                    // A connected device gets DATA_EMPTY and a disconnected one NET_ERROR; the
                    // adapter is not cleared here, so earlier items stay listed.
                    val isNetworkAvaiable = NetworkUtils.isConnected(this@MyMatchListActivity)
                    mStatusView.setStatus(
                        if (isNetworkAvaiable) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR
                    )
                }
            })
    }

    private fun loadComplete() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    private fun addActivityListView(activityList: List<UserMatch>?) {
        val bannerList = ArrayList<Banner>()
        // One map is shared by every banner, so all activity URLs get the same pic and worksId, or
        // none of them.
        val paramsMap = HashMap<String, String>()
        // The current work is passed on to the activity pages only when both values are known
        if (!mPicUrl.isNullOrEmpty() && !mWorksId.isNullOrEmpty()) {
            paramsMap["pic"] = this.mPicUrl!!
            paramsMap["worksId"] = this.mWorksId!!

        }

        activityList?.forEach {
            val model = Banner().apply {
                type = "url"
                ratio = 0.5625f
                pic = it.pic
                title = it.name
                source = H5UrlHelper.appendParams(it.h5Url!!, paramsMap)
            }
            bannerList.add(model)
        }

        // With no banners, an existing header keeps its previous list unchanged.
        if (bannerList.isEmpty()) {
            return
        }

        if (mBannerView == null) {
            // Header setup runs once, with 12dp padding and a transparent background.
            mBannerView = BannerView(mContext)
            mBannerView?.setPadding(dip(12))
            mAdapter.addHeader(mBannerView)
            mBannerView?.setBannerBackgroundColor(
                ResourceUtil.getColor(
                    this,
                    R.color.transparent
                )
            )
        }
        // Replaces the banner contents on every refresh that has activities.
        mBannerView!!.setBannerList(bannerList)
    }

    companion object {
        fun start(context: Context, tag: String? = null, id: String? = null) {
            // The extra keys match those read in initView; null values reach initView as null and
            // leave the URL parameters unset.
            context.startActivity<MyMatchListActivity>("pic" to tag, "id" to id)
        }
    }

}
