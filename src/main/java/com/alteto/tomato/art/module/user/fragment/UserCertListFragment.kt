/*
 * Shows the current user's certificates in a pull-to-refresh list and opens CertBuyActivity when a
 * row is tapped. The "type" argument decides which of two UserApi lists is fetched. newInstance
 * stores the type, onAttach reads it back, initView wires the list, adapter and status view, and
 * initData starts a refresh. Each refresh runs requestCerts, whose callback ends the refresh and
 * then either fills the adapter or shows an empty or error status.
 */
package com.alteto.tomato.art.module.user.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.NetworkUtils
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.user.UserCert
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.CertBuyActivity
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.user.adapter.UserAdapter
import alnotix.widgets.recview.OnItemClickListener
import kotlinx.android.synthetic.main.user_cert_list_fragment_layout.view.*
import app.types.Call

class UserCertListFragment : BaseFragment(), OnPullDownListener, OnItemClickListener<UserCert> {

    companion object{
        /**
         * The type goes into the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int) : UserCertListFragment{
            val userCardList = UserCertListFragment()
            userCardList.arguments = Bundle().apply { putInt("type", type) }
            return userCardList
        }
    }

    // 0 lists study certs, anything else lists match certs
    private var type = 0
    var mAdapter: UserAdapter<UserCert>? = null

    override fun getLayoutId() = R.layout.user_cert_list_fragment_layout

    override fun initView() {

        mRootView.mRecView.setLayoutManager(LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false))
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = UserAdapter(mActivity, UserAdapter.ViewType.VIEW_USER_CERT)
        mRootView.mRecView.setAdapter(mAdapter)
        mAdapter?.setOnItemClickListener(this)
        // The status view's action hides the status and starts a new refresh, which reaches
        // requestCerts through onRefresh.
        mRootView.mStatusView.setActionClickListener { mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE) ; mRootView.mRecView.startAutoRefresh() }
        mRootView.mRecView.setEnableLoadMore(false)
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    override fun refreshData() {
        mRootView?.mRecView?.startAutoRefresh()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Falls back to 0, the study list, when there are no arguments or no "type" key.
        type = arguments?.getInt("type", 0) ?: 0
    }


    override fun onRefresh() {
        // Requests only while the host activity exists and is not finishing.
        mActivity?.let {
            if (!it.isFinishing) {
                requestCerts()
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun onItemClick(view: View, entity: UserCert, position: Int) {
        CertBuyActivity.start(mActivity, entity)
    }

    private fun requestCerts() {
        val c = if (type == 0) {
            TomatoNetClient.create(UserApi).getMyGradeCerts()
        } else {
            TomatoNetClient.create(UserApi).getMyArtCerts()
        }

        c.enqueue(object : NetCallback<BaseDataContent<UserCert>>() {

            override fun onSuccess(content: BaseDataContent<UserCert>?) {
                finishRefresh()
                // This is true when content or data is null, because the chain yields null, or
                // when the list is empty: data = [] gives true != false, so the list is cleared.
                if (content?.data?.isNullOrEmpty() != false) {
                    mAdapter?.clear()
                    mAdapter?.notifyDataSetChanged()
                    mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                } else {
                    // Each cert gets a type string from the fragment's type before it reaches the
                    // adapter: type 0 gives "cert_type_study".
                    content?.data?.forEach { cert ->
                        cert.type = if (type == 0) "cert_type_study" else "cert_type_match"
                    }
                    mAdapter?.replaceAll(content?.data)
                    mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<BaseDataContent<UserCert>>, t: Throwable) {
                finishRefresh()
                // With a network present, a failure is shown as empty data; NET_ERROR is shown
                // only when offline.
                mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
            }

        })
    }

    /**
     * Both callbacks call this first, clearing the status overlay and stopping the pull-down
     * indicator before the result is shown.
     */
    private fun finishRefresh() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
    }
}
