/*
 * Shows the user's paper certificate orders as a paged list, and lets a tapped order open a small
 * menu that leads to a refund-reason view and a refund request. onCreate builds the list and
 * starts an auto refresh. Pull-down and load-more callbacks both go through loadData, which
 * records the request type in mLoadType and uses mLastPos as the paging cursor. Tapping an item
 * stores it in mSelOrder before the popup shows; the popup's only action opens
 * CertOrderRefundReasonView, whose callback submits the reason for that order. The popup, its
 * binding and the reason view are created on first use and then reused.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.OrderMenuPopupBinding as IncludeOrderMenuPopupwindoBinding
import app.ui.binding.UserCertOrderListBinding as UserCertOrderListActivityLayoutBinding
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.user.UserCertOrder
import com.alteto.tomato.art.module.user.adapter.UserAdapter
import com.alteto.tomato.art.module.user.widget.CertOrderRefundReasonView
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.initPopWindow as createPopWindow
import alnotix.widgets.recview.OnItemClickListener
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import app.types.Call

/**
 * 纸质证书订单列表
 */
class UserCertOrderListActivity : BaseActivity(), OnPullDownListener, OnItemClickListener<UserCertOrder> {

    companion object {
        /**
         * Opens this screen through anko's startActivity with no extras; the list is loaded
         * entirely from the network.
         */
        fun start(context: Context) {
            context.startActivity<UserCertOrderListActivity>()
        }
    }

