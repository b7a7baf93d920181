/*
 * Open RelativeLayout base for live control layers. It keeps an anchor flag for subclasses and a
 * watch count starting at 1; both are plain fields set from outside, with no view updates of their
 * own.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 直播间操作层的基类（主播端与观众端共用）：是否主播、观看人数
 */
open class TcLiveManagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    protected var mIsAnchor = false
    /**
     * Starts at 1, so a count that was never set reads as 1.
     */
    private var mWatchNum = 1

    fun setAnchor(anchor: Boolean) {
        mIsAnchor = anchor
    }

    fun getWatchNum(): Int = mWatchNum

    fun setWatchNum(num: Int) {
        mWatchNum = num
    }
}
