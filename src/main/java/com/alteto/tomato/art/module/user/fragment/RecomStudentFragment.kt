package com.alteto.tomato.art.module.user.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.card.holder.CardItemHolder
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardRecomStuView
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.user.RecomStudent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.coin.CoinTaskApi
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter

/**
 * 我推荐的学员的一页：试听（type=0）或签约（type=1）的学员，分页加载。
 */
class RecomStudentFragment : BaseFragment(), OnPullDownListener {

    private var type = 0
    private var lastPos = 0
    private lateinit var adapter: AbsItemAdapter<RecomStudent>

    private val recView get() = mRootView.findViewById<CommonRecView>(R.id.mRecView)!!
    private val statusView get() = mRootView.findViewById<StatusView>(R.id.mStatusView)!!

    override fun getLayoutId() = R.layout.recom_stu_list_fragment_layout

    override fun initView() {
        type = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
        adapter = object : AbsItemAdapter<RecomStudent>(mActivity) {
            override fun getItemType(position: Int) = 1
            override fun createItemView(parent: ViewGroup?, viewType: Int): View =
                CardRecomStuView(context).also { it.adapter = this }
            override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
                CardItemHolder<RecomStudent>(view, context, adapter = this)
            @Suppress("UNCHECKED_CAST")
            override fun onBind(holder: AbsViewHolder?, t: RecomStudent?, position: Int) {
                (holder as? CardItemHolder<RecomStudent>)?.bindData(t, position)
            }
        }
        recView.setLayoutManager(LinearLayoutManager(mActivity))
        recView.setAdapter(adapter)
        recView.setOnPullDownListener(this)
        statusView.setActionClickListener(View.OnClickListener { onRefresh() })
    }

    override fun initData() {
        recView.startAutoRefresh()
    }

    override fun onRefresh() = load(0)

    override fun onLoadMore() {
        if (lastPos >= 0) load(lastPos)
    }

    private fun load(start: Int) {
        statusView.ready(adapter.dataCount)
        val params = hashMapOf("start" to start.toString(), "size" to PAGE_SIZE.toString())
        val api = TomatoNetClient.create(CoinTaskApi)
        (if (type == 0) api.getMyRecomAuditions(params) else api.getMyRecomContracts(params)).enqueue(object : NetCallback<BaseDataContent<RecomStudent>>() {
            override fun onSuccess(content: BaseDataContent<RecomStudent>?) {
                if (mActivity == null || mActivity.isFinishing) return
                recView.refreshComplete()
                if (content?.success == true) {
                    lastPos = content.lastPos
                    if (start == 0) adapter.clear()
                    adapter.addAll(content.data ?: emptyList())
                    adapter.notifyAllChanged()
                    recView.setEnableLoadMore(lastPos >= 0)
                }
                statusView.response(content?.success == true, adapter.dataCount, content?.msg)
            }

            override fun onFailure(call: Call<BaseDataContent<RecomStudent>>, t: Throwable) {
                if (mActivity == null || mActivity.isFinishing) return
                recView.refreshComplete()
                statusView.failure(adapter.dataCount)
            }
        })
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val PAGE_SIZE = 20

        fun newInstance(type: Int) = RecomStudentFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_TYPE, type) }
        }
    }
}