    override fun getRefer(): String {
        return "user_cert_order"
    }

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply {
            centerTitle.text = "纸质版证书订单"
            this.dividerVisibility(true)
        }
    }

    /**
     * Set on every item tap before the popup shows, and read later by the refund view and the
     * request, so a refund always targets the order tapped last.
     */
    private var mSelOrder: UserCertOrder? = null
    private var mPopupWindow: PopupWindow? = null
    private var mRefundReasonView: CertOrderRefundReasonView? = null
    private var mPopupWindowBinding: IncludeOrderMenuPopupwindoBinding? = null
    private lateinit var binding: UserCertOrderListActivityLayoutBinding
    private lateinit var mAdapter: UserAdapter<UserCertOrder>
    // 下一页的起始位置，小于等于 -1 时没有更多数据
    private var mLastPos = 0
    /**
     * The network callbacks read this field rather than the loadData argument, so they act on the
     * type of the most recent loadData call.
     */
    private var mLoadType = RequestType.REFRESH

    /**
     * Back first closes an open refund-reason view, and leaves the screen only when none is shown.
     */
    override fun onBackPressed() {
        if (mRefundReasonView?.isShow() == true) {
            mRefundReasonView?.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserCertOrderListActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        binding.mRecView.startAutoRefresh()
    }

    private fun initView() {
        binding.mRecView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = UserAdapter(this, UserAdapter.ViewType.VIEW_USER_CERT_ORDER)
        binding.mRecView.adapter = mAdapter
        binding.mRecView.setOnPullDownListener(this)
        // The status view's action button clears the empty or error state and runs a fresh
        // refresh.
        binding.mStatusView.setActionClickListener {
            binding.mStatusView.setStatus(AbsStatusView.Status.NONE)
            binding.mRecView.startAutoRefresh()
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    private fun loadData(loadType: RequestType) {
        this.mLoadType = loadType
        val params: MutableMap<String, String> = HashMap()
        params["size"] = 20.toString()
        // A refresh always asks for start 0 and size 20; a load-more sends the cursor, e.g. after
        // the server returned lastPos 20 the next request sends start "20".
        params["start"] = if (this.mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()

        TomatoNetClient.getApi(UserApi).getMyPaperCertOrders(params).enqueue(object : NetCallback<BaseDataContent<UserCertOrder>>() {
            override fun onSuccess(content: BaseDataContent<UserCertOrder>?) {
                loadComplete()
                val data = content?.data
                // A null or empty page stops load-more; the empty state appears only for a refresh
                // with nothing already listed, so earlier items stay visible.
                if (content == null || data == null || data.isEmpty()) {
                    binding.mRecView.setEnableLoadMore(false)
                    if (this@UserCertOrderListActivity.mLoadType == RequestType.REFRESH && mAdapter.items.size == 0) {
                        binding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }
                // A lastPos of -1 or less marks the last page, which turns load-more off below.
                mLastPos = content.lastPos
                if (this@UserCertOrderListActivity.mLoadType == RequestType.REFRESH) {
                    mAdapter.setData(content.data)
                } else {
                    mAdapter.addData(content.data)
                }
                mAdapter.notifyDataChanged()
                binding.mRecView.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<BaseDataContent<UserCertOrder>>, t: Throwable) {
                loadComplete()
                // Only a refresh with an empty list shows a status: DATA_EMPTY while the device is
                // connected, NET_ERROR otherwise; in every other case the current items stay.
                if (this@UserCertOrderListActivity.mLoadType == RequestType.REFRESH && mAdapter.items.size == 0) {

                    binding.mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@UserCertOrderListActivity))
                                                AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }


    override fun onItemClick(view: View, t: UserCertOrder, position: Int) {
        showItemMenuPopWindow(view, t)
    }

    private fun showItemMenuPopWindow(view: View, order: UserCertOrder) {
        // A tap while the menu is visible only closes it and opens no new menu.
        if (mPopupWindow?.isShowing == true) {
            mPopupWindow?.dismiss()
            return
        }
        mSelOrder = order
        if (mPopupWindow == null) {
            mPopupWindowBinding = IncludeOrderMenuPopupwindoBinding.inflate(layoutInflater)
            // The popup is 90dp wide, and its click listener is set once, so the selected order is
            // picked up at click time through mSelOrder.
            this.mPopupWindow = createPopWindow(mPopupWindowBinding!!.root, dip(90))
            mPopupWindowBinding!!.refundTv.setOnClickListener {
                mPopupWindow?.dismiss()
                showRefundView()
            }
        }
        // Orders with applyRefundType 1 label the button "退费", and all others label it "申请售后"; the
        // button opens the same refund view either way.
        if (order.applyRefundType == 1) {
            mPopupWindowBinding?.refundTv?.text = "退费"
        } else {
            mPopupWindowBinding?.refundTv?.text = "申请售后"
        }
        mPopupWindow?.showAsDropDown(view, -150, -50)
    }

    private fun showRefundView() {
        // The reason view and its callback are built on first use; each later call just shows it
        // again for the current mSelOrder.
        if (mRefundReasonView == null) {
            this.mRefundReasonView = CertOrderRefundReasonView(this)
            mRefundReasonView!!.setReasonCallBack {
                submitRefundInfo(it)
            }
        }
        mRefundReasonView?.showRefundView(mSelOrder)
    }

    private fun submitRefundInfo(reason: String?) {
        // A null or empty reason gets a toast, and no request is sent.
        if (reason.isNullOrEmpty()) {
            Toast.makeText(this@UserCertOrderListActivity, "选择的理由不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val map: MutableMap<String, String?> = LinkedHashMap()
        // With no selected order the id falls back to "".
        map["id"] = mSelOrder?.id ?: ""
        map["refundReason"] = reason
        TomatoNetClient.getApi(UserApi).refundApply(map).enqueue(object : NetCallback<BaseContent?>() {
            override fun onSuccess(content: BaseContent?) {
                // On success the list is refreshed so the order's new state is loaded; on a failed
                // response the server's msg is shown, or "申请失败" when it is empty.
                if (content?.success == true) {
                    binding.mRecView.startAutoRefresh()
                    Toast.makeText(this@UserCertOrderListActivity, "已提交退费申请，请耐心等待工作人员审核", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@UserCertOrderListActivity, if (content?.msg.isNullOrEmpty()) "申请失败" else content?.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BaseContent?>, t: Throwable) {
                // A transport failure shows service_error while the device is connected and
                // network_error otherwise.
                if (NetworkUtils.isNetworkConnected(this@UserCertOrderListActivity)) {
                    Toast.makeText(this@UserCertOrderListActivity, R.string.service_error, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@UserCertOrderListActivity, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }


    /**
     * Called first in both load callbacks, so any status they set afterwards overrides the NONE
     * set here. It also ends both the refresh and the load-more indicators.
     */
    private fun loadComplete() {
        binding.mStatusView.setStatus(AbsStatusView.Status.NONE)
        binding.mRecView.refreshComplete()
        binding.mRecView.loadMoreComplete()
    }
}
