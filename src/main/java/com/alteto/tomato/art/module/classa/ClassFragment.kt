/*
 * Shows a paged list of lesson cards filtered by one lesson status, which comes from the fragment
 * arguments. Pull-down refresh and load-more both call loadData. It asks for 15 cards from an
 * offset, then either replaces or appends the adapter contents and keeps the server's lastPos as
 * the next offset. On the waiting tab, an empty refresh may carry a stop period, and
 * setStatusBefore uses it to restyle the empty status view. A broadcast receiver and a login
 * callback, both removed in onDetach, also trigger refreshes.
 */
package com.alteto.tomato.art.module.classa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.SpaceItemDecoration
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.autosize.ptItemSpace
import com.alteto.library.autosize.ptPageSpace
import com.alteto.library.autosize.ptPhotoHeight
import com.alteto.library.autosize.ptSubTitleTextSize
import com.alteto.library.autosize.ptToPx
import app.common2.PriorityCb
import app.util2.DateUtil
import com.alteto.library.common.util.createIntentFilter
import com.alteto.library.common.util.str
import com.alteto.library.common.util.unRegisterReceiver
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseFragment
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.entity.classa.LessonContent
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.PageListLayout
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.session.CallbackHelper
import com.alteto.tomato.session.callback.OnSessionCallback
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColorResource
import app.types.Call

/**
 * The list view calls onRefresh and onLoadMore directly, because this fragment is its
 * OnPullDownListener.
 */
class ClassFragment : BaseFragment(), OnPullDownListener {
    /**
     * Set once in onCreate from the enum name that newInstance stores. loadData and the card
     * tagging read it with !!.
     */
    private var pageType: PageType? = null
    private lateinit var pageUI: PageListLayout
    private lateinit var adapter: CardRecAdapter
    /**
     * Offset sent as "start" on the next load-more. It is 0 when the server omits it, and a
     * negative value turns load-more off.
     */
    private var lastPos = 0

    /**
     * These are non-zero only after a refresh that returned no cards but did return start and end
     * times. The waiting tab's empty view shows them as a date range.
     */
    private var stopStartTime: Long = 0
    private var stopEndTime: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and removed in onDetach, so login events reach this fragment for as long
        // as it is attached.
        CallbackHelper.addCallback(sessionCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(PAGE_TYPE_KEY)?.let {
            // Maps the stored name back to its enum constant.
            pageType = PageType.valueOf(it)
            if (pageType == null) throw Error("请设置页面类型")
        }
    }

    override fun onDetach() {
        super.onDetach()
        CallbackHelper.removeCallback(sessionCallback)
        // receiver stays null until registerBroadcast runs, so FINISHED tabs and fragments never
        // made visible skip the unregister.
        receiver?.run {
            ctx2.unRegisterReceiver(this)
        }
    }

    override fun onFragmentFirstVisible() {
        // Refreshes through the list's own pull-down path, which ends in onRefresh and so in
        // loadData(REFRESH).
        pageUI.recView.startAutoRefresh()
        registerBroadcast()
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pageUI = with(ctx2) {
            ankoView({ PageListLayout(it) }, 0) {
                this.horizontalPadding = ptPageSpace()
                this.backgroundColorResource = R.color.white
                statusView.backgroundColorResource = R.color.white

                // The status view's action button retries by starting the same auto refresh.
                statusView.setActionClickListener(View.OnClickListener {
                    pageUI.recView.startAutoRefresh()
                })
            }
        }
        return pageUI
    }

    override fun onInitViews(view: View) {
        adapter = CardRecAdapter(ctx2)
        pageUI.recView.layoutManager = LinearLayoutManager(ctx2, RecyclerView.VERTICAL, false)
        pageUI.recView.adapter = adapter

        pageUI.recView.addItemDecoration(SpaceItemDecoration(ptItemSpace(), adapter, true))
        pageUI.recView.setOnPullDownListener(this)
    }

