package com.alteto.tomato.art.module.arts.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loadImage as loadImageTransformed
import app.platform.util.ActivityUtils
import app.ui.binding.IncludeItemGridWorksBinding
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/** 作品格子：封面、作者（集体创作时以顿号分隔、带标记） */
class CardGridWorksItemView(context: Context) : AbstractItem<ArtWorks>(context) {

    private val binding = IncludeItemGridWorksBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setContent(t: ArtWorks?, position: Int) {
        t ?: return
        mItemObj = t
        mPosition = position
        val authors = t.authors?.takeIf { it.isNotEmpty() } ?: listOfNotNull(t.student)
        binding.mAuthorNameTv.text = authors.joinToString("、") { it.name ?: "" }
        binding.mFlagTv.visibility = if (t.isCollective) View.VISIBLE else View.GONE
        if (!ActivityUtils.isDestroyed(mContext)) {
            mContext.loadImageTransformed(binding.mWorksPicIv, t.digitalPic ?: t.pic ?: "")
        }
    }
}
