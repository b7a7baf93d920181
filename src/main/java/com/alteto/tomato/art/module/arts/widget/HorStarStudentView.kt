/*
 * A horizontally scrolling strip of RecomStudent items, built the same way as the theme strip.
 * Both constructors run init, which inflates the bound layout into this view, sets a horizontal
 * LinearLayoutManager on its list and attaches a SimpleRecAdapter of the star-student view type.
 * setAllStudents passes the list to that adapter and asks for a full redraw.
 */
package com.alteto.tomato.art.module.arts.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.IncludeHorMainStarStudentBinding as IncludeHorMainStarStudentLayoutBinding
import com.alteto.tomato.art.entity.user.RecomStudent
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

/**
 * description: 荐友横向滚动
 */
class HorStarStudentView : RelativeLayout {

    private lateinit var viewBinding: IncludeHorMainStarStudentLayoutBinding
    private lateinit var mAdapter: SimpleRecAdapter<RecomStudent>
    private lateinit var mContext : Context

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context

        viewBinding = IncludeHorMainStarStudentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.mRecView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mAdapter = SimpleRecAdapter(mContext, SimpleRecAdapter.ViewType.VIEW_TYPE_HOR_STAR_STUDENT)
        viewBinding.mRecView.adapter = mAdapter
    }

    fun setAllStudents(list: MutableList<RecomStudent>?) {
        // Unlike the theme strip, this list is passed on as given, with no duplication. A null
        // list goes straight to replaceAll.
        mAdapter.replaceAll(list)

        mAdapter.notifyDataSetChanged()
    }
}
