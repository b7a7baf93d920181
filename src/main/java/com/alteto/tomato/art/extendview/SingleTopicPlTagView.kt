/*
 * Shows one topic group as a title plus a row of tappable play-list tags, with at most one tag
 * highlighted at a time. setTopicTag fills the inflated layout and builds one TextView per child
 * tag through getTagView. A tag passed to setSelectTag before that call is drawn highlighted.
 * After that, onClick moves or toggles the highlight, keeps the chosen tag and its view in two
 * fields, and reports the chosen id to the listener, or null when the tag is deselected.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.entity.home.TopicThemeTag

import app.util.ResourceUtil

import org.jetbrains.anko.dip

class SingleTopicPlTagView : RelativeLayout, View.OnClickListener {

    /** 条目监听*/
    private var mListener: OnSeceletedTagListener? = null
    /** 当前选中的条目*/
    private var mSelectedTag: PlayListTag? = null
    /** 当前选中的条目View*/
    private var mSelectedTextView: TextView? = null

    /**
     * Only this constructor exists, so the view is created in code, as TopicPlTagsView does.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.include_singe_topic_pl_tag, this)
    }

    interface OnSeceletedTagListener {
        fun onTagSelected(tagId: String?)
    }

    /** 动态创建标签的View*/
    private fun getTagView(tag: PlayListTag): TextView {
        val txtView = TextView(context)
        txtView.text = tag.name
        setDefaultView(txtView)
        txtView.gravity = Gravity.CENTER
        txtView.setPadding(
            context.dip(8), context.dip(1),
            context.dip(8), context.dip(3)
        )
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        txtView.setBackgroundResource(R.drawable.bg_corner_f3_white_15)
        // 按引用比较已选中的ID
        if (getSelectedTagId() === tag.taid) {
            setSelectView(tag, txtView)
        } else {
            setDefaultView(txtView)
        }
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = context.dip(4)
        // The right margin is twice the left: 4dp left and 8dp right put neighbouring tags 12dp
        // apart.
        params.setMargins(margin, 0, margin * 2, 0)
        txtView.layoutParams = params
        // The tag object is stored on the view so onClick can recover which PlayListTag was
        // tapped.
        txtView.tag = tag
        txtView.setOnClickListener(this)
        if (mSelectedTag == tag) {
            setSelectView(tag, txtView)
        }
        return txtView
    }

    private fun setDefaultView(txtView: TextView?) {
        txtView?.setTextColor(ResourceUtil.getColor(context, R.color.color_66))
        txtView?.setBackgroundResource(R.drawable.transparent)
    }

    private fun setSelectView(tag: PlayListTag, txtView: TextView?) {
        mSelectedTag = tag
        mSelectedTextView = txtView
        txtView?.setTextColor(ResourceUtil.getColor(context, R.color.white))
        txtView?.setBackgroundResource(R.drawable.bg_corner_button_orange_5)
    }


    /** 当前选中的条目ID*/
    fun getSelectedTagId(): String? {
        return mSelectedTag?.taid
    }

    /**点击标签view*/
    override fun onClick(v: View?) {
        val tag = v?.tag
        if (tag != null && tag is PlayListTag) {
            // The old highlight is cleared before both branches, so tapping the highlighted tag
            // again turns it off.
            setDefaultView(mSelectedTextView)
            if (tag == mSelectedTag) {
                // On toggle-off the listener receives null, meaning no tag is chosen in this
                // group.
                mSelectedTag = null
                mListener?.onTagSelected(null)
            } else {
                setSelectView(tag, (v as TextView))
                mListener?.onTagSelected(tag.taid)
            }
        }
    }

    /**设置最开始选择的标签*/
    fun setSelectTag(tag: PlayListTag) {
        // Only records the tag, so it must be called before setTopicTag, because getTagView
        // applies the highlight only while building the views.
        mSelectedTag = tag
    }

    /**设置主题标签*/
    fun setTopicTag(topicTag: TopicThemeTag, listener: OnSeceletedTagListener?) {
        mListener = listener
        val txtView = findViewById<TextView>(R.id.mTagNameTv)
        txtView.text = topicTag.name
        // Null children leave the row empty; otherwise each child gets its own view, in list
        // order.
        topicTag.children?.forEach { tag ->
            findViewById<LinearLayout>(R.id.mPlTagsContainer).addView(getTagView(tag))
        }
    }
}
