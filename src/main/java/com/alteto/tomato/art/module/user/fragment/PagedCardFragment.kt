/*
 * The base for a paged card list. initView reads the type argument, builds an adapter in which
 * every item is a card from createCard, and routes pull-down and load-more to load; initData then
 * starts an auto refresh. load requests a page by start and PAGE_SIZE, replaces the list on a
 * start-0 load and appends otherwise, and keeps the answer's lastPos as the start of the next
 * page. The StatusView is told before each request and after each outcome, each time with the
 * adapter's current item count.
 */
package com.alteto.tomato.art.module.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.types.Call
import app.ui.card.holder.CardItemHolder
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 一页卡片列表（类型由 [newArguments] 给出）：下拉刷新、上拉加载，每次 [PAGE_SIZE] 条，空、错时显示状态页。
 * 子类给出布局、卡片和请求。
 */
abstract class PagedCardFragment<T> : BaseFragment(), OnPullDownListener {

    /**
     * Read from the arguments in initView, and 0 when they are absent. Subclasses use it in
     * request.
     */
    protected var type = 0
    /**
     * The start of the next page, taken from the last answer. A negative value means no more pages
     * and stops onLoadMore.
     */
    private var lastPos = 0
    private lateinit var adapter: AbsItemAdapter<T>

    /**
     * Looked up on every access, so it can only be used once mRootView exists. The layout from
     * getLayoutId must contain mRecView and mStatusView, or !! throws.
     */
    private val recView get() = mRootView.findViewById<CommonRecView>(R.id.mRecView)!!
    private val statusView get() = mRootView.findViewById<StatusView>(R.id.mStatusView)!!

    abstract fun createCard(context: Context): AbstractItem<T>

    abstract fun request(params: Map<String, String>): Call<BaseDataContent<T>>

    override fun initView() {
        type = arguments?.getInt(EXTRA_TYPE) ?: 0
        adapter = object : AbsItemAdapter<T>(mActivity) {
            // A single view type: every row is a card.
            override fun getItemType(position: Int) = 1
            override fun createItemView(parent: ViewGroup?, viewType: Int): View =
                createCard(context).also { it.adapter = this }
            override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
                CardItemHolder<T>(view, context, adapter = this)
            @Suppress("UNCHECKED_CAST")
            override fun onBind(holder: AbsViewHolder?, t: T?, position: Int) {
                (holder as? CardItemHolder<T>)?.bindData(t, position)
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

    /**
     * A refresh always restarts from 0.
     */
    override fun onRefresh() = load(0)

    override fun onLoadMore() {
        // This guard also ignores a load-more triggered after the last page.
        if (lastPos >= 0) load(lastPos)
    }

    /** A page arrived (besides its cards, the answer may carry totals for the screen) */
    protected open fun onLoaded(content: BaseDataContent<T>) {}

    private fun load(start: Int) {
        // ready receives the count before the request, while the old items are still in the
        // adapter.
        statusView.ready(adapter.dataCount)
        request(mapOf("start" to start.toString(), "size" to PAGE_SIZE.toString())).enqueue(object : NetCallback<BaseDataContent<T>>() {
            override fun onSuccess(content: BaseDataContent<T>?) {
                // The answer may arrive after the host activity is gone; in that case it touches
                // no view.
                if (mActivity == null || mActivity.isFinishing) return
                // Ends the pull or load indicator whatever the answer says.
                recView.handlerComplete()
                if (content?.success == true) {
                    lastPos = content.lastPos
                    // Only a start-0 load clears, so a refresh replaces the list and load-more
                    // appends to it. Because clearing happens only on success, a failed refresh
                    // keeps the old items.
                    if (start == 0) adapter.clear()
                    adapter.addAll(content.data ?: emptyList())
                    adapter.notifyAllChanged()
                    // For example, a lastPos of 40 keeps load-more on and the next page asks for
                    // start 40. A negative lastPos turns it off.
                    recView.setEnableLoadMore(lastPos >= 0)
                    onLoaded(content)
                }
                // Also called for unsuccessful answers. A null content gives false with a null
                // msg.
                statusView.response(content?.success == true, adapter.dataCount, content?.msg)
            }

            override fun onFailure(call: Call<BaseDataContent<T>>, t: Throwable) {
                if (mActivity == null || mActivity.isFinishing) return
                recView.handlerComplete()
                // A network failure leaves lastPos and the items unchanged, so retrying repeats
                // the same page.
                statusView.failure(adapter.dataCount)
            }
        })
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val PAGE_SIZE = 20

        /**
         * Subclasses' newInstance put their type here under EXTRA_TYPE.
         */
        fun newArguments(type: Int) = Bundle().apply { putInt(EXTRA_TYPE, type) }
    }
}
