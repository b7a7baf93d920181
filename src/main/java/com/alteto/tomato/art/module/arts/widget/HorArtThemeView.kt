/*
 * A horizontally scrolling strip of ArtTheme items. Both constructors run init, which inflates the
 * bound layout into this view, gives its list a horizontal LinearLayoutManager and attaches a
 * SimpleRecAdapter of the horizontal theme view type. setAllTheme later hands the data to that
 * adapter and asks for a full redraw, so it relies on init having already run.
 */
package com.alteto.tomato.art.module.arts.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.HorMainArtThemeBinding as IncludeHorMainArtThemeLayoutBinding
import com.alteto.tomato.art.entity.art.ArtTheme
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

/**
 * 主板块话题横向滚动
 */
class HorArtThemeView : RelativeLayout {

    private lateinit var viewBinding: IncludeHorMainArtThemeLayoutBinding
    private lateinit var mAdapter: SimpleRecAdapter<ArtTheme>
    private lateinit var mContext : Context

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context

        // Passing true attaches the inflated layout to this view, so the content appears inside it
        // without a separate addView call.
        viewBinding = IncludeHorMainArtThemeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.recView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mAdapter = SimpleRecAdapter(mContext, SimpleRecAdapter.ViewType.VIEW_TYPE_HOR_ART_THEME)
        viewBinding.recView.adapter = mAdapter
    }

    fun setAllTheme(list: MutableList<ArtTheme>?) {
        // The list is appended to itself twice, so the themes appear four times in a row
        if (list != null) {
            // The caller's own list is changed in place: three themes become six here, and twelve
            // after the second append.
            list.addAll(list)
        }
        if (list != null) {
            list.addAll(list)
        }

        mAdapter.replaceAll(list)

        mAdapter.notifyDataSetChanged()
    }

}
