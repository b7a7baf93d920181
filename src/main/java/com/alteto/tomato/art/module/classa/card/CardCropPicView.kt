/*
 * Builds a square thumbnail cell in code: a photo inset by cardPreviewInset, under an RView whose
 * border marks the selection. setContent loads the path and shows the border when the path equals
 * adapter.selected. A click reports to the adapter's item listener, stores the path as selected
 * and rebinds the whole list, so the selection lives in the adapter, not in the cell.
 */
package com.alteto.tomato.art.module.classa.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.image.loadImage as loadImageTransformed
import app.util.ResourceUtil
import com.alteto.library.autosize.cardPreviewInset
import com.alteto.library.autosize.cardPreviewSize
import com.alteto.library.common.extend.size
import com.alteto.tomato.art.R
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent

/**
 * 裁剪封面页下方的一张照片（文件路径）：缩略图，选作封面的那张加框；点选交给列表的点击监听
 */
@SuppressLint("ViewConstructor")
class CardCropPicView(context: Context) : AbstractItem<String>(context) {
    private lateinit var photoIv: ImageView
    private lateinit var selectView: RView

    init {
        this.size(cardPreviewSize(), cardPreviewSize())
        setOnClickListener {
            // Ignores clicks until setContent has bound a path.
            val path = mItemObj ?: return@setOnClickListener
            adapter?.itemClickListener?.onItemClick(this, path, mPosition ?: 0)
            // The listener hears about the click before selected changes. notifyDataSetChanged
            // then rebinds every cell, so the old border goes away and the new one appears.
            adapter?.selected = path
            adapter?.notifyDataSetChanged()
        }
        frameLayout {
            size(matchParent, matchParent)
            val inset = cardPreviewInset()
            photoIv = imageView {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }.lparams(matchParent, matchParent) {
                // The photo's margin uses the same inset as the width of the selection border.
                margin = inset
            }
            // Added after the image so it draws on top. It stays hidden until setContent finds
            // this path selected.
            selectView = ankoView({ RView(it) }, 0) {
                visibility = View.GONE
                helper.apply {
                    setBorderWidthNormal(inset)
                    setBorderColorNormal(ResourceUtil.getColor(this@ankoView.context, R.color.light_yellow, null))
                    setBackgroundColorNormal(ResourceUtil.getColor(this@ankoView.context, R.color.transparent, null))
                }
            }.lparams(matchParent, matchParent)
        }
    }

    override fun setContent(path: String?, position: Int) {
        // A null path leaves the cell's earlier photo and selection state as they were.
        if (path == null) return
        mItemObj = path
        mPosition = position
        loadImageTransformed(mContext, photoIv, path, R.color.color_99, R.color.color_99, null, null, null, *arrayOf())
        // Compared by string equality with the adapter's selected path, so if the same path
        // appears more than once, every copy shows the border.
        selectView.visibility = if (path == adapter?.selected) View.VISIBLE else View.GONE
    }
}
