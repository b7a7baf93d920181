/*
 * A RecyclerView, used horizontally, that calls a load-previous or load-next listener when
 * scrolling stops at either end of its list. It also keeps its parent from taking over mostly
 * horizontal drags. A scroll listener, set up by both constructors, records the last horizontal
 * delta. When scrolling goes idle, that delta and the first and last visible positions decide
 * which callback to fire. The last-item check only works once setAdapter(CardRecAdapter) has
 * stored the adapter. The layout manager must be a LinearLayoutManager; otherwise the cast throws
 * and the error is only logged.
 */
package com.alteto.tomato.art.widget.recview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.library.common.extend.Logger
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter

class HorizontalRecView : RecyclerView {
    private var mAdapter: CardRecAdapter? = null
    private var mOnLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Holds dx from the latest onScrolled call. Its sign gives the direction of the scroll that
     * just ended: below 0 means toward position 0, above 0 means toward the end.
     */
    private var mDx : Int = 0 //左右滑动参数
    constructor(context: Context): super(context){
        setScrollerListener()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        setScrollerListener()
    }

    private fun setScrollerListener(){
        setOnScrollListener(object : OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mDx = dx
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {


                    val layoutManager = recyclerView.layoutManager
                    val firstVisibleItem =  (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItem =  (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mDx < 0) {
                            if (firstVisibleItem == 0) {
                                if (null != mOnLoadMoreListener) {
                                    mOnLoadMoreListener!!.onLoadPrevious()
                                }
                            }
                        } else if (mDx > 0) {
                            // With a 10-item adapter, onLoadNext fires only when the last visible
                            // position is 9.
                            if (null != mAdapter && lastVisibleItem == mAdapter!!.items.size - 1) {
                                if (null != mOnLoadMoreListener) {
                                    mOnLoadMoreListener!!.onLoadNext()
                                }
                            }
                        } else {
                            if (null != mOnLoadMoreListener) {
                                if (firstVisibleItem == 0) {
                                    mOnLoadMoreListener!!.onLoadPrevious()
                                } else if (null != mAdapter && lastVisibleItem == mAdapter!!.items.size - 1) {
                                    mOnLoadMoreListener!!.onLoadNext()
                                }
                            }
                        }
                    }
                }catch (e:Exception){
                    Logger.error("Exception",e)
                }
            }
        })
    }

    /**
     * Raw screen coordinates of the previous touch event. They are used to measure the movement
     * between successive events.
     */
    private var lastX:Int = 0
    private var lastY:Int = 0
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        try {
            var offsetX = 0
            var offsetY = 0
            val x = event!!.rawX.toInt()
            val y = event!!.rawY.toInt()
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 如果是父容器的ACTION_DOWN事件，一定不能拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // The offsets restart at 0 on every call, so they hold only the movement since
                    // the last event. For example, 5 px in x and 3 px in y keeps the parent from
                    // intercepting. A tie also counts as horizontal.
                    offsetX += Math.abs(x - lastX)+0.toInt()
                    offsetY += Math.abs(y - lastY)+0.toInt()
                    if (offsetX >= offsetY) { // X轴方向移动的多，对X轴方向的事件进行处理。
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else { // Y轴方向移动的多，对Y轴方向的事件进行处理。
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    lastX = x
                    lastY = y
                }
            }
        }catch (e:Exception){
            Logger.error("Exception",e)
        }
        // The event is always passed on to RecyclerView, even after an exception has been logged.
        return super.dispatchTouchEvent(event)
    }



    /**
     * This is an overload, not an override. An adapter set through the base setAdapter leaves
     * mAdapter null, so onLoadNext can never fire.
     */
    fun setAdapter(adapter: CardRecAdapter) {
        mAdapter = adapter
        super.setAdapter(adapter)
    }

    /**
     * Nothing prevents repeat calls: each time scrolling settles at an end, the matching callback
     * fires again.
     */
    interface OnLoadMoreListener{

        //        滑到第一项时回调
        fun onLoadPrevious()
        //        滑到最后一项时回调
        fun onLoadNext()
    }

    fun setOnLoadMoreListener(listener:OnLoadMoreListener){
       mOnLoadMoreListener = listener
    }
}
