/*
 * Shows a header for a works list with a total count, a filter label that opens a drop-down of
 * three work types, and an optional student panel with a share action. Callers feed counts through
 * setWorksCount and a listener through setPopupCallBack. Tapping the label builds the popup on
 * first use, then restyles it from the current filter and counts before each showing. Each choice
 * in the popup stores the filter, reports it to the listener and relabels the header. The filter
 * string and both counts are shared state, read by the popup handlers and by the restyling step.
 */
package com.alteto.tomato.art.module.arts.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.dip
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.R
import app.ui.binding.MyWorksHeaderBinding as IncludeMyWorksHeaderViewLayerBinding
import app.ui.binding.WorksTypePopupBinding as IncludeWorksTypePopupwindowBinding
import com.alteto.tomato.art.share.entity.Share
import com.alteto.tomato.database.entry.Student
import app.poster.ShareHelper
import app.session.SessionManager
import app.util.ResourceUtil

class MyWorksHeaderView : RelativeLayout {

    private lateinit var mContext: Context

    private lateinit var viewBinding: IncludeMyWorksHeaderViewLayerBinding

    /**
     * Stays null until the first tap on the filter label, then is kept and reused for every later
     * showing.
     */
    private var mPopWindow: PopupWindow? = null

    /**
     * Receives the empty string for all works or one of the companion constants; when null, a pick
     * only updates the popup and label.
     */
    private var mPopupCallBack: ((type: String) -> Unit)? = null