    private fun loadData(loadType: RequestType) {
        // Only REFRESH and NEXT load anything; any other request type returns without a request.
        val start = when (loadType) {
            RequestType.REFRESH -> 0
            RequestType.NEXT -> lastPos
            else -> return
        }

        // The status view is prepared with the current row count before the request goes out.
        pageUI.statusView.ready(adapter.dataCount)
        val params= mutableMapOf<String,String>()
        params["size"] = 15.toString()
        params["lessonStatus"] = pageType!!.api
        params[ "start"] = start.toString()
        // Example: a refresh sends start=0 and size=15. If the reply carries lastPos 15, the next
        // load-more sends start=15.
        TomatoNetClient.get<ClassApi.ClassService>(ClassApi.instance).getTimetablesForStatus(params).enqueue(object : NetCallback<LessonContent>() {
            override fun onSuccess(content: LessonContent?) {
                pageUI.recView.handlerComplete()
                if (content != null && content.success) {
                    lastPos = content.lastPos ?: 0
                    when (loadType) {
                        RequestType.REFRESH -> {
                            // The stop period is kept only when a refresh returns no cards. Any
                            // cards reset it to 0, so an old range is not shown again.
                            if (content.cards.isNullOrEmpty()){
                                stopStartTime=content.startTime?:0
                                stopEndTime=content.endTime?:0
                            }else{
                                stopStartTime=0
                                stopEndTime=0
                            }
                            adapter.clear()
                            content.cards?.forEach {
                                // Each card's lesson is tagged with this tab's status value before
                                // it is added.
                                it.lesson?.classStatus = pageType!!.api
                            }
                            adapter.addItem(content.cards)
                            adapter.notifyAllChanged()
                        }
                        RequestType.NEXT -> {
                            // The count is read before addItem so that the inserted range covers
                            // only the new rows. For example, 15 existing rows plus 10 new cards
                            // gives an insert at 15 with a count of 10.
                            val startPos = adapter.dataCount
                            content.cards?.forEach {
                                it.lesson?.classStatus = pageType!!.api
                            }
                            adapter.addItem(content.cards)
                            adapter.notifyRangeInserted(startPos, content.cards?.size ?: 0)
                        }
                        else -> {}
                    }
                    // Load-more stays on while lastPos is 0 or more, including when the server
                    // omitted it.
                    pageUI.recView.enableLoadMore = lastPos > -1
                    // setStatusBefore is passed so the status view can be restyled before the
                    // chosen status is shown.
                    pageUI.statusView.response(true, adapter.dataCount, content.msg, setStatusBefore)
                } else {
                    // A null reply or one with success false is reported as an unsuccessful
                    // response with the current row count.
                    pageUI.statusView.response(false, adapter.dataCount, content?.msg, setStatusBefore)
                }
            }

            override fun onFailure(call: Call<LessonContent>, t: Throwable) {
                pageUI.recView.handlerComplete()
                // A network failure also ends the pull-down state before the failure status is
                // shown.
                pageUI.statusView.failure(adapter.dataCount, setStatusBefore)
            }
        })
    }

    /**
     * Only the WAIT_START tab customizes the status view; other tabs keep its defaults.
     */
    private val setStatusBefore: (status: AbsStatusView.Status) -> Unit = {
        if (pageType == PageType.WAIT_START) {
            if (it == AbsStatusView.Status.DATA_EMPTY) {
                with(pageUI.statusView) {
                    photoIv.layoutParams.width = 377.ptToPx()
                    subTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ptSubTitleTextSize())
                    subTitleTv.textColorResource = R.color.light_pink
                    action_text=""
                    // When both stop times are positive, the empty view shows the stop notice with
                    // both dates formatted as yyyy-MM-dd.
                    if (stopStartTime>0&&stopEndTime>0){
                        photoIv.layoutParams.height=ptPhotoHeight()
                        data_empty_icon_res = R.mipmap.class_icon_lesson_empty
                        data_empty_title = context.str(R.string.class_status_wait_page_stop_lesson_title)
                        data_empty_subtitle = context.str(R.string.class_status_wait_page_stop_lesson_subtitle_prefix) + " " + DateUtil.format(stopStartTime, "yyyy-MM-dd") + " 至 " + DateUtil.format(stopEndTime, "yyyy-MM-dd")
                    }else{
                        photoIv.layoutParams.width = 377.ptToPx()
                        photoIv.layoutParams.height = 377.ptToPx()
                        data_empty_icon_res = R.mipmap.class_icon_lesson_empty
                        data_empty_title = context.str(R.string.class_status_wait_page_data_empty_title)
                        data_empty_subtitle = context.str(R.string.class_status_wait_page_data_empty_subtitle)
                    }
                }
            } else {
                with(pageUI.statusView) {
                    // For any other status, the default photo and subtitle styling is restored and
                    // the action text cleared. This undoes the empty-state changes, since the same
                    // status view is reused.
                    resetPhotoUI();resetSubTitleUI();action_text=""
                }
            }
        }
    }

    /**
     * 有更新
     */
    private var receiver:BroadcastReceiver?=null
    private fun registerBroadcast() {
        // FINISHED tabs never listen for the leave-change broadcast.
        if (pageType == PageType.FINISHED)
            return
        // An existing receiver is reused, so registering again does not create a second object.
        // Each broadcast starts an auto refresh.
        receiver = receiver ?: object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                pageUI.recView.startAutoRefresh()
            }
        }
        ctx2.registerReceiver(receiver!!, "broadcast_action_lesson_leave_change".createIntentFilter())
    }

    /**
     * On login the list refreshes only when isFirstVisible is false. Logout does nothing.
     */
    private var sessionCallback = PriorityCb<OnSessionCallback>(object : OnSessionCallback {
        override fun onLogin() {
            if (!isFirstVisible)
                onRefresh()
        }

        override fun onLogout() {

        }
    })

    companion object {
        const val PAGE_TYPE_KEY = "page_type"
        // Stores the enum name under PAGE_TYPE_KEY, which onCreate reads back.
        fun newInstance(pageType: PageType): ClassFragment {
            val frag = ClassFragment()
            val args = Bundle()
            args.putString(PAGE_TYPE_KEY, pageType.name)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Each tab pairs a title with the status value sent as lessonStatus. The titles are resolved
     * through App.context when the enum is first used.
     */
    enum class PageType(val title: String, val api: String) {
        WAIT_START(App.context.str(R.string.class_tab_wait_title), Lesson.Status.WAIT_START.api),
        LEAVE(App.context.str(R.string.class_tab_leaved_title), Lesson.Status.LEAVE.api),
        FINISHED(App.context.str(R.string.class_tab_finished_title), Lesson.Status.FINISHED.api),
        LIVE_LESSON(App.context.str(R.string.class_tab_live_title), Lesson.Status.LIVE.api)
    }
}
