/*
 * Shows the student's study reports in a pull-to-refresh list, with a status overlay for empty and
 * network-error states. initView sets up the list, its adapter and the overlay's retry action.
 * initData and refreshData ask the list to refresh, and pull-down refreshes reach onRefresh, which
 * runs loadData. Each response first ends the refresh through loadComplete, then either fills the
 * adapter or shows an overlay state.
 */
package com.alteto.tomato.art.module.user.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.user.StudentStudyReport
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.user.adapter.UserAdapter
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import alnotix.widgets.recview.OnItemClickListener
import app.platform.util.NetworkUtils
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call

/**
 * 用户只显示学习报告的页面
 */
class UserStudyReportListFragment : BaseFragment(), OnPullDownListener, OnItemClickListener<StudentStudyReport> {
    /**
     * Read from the arguments in onAttach: with no arguments bundle it becomes 1, and with a
     * bundle lacking "type" it becomes 0.
     */
    private var mType: Int = 0
    var mAdapter: UserAdapter<StudentStudyReport>? = null

    /**
     * Both network callbacks call this first, so the overlay is reset and the refresh indicator
     * stops whether the request succeeds or fails.
     */
    private fun loadComplete() {
        mRootView.findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
        mRootView.findViewById<CommonRecView>(R.id.mRecView).refreshComplete()
    }

    override fun onLoadMore() {
    }

    override fun initData() {
        mRootView.findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
    }

    override fun initView() {
        mRootView.findViewById<CommonRecView>(R.id.mRecView).setLayoutManager(LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false))
        mRootView.findViewById<CommonRecView>(R.id.mRecView).setOnPullDownListener(this)
        mAdapter = UserAdapter(mActivity, UserAdapter.ViewType.VIEW_USER_STUDY_REPORT)
        mRootView.findViewById<CommonRecView>(R.id.mRecView).setAdapter(mAdapter)
        mAdapter?.setOnItemClickListener(this)
        // The retry action clears the overlay to NONE before refreshing again, so the old empty or
        // error state does not stay over the list while the reload runs.
        mRootView.findViewById<StatusView>(R.id.mStatusView).setActionClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mRootView.findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
                mRootView.findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
            }
        })
        //禁用上拉加载更多
        mRootView.findViewById<CommonRecView>(R.id.mRecView).setEnableLoadMore(false)
    }

    /**
     * If mRootView is null, the safe calls skip the refresh and nothing happens.
     */
    override fun refreshData() {
        //刷新页面需要更新界面
        mRootView?.findViewById<CommonRecView>(R.id.mRecView)?.startAutoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_study_report_list_fragment_layout
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mType = arguments?.getInt("type", 0) ?: 1
    }

    override fun onRefresh() {
        // No request is sent once the host activity is finishing.
        if (mActivity != null && !mActivity.isFinishing) {
            loadData()
        }
    }

    private fun loadData() {
        TomatoNetClient.create(UserApi).getReportList().enqueue(object : NetCallback<BaseDataContent<StudentStudyReport>>() {
            override fun onSuccess(content: BaseDataContent<StudentStudyReport>?) {
                loadComplete()
                // This also covers null content and null data; clearing the adapter removes
                // reports left over from an earlier load.
                if (content?.data.isNullOrEmpty()) {
                    mAdapter?.clear()
                    mAdapter?.notifyDataSetChanged()
                    mRootView.findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.DATA_EMPTY)
                } else {
                    // replaceAll swaps in the full list rather than appending, which fits a list
                    // with load-more turned off.
                    mAdapter?.replaceAll(content?.data)
                    mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<BaseDataContent<StudentStudyReport>>, t: Throwable) {
                loadComplete()
                // If the device is connected it shows DATA_EMPTY, and if not it shows NET_ERROR;
                // either way the retry action set up in initView can reload.
                mRootView.findViewById<StatusView>(R.id.mStatusView).setStatus(if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
            }

        })
    }

    companion object {
        /**
         * Stores the type under the key "type", which onAttach reads back into mType.
         */
        fun newInstance(type: Int): UserStudyReportListFragment {
            val fragment = UserStudyReportListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemClick(view: View, t: StudentStudyReport, position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
