/*
 * Draws a square card showing one photo for a list adapter, with a yellow highlight border laid
 * over it when its bound item is the adapter's selected item. The photo and the overlay each fill
 * an inner frame. setContent stores the item and position, then setViewsInfo loads the photo and
 * shows or hides the overlay. A click passes the stored item and position to the adapter's item
 * click listener.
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
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent

@SuppressLint("ViewConstructor")
class CardPreviewPdView(context: Context) : AbstractItem<PhotoPaths>(context) {
    private lateinit var photoIv: ImageView
    private lateinit var selectView: RView

    init {
        // Both sides use cardPreviewSize, so the card is always square.
        this.size(cardPreviewSize(), cardPreviewSize())
        setOnClickListener {
            onClickCard()
        }

        frameLayout {
            size(matchParent, matchParent)

            // One inset value serves as the photo's margin and as the overlay's border width, so
            // the gap around the photo and the highlight share one width.
            val radio = cardPreviewInset()

            photoIv = imageView {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }.lparams(matchParent, matchParent) {
                margin = radio
            }
            selectView = ankoView({ RView(it) }, 0) {
                // Stays hidden until setViewsInfo finds this item selected.
                visibility = View.GONE
                helper.apply {
                    setBorderWidthNormal(radio)
                    setBorderColorNormal(ResourceUtil.getColor(this@ankoView.context, R.color.light_yellow, null))
                    setBackgroundColorNormal(ResourceUtil.getColor(this@ankoView.context, R.color.transparent, null))
                }
            }.lparams(matchParent, matchParent)

        }
    }

    /**
     * 是否是选中项
     */
    private fun isSelectedItem(): Boolean {
        // False when nothing is bound or no adapter is attached. Otherwise the bound item is
        // compared by equals with the adapter's selected item.
        return this.mItemObj != null && this.mItemObj == this.adapter?.selected
    }

    private fun onClickCard() {
        // Clicks that arrive before any setContent are ignored. An unset position is reported as
        // 0.
        val p = mItemObj ?: return
        adapter?.itemClickListener?.onItemClick(this, p, mPosition ?: 0)
    }

    private fun setViewsInfo() {
        loadImageTransformed(mContext, photoIv, this.mItemObj?.getCanEditPath() ?: "", R.color.color_99, R.color.color_99, null, null, null, *arrayOf())
        // Set both ways on every bind, so a highlight left visible by earlier content is hidden
        // again.
        selectView.visibility = if (this.isSelectedItem()) View.VISIBLE else View.GONE
    }

    override fun setContent(paths: PhotoPaths?, position: Int) {
        // Null content is ignored, which keeps the previous item, position and views.
        if (paths == null) return
        mItemObj = paths
        mPosition = position
        // Must run after the assignments above, because it reads mItemObj.
        setViewsInfo()
    }
}
