/*
 * Lays out playlist tags as pill-shaped labels in a FlowLayout and tracks which one is selected.
 * setTagsList builds a TextView per tag through getTagView. Each view carries its PlayListTag in
 * its view tag. onClick reads that tag back, moves the highlight from the previous view to the
 * tapped one, and notifies the listener. mSelectedTag and mSelectedTextView together hold the
 * current selection. setSelectView writes both, and setDefaultView only restyles a view.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.widget.flowlayout.FlowLayout
import org.jetbrains.anko.dip

class PlTagsView : RelativeLayout, View.OnClickListener {
    lateinit var flowLayout: FlowLayout
    var mSelectedTextView: TextView? = null
    var mSelectedTag: PlayListTag? = null
    var mListener: OnSeceletedTagListener? = null

    /**
     * With nothing selected this reports "all", so a tag whose taid is "all" starts out
     * highlighted.
     */
    fun getSelectedTagId(): String? {
        return if (mSelectedTag == null) "all" else mSelectedTag!!.taid
    }

    /**
     * This constructor is the only one, and it builds the FlowLayout, capped at ten lines.
     */
    constructor(context: Context) : super(context) {
        flowLayout = FlowLayout(context)
        addView(flowLayout)
        flowLayout.maxLines = 10
        val p = context.dip(5)
        setPadding(p, p, 0, p)
    }

    private fun getTagView(plTag: PlayListTag): TextView {
        val tv = TextView(context)
        tv.text = plTag.name
        setDefaultView(tv)
        tv.gravity = Gravity.CENTER
        tv.setPadding(
            context.dip(12)
            , context.dip(3)
            , context.dip(12)
            , context.dip(3)
        )
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tv.setBackgroundResource(R.drawable.bg_corner_f3_white_15)
        // Building a view for the currently selected id also re-points mSelectedTextView at the
        // new view.
        if (getSelectedTagId() == plTag.taid) {
            setSelectView(plTag, tv)
        } else {
            setDefaultView(tv)
        }
        val lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val h = context.dip(5)
        lp.setMargins(h, h, 2 * h, h)
        tv.layoutParams = lp
        tv.tag = plTag
        tv.setOnClickListener(this)
        return tv
    }

    private fun setDefaultView(tv: TextView?) {
        tv?.setTextColor(ResourceUtil.getColor(context, R.color.color_99))
        tv?.setBackgroundResource(R.drawable.bg_corner_f3_white_15)
    }

    private fun setSelectView(plTag: PlayListTag, tv: TextView?) {
        mSelectedTag = plTag
        mSelectedTextView = tv
        tv?.setTextColor(ResourceUtil.getColor(context, R.color.light_pink))
        tv?.setBackgroundResource(R.drawable.bg_corner_white_pink_15)
    }

    override fun onClick(view: View?) {
        // Views whose tag is not a PlayListTag are ignored.
        val tag = view?.tag ?: return
        if (tag is PlayListTag) {
            // Tapping the already-selected tag does nothing and does not notify the listener.
            if (tag != mSelectedTag) {
                setDefaultView(mSelectedTextView)
                setSelectView(tag, (view as TextView))
                mListener?.onTagSelected(tag.taid)
            }
        }
    }

    fun setOnSeceletedTagListener(listener: OnSeceletedTagListener) {
        mListener = listener
    }

    fun setTagsList(tags: MutableList<PlayListTag>?) {
        // An empty or null list hides the flow layout. Otherwise the new views are appended to any
        // already present.
        if (null == tags || tags.isEmpty()) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            tags.forEach {
                flowLayout.addView(getTagView(it))
            }
        }
    }

    /**
     * Receives the taid of each newly chosen tag.
     */
    interface OnSeceletedTagListener {
        fun onTagSelected(tagId: String?)
    }
}