    // 作品类型：空字符串表示全部作品
    private var mMatchArtNum = 0
    /**
     * Both counts are kept so the popup labels and the all-works total can be rebuilt at any time;
     * the total is their sum, e.g. 2 match works and 5 class works give 7.
     */
    private var mWorksNum = 0
    private var mWorksType = ""

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        // Attaching the inflated layout to this view makes the binding's fields refer to children
        // of this header.
        viewBinding = IncludeMyWorksHeaderViewLayerBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.mWorksTypeTv.setOnClickListener {
            showPopupWindow()
        }
    }

    private fun initPopupWindow() {
        // Only the root is kept, so later restyling finds the option views by id instead of
        // through this binding.
        val popupBinding = IncludeWorksTypePopupwindowBinding.inflate(layoutInflater)
        val view = popupBinding.root
        // 初始化透明背景的PopupWindow
        mPopWindow = PopupWindow(view, context.dip(120), ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopWindow?.animationStyle = R.anim.popup_in
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isFocusable = true
        mPopWindow?.setBackgroundDrawable(ResourceUtil.getDrawable(context, R.drawable.transparent))

        popupBinding.mWorksAllTv.setOnClickListener {
            // 全部作品里面包括了所有的作品，包括赛事作品
            mPopWindow?.dismiss()
            mWorksType = ""
            // The listener runs with the new filter before the header label text changes.
            mPopupCallBack?.invoke(mWorksType)
            viewBinding.mWorksTypeTv.text = "全部作品${mMatchArtNum + mWorksNum}"
        }
        popupBinding.mWorksNormalTv.setOnClickListener {
            // 只有普通作品
            mPopWindow?.dismiss()
            mWorksType = FILTER_TYPE_WORKS
            mPopupCallBack?.invoke(mWorksType)
            viewBinding.mWorksTypeTv.text = "课堂作品$mWorksNum"
        }
        popupBinding.mWorksMatchTv.setOnClickListener {
            // 只有赛事作品
            mPopWindow?.dismiss()
            mWorksType = FILTER_TYPE_MATCH
            mPopupCallBack?.invoke(mWorksType)
            viewBinding.mWorksTypeTv.text = "赛事作品$mMatchArtNum"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPopupWindow() {
        // PopupWindow正在显示的时候，直接关闭
        if (mPopWindow?.isShowing == true) {
            // A tap while the popup is open works as a toggle and skips the restyle and re-show
            // below.
            mPopWindow?.dismiss()
            return
        }
        // PopupWindow为null的时候，先初始化
        if (mPopWindow == null) {
            initPopupWindow()
        }
        // Restyling on every showing keeps the check mark and the counts in step with
        // setWorksCount calls made after the popup was built.
        updatePopupWindow()
        // 显示PopupWindow
        mPopWindow?.showAsDropDown(viewBinding.mWorksTypeTv, -150, 0)
    }

    private fun updatePopupWindow() {
        val contentView = mPopWindow?.contentView
        val allTv = contentView?.findViewById<TextView>(R.id.mWorksAllTv)
        val normalTv = contentView?.findViewById<TextView>(R.id.mWorksNormalTv)
        val matchTv = contentView?.findViewById<TextView>(R.id.mWorksMatchTv)

        // 选中的类型变色并加上对勾
        when (mWorksType) {
            // Any value other than the two constants, including the empty string, falls to the
            // else branch and highlights all works.
            FILTER_TYPE_WORKS -> {
                allTv?.setTextColor(color(R.color.color_6a7))
                allTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                normalTv?.setTextColor(color(R.color.orange))
                normalTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_choose_orange_right, 0)

                matchTv?.setTextColor(color(R.color.color_6a7))
                matchTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            }
            FILTER_TYPE_MATCH -> {
                allTv?.setTextColor(color(R.color.color_6a7))
                allTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                normalTv?.setTextColor(color(R.color.color_6a7))
                normalTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                matchTv?.setTextColor(color(R.color.orange))
                matchTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_choose_orange_right, 0)
            }
            else -> {
                allTv?.setTextColor(color(R.color.orange))
                allTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_choose_orange_right, 0)

                normalTv?.setTextColor(color(R.color.color_6a7))
                normalTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                matchTv?.setTextColor(color(R.color.color_6a7))
                matchTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // Counts are appended straight after each label with no separator, e.g. 5 class works
        // gives the class label followed by 5.
        allTv?.text = "全部作品${mMatchArtNum + mWorksNum}"
        normalTv?.text = "课堂作品$mWorksNum"
        matchTv?.text = "赛事作品$mMatchArtNum"
    }

    /**
     * Calling with no argument or null clears the listener.
     */
    fun setPopupCallBack(callback: ((type: String) -> Unit)? = null) {
        mPopupCallBack = callback
    }

    /**
     * @param matchArtNum 赛事作品数量
     * @param worksNum 普通作品数量
     */
    @SuppressLint("SetTextI18n")
    fun setWorksCount(matchArtNum: Int = 0, worksNum: Int = 0) {
        mMatchArtNum = matchArtNum
        mWorksNum = worksNum
        val count = mMatchArtNum + mWorksNum
        // A zero total hides both the count and the filter label, so the popup cannot be opened
        // until a later call gives a non-zero sum.
        if (count == 0) {
            viewBinding.mWorksCntTv.visibility = View.GONE
            viewBinding.mWorksTypeTv.visibility = View.GONE
        } else {
            viewBinding.mWorksCntTv.visibility = View.VISIBLE
            viewBinding.mWorksTypeTv.visibility = View.VISIBLE
            // The label always shows the all-works total here, while mWorksType keeps whatever
            // value it had before.
            viewBinding.mWorksTypeTv.text = "全部作品$count"
        }
    }

    fun showStudentView(student: Student?) {
        // Once the panel is visible this method returns at once, so only the first non-null
        // student is shown; a null student leaves the panel hidden, and a later call can still
        // show it.
        if (viewBinding.mStudentView.visibility == View.VISIBLE) return
        if (student != null) {
            viewBinding.mStudentView.visibility = View.VISIBLE
            viewBinding.mStudentView.setContent(student, 0)
            viewBinding.mStudentView.showMyHeaderStu(View.OnClickListener {
                // The share is built only when a current user exists; otherwise the tap does
                // nothing.
                SessionManager.getCurrentUser()?.let {
                    val share = Share().apply {
                        title = "我的作品集，赶快来看看吧！"
                        content = "我的作品集，赶快来看看吧！"
                        imageUrl = "https://img.app.example/share/works.jpg"
                        // The path carries the current user's uid, read at tap time, and the suid
                        // of the student captured when the panel was first shown.
                        wxMiniUrl = "pages/user/detail?showUid=${it.uid}&showSuid=${student.suid}"
                    }
                    // All three listener bodies are empty, so completion, errors and cancellation
                    // give no feedback from this view.
                    ShareHelper.share(share, object : PlatformActionListener {
                        override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {}
                        override fun onError(platform: Platform?, action: Int, error: Throwable?) {}
                        override fun onCancel(platform: Platform?, action: Int) {}
                    })
                }
            })
        }
    }

    companion object {
        /**
         * These strings are what the popup listener receives and what updatePopupWindow matches on
         * to pick the highlighted option.
         */
        const val FILTER_TYPE_WORKS = "works" // 普通作品
        const val FILTER_TYPE_MATCH = "matchArt" // 赛事作品
    }

}
