/*
 * Shows live chat-room messages in a RecyclerView and keeps the newest one in view unless the user
 * has scrolled away. Incoming TIM messages are wrapped in ChatMsgInfo, appended, and trimmed once
 * the list grows large. A scroll listener maintains isScroll and isScrollEnd. When scrolling stops
 * away from the end, a delayed handler message scrolls back to the bottom and clears isScroll.
 * Clicks on items of certain user types call openTab with a tab key.
 */
package app.live.msglist

import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handler.WeakHandler2
import app.util2.DateUtil
import app.widget.recview.adapter.LiveMsgRecAdapter
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.library.common.extend.Logger
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.im.ChatMsgInfo
import com.alteto.tomato.art.module.live.extendview.SmoothScrollLayoutManager
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage

/**
 * 聊天消息显示列表
 */
class LiveMsgListView(
    liveActivity: BaseActivity,
    listView: RecyclerView,
    refer: String? = "p_tc_pull_live",
    openTab: ((type: String) -> Unit)
) : OnItemClickListener<ChatMsgInfo> {

    private val mRecView: RecyclerView = listView
    private val mLiveActivity: BaseActivity = liveActivity
    private val mAdapter: LiveMsgRecAdapter = LiveMsgRecAdapter(liveActivity,refer)
    private var mHandler: MyHandler? = null
    val openTab: ((type: String) -> Unit) = openTab
    /**
     * Set by dragging or settling and cleared only by the delayed handler message; while true, new
     * messages auto-scroll only if isScrollEnd holds.
     */
    private var isScroll = false
    /**
     * True when the last item is visible and position 0 is not, so a list that fits on one screen
     * reports false.
     */
    private var isScrollEnd = false


    /**
     * 设置适配器
     */
    init {
        val linearLayoutManager = SmoothScrollLayoutManager(mLiveActivity)
        mRecView.layoutManager = linearLayoutManager
        mRecView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Created before the scroll listener is added, because the listener posts to and cancels
        // messages on this handler.
        mHandler = MyHandler(this)
        setScrollListener()
        mRecView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * 设置list滚动到底部
     */
    private fun setSelection() {
        // Callers invoke this only when there is more than one item, so the target index is never
        // negative.
        mRecView.smoothScrollToPosition(mAdapter.itemCount- 1)
    }

    /**
     * 设置滚动监听器
     */
    private fun setScrollListener() {
        mRecView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView:RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val totalItemCount = layoutManager.itemCount
                    var lastVisibleItem = 0
                    var firstVisibleItem = 0
                    if (layoutManager is LinearLayoutManager) {
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // For example, with 10 items, first visible 3 and last visible 9 gives
                        // true; first visible 0 gives false even if item 9 shows.
                        isScrollEnd = if (firstVisibleItem == 0){
                            false
                        }else{
                            lastVisibleItem == totalItemCount - 1
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView:RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {               //手指做了拖拽动作
                        // A new touch cancels any pending scroll-back so the list is not moved
                        // while the user is reading.
                        mHandler?.removeMessages(MSG_WHAT_SCROLL_TO_BOTTOM)
                        isScroll = true
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {              // 动画开始时回调   触发动画
                        mHandler?.removeMessages(MSG_WHAT_SCROLL_TO_BOTTOM)
                        isScroll = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {                    //闲置的时候  动画结束后回调
                        // The delay is getSecondMillis() times four; stopping at the end schedules
                        // nothing and leaves isScroll set.
                        if (!isScrollEnd){
                            mHandler?.sendEmptyMessageDelayed(
                                MSG_WHAT_SCROLL_TO_BOTTOM, DateUtil.instance.getSecondMillis() * 4
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 添加聊天室消息
     */
    fun addChatRoomMsg(msg: TIMMessage) {
        val chatMsgInfo = ChatMsgInfo()
        chatMsgInfo.message = msg
        // The message is added only if every element is Custom, Text or GroupSystem; one other
        // element drops it, and a message with zero elements is added.
        var isMsgIntercept = true
        for (index in 0 until msg.elementCount) {
            val element = msg.getElement(index)
            when {
                TIMElemType.Custom == element.type -> {
                    chatMsgInfo.setExtElem(element)
                }
                TIMElemType.Text == element.type -> {
                    // With several Text elements, the last one wins.
                    chatMsgInfo.elem = element
                }
                TIMElemType.GroupSystem == element.type -> {
                    chatMsgInfo.setExtElem(element)
                }
                else -> {
                    isMsgIntercept = false
                }
            }
        }
        if (isMsgIntercept) {
            addImChatMsg(chatMsgInfo)
        }
    }

    /**
     * 添加消息项
     */
    private fun addImChatMsg(chatMsgInfo: ChatMsgInfo) {
        try {
            //列表达到300条时删减到100条以下
            if (mAdapter.itemCount >= 300) {
                while (mAdapter.itemCount >= 100) {
                    mAdapter.removeItem(0)
                    mAdapter.notifyItemRemoved(0)
                }
            }
            //添加数据
            mAdapter.addItem(chatMsgInfo)
            // After addItem, the new item sits at the last index.
            mAdapter.notifyItemInserted(mAdapter.itemCount - 1)
            // Scrolls to the new item unless the user has scrolled away from the bottom; a single
            // item needs no scroll.
            if (mAdapter.itemCount > 1) {
                if (!isScroll || isScrollEnd) {
                   setSelection()
                }
            }
        } catch (e: Exception) {
            // Any failure while trimming or inserting is logged, and the message is not shown.
            Logger.logError("error", e)
        }
    }

    override fun onItemClick(view: View, t: ChatMsgInfo, position: Int) {
        val imUserInfo = t.imUserInfo
        if ("picCreate" == imUserInfo.type) {
            openTab.invoke(OPEN_KEJIAN_TAB)
        } else if ("productFresh" == imUserInfo.type) {
            openTab.invoke(OPEN_SHOPS_TAB)
        }
    }

    companion object {

        const val OPEN_KEJIAN_TAB = "kejian"
        const val OPEN_SHOPS_TAB = "shops"
        /**
         * The "what" code of the delayed scroll-back message, used to post and to cancel it.
         */
        private const val MSG_WHAT_SCROLL_TO_BOTTOM = 1

        /**
         * 聊天室消息内部handler
         */
        class MyHandler(view: LiveMsgListView) : WeakHandler2<LiveMsgListView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val view = referent
                // The referent is null once the list view is gone, and a finishing activity needs
                // no scrolling.
                if (view?.mLiveActivity == null || view.mLiveActivity.isFinishing) return
                if (msg.what == MSG_WHAT_SCROLL_TO_BOTTOM) {
                    if (view.mAdapter.itemCount > 1) {
                        view.setSelection()
                    }
                    // Re-enables auto-scroll for later messages even when the list had one item or
                    // fewer.
                    view.isScroll = false
                }
            }
        }
    }


}
