/*
 * Lays out the contract list page as a frame holding a CommonRecView and a StatusView, both
 * filling the frame. The owning activity reads recView and statusView after createView has run.
 * UserTomatoHeaderView is a single grey tip line for the top of the list.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import app.widget.statusView
import com.alteto.library.autosize.normalMargin
import com.alteto.library.autosize.pagePadding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

/** 合约列表页：合约列表，列表上的状态视图（加载中、空、失败）。 */
class UserTomatoActivityUI : AnkoComponent<UserTomatoActivity> {

    lateinit var recView: CommonRecView
        private set

    lateinit var statusView: StatusView
        private set

    override fun createView(ui: AnkoContext<UserTomatoActivity>) = with(ui) {
        frameLayout {
            backgroundColorResource = R.color.pageBackgroundGray
            // 0 is ankoView's theme argument, meaning no theme override. The layout params are set
            // on the next line instead of through lparams.
            recView = ankoView({ CommonRecView(it) }, 0) {}
            recView.layoutParams = android.widget.FrameLayout.LayoutParams(matchParent, matchParent)
            // Added after recView, so it draws over the list whenever it is visible.
            statusView = statusView {}
            statusView.layoutParams = android.widget.FrameLayout.LayoutParams(matchParent, matchParent)
        }
    }

    /** 列表顶部的提示 */
    class UserTomatoHeaderView(ctx: Context) : RelativeLayout(ctx) {
        init {
            val tv = TextView(ctx)
            tv.text = ctx.getString(R.string.user_tomato_header_tip)
            tv.setTextColor(Color.parseColor("#999999"))
            tv.gravity = Gravity.CENTER_VERTICAL
            // There is no bottom padding; the top padding of normalMargin() separates the tip from
            // what is above it.
            tv.setPadding(pagePadding(), normalMargin(), pagePadding(), 0)
            addView(tv, LayoutParams(matchParent, LayoutParams.WRAP_CONTENT))
        }
    }
}
