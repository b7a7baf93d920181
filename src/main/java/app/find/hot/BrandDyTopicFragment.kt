/*
 * Shows a pull-to-refresh, load-more list of cards for one Topic, fetched from FindApi 15 at a
 * time by the topic's cid. newInstance puts the Topic in the arguments and onCreate reads it back.
 * onCreateRootView builds pageUI before onInitViews uses it to attach the adapter. Refresh and
 * load-more both go through loadData, which keeps the server's paging cursor in lastPos and either
 * replaces or appends cards.
 */
package app.find.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseFragment
import com.alteto.tomato.art.entity.find.BrandDyContent
import com.alteto.tomato.art.entity.home.Topic
import app.net.NetCallback
import com.alteto.tomato.art.module.find.FindApi
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.PageListLayout
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.DividerDecoration
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import app.types.Call

class BrandDyTopicFragment : BaseFragment(), OnPullDownListener {
    private lateinit var topic: Topic
    private lateinit var pageUI: PageListLayout
    private lateinit var adapter: CardRecAdapter
    /**
     * Start offset for the next page, taken from the last successful response; a value of -1 or
     * below turns load-more off.
     */
    private var lastPos = 0

    companion object {
        const val ARG_TOPIC = "param_topic"

        fun newInstance(topic: Topic): BrandDyTopicFragment {
            val fragment = BrandDyTopicFragment()
            val args = Bundle()
            args.putParcelable(ARG_TOPIC, topic)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Topic, or one with a null or empty cid, throws an Error, so loadData can rely
        // on cid being non-null.
        topic = arguments?.getParcelable<Topic>(ARG_TOPIC)?.takeIf { !it.cid.isNullOrEmpty() } ?: throw Error("传入Topic数据有误")
    }

    override fun onFragmentFirstVisible() {
        pageUI.recView.startAutoRefresh()
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pageUI = ctx2.ankoView({ PageListLayout(it) }, 0) {
            backgroundResource = R.color.pageBackgroundGray
            // Tapping the status view's action retries by starting a refresh.
            statusView.setActionClickListener(View.OnClickListener { pageUI.recView.startAutoRefresh() })
        }
        return pageUI
    }

    override fun onInitViews(view: View) {
        adapter = CardRecAdapter(ctx2)
        pageUI.recView.layoutManager = LinearLayoutManager(ctx2, LinearLayoutManager.VERTICAL, false)
        pageUI.recView.setAdapter(adapter)
        pageUI.recView.addItemDecoration(DividerDecoration(ctx2, 1))
        pageUI.recView.setOnPullDownListener(this)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    private fun loadData(requestType: RequestType) {
        // Refresh always starts at 0 and load-more starts at lastPos; any other RequestType sends
        // no request.
        val start = when(requestType){
            RequestType.REFRESH -> 0
            RequestType.NEXT -> lastPos
            else -> return
        }
        val params = linkedMapOf<String, String>()
        params["cid"] = topic.cid!!
        params["size"] = 15.toString()
        params["start"] = start.toString()
        TomatoNetClient.request(FindApi).getBrandDyList(params).enqueue(object :NetCallback<BrandDyContent>(){
            override fun onSuccess(content: BrandDyContent?) {
                // The loading indicator is ended before the result is checked, so it stops both on
                // success and on a failed body.
                pageUI.recView.handlerComplete()
                if (content != null && content.success){
                    // A null lastPos in the response keeps the previous cursor.
                    lastPos = content.lastPos ?: lastPos
                    when(requestType){
                        RequestType.REFRESH -> {
                            adapter.clear()
                            adapter.addAll(content.cards)
                            adapter.notifyAllChanged()
                        }
                        RequestType.NEXT -> {
                            val l = adapter.dataCount
                            adapter.addAll(content.cards)
                            // Only the new range is announced: with 30 cards shown and 15
                            // returned, positions 30 to 44 are inserted.
                            adapter.notifyRangeInserted(l, content.cards?.size ?: 0)
                        }
                        else -> {}
                    }
                    // Any cursor below 0 disables load-more.
                    pageUI.recView.setEnableLoadMore(if (lastPos > -1) true else false)
                    pageUI.statusView.response(true, adapter.dataCount, content.msg)
                } else {
                    // A missing or unsuccessful body is reported with the count of cards already
                    // shown and the server message, if there is one.
                    pageUI.statusView.response(false, adapter.dataCount, content?.msg)
                }
            }

            override fun onFailure(call: Call<BrandDyContent>, t: Throwable) {
                pageUI.recView.handlerComplete()
                pageUI.statusView.failure(adapter.dataCount)
            }
        })
    }
}
