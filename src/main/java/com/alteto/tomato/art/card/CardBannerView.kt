/*
 * Shows a Card's banner picture as a clickable list item through view binding. init adds the bound
 * root at full width and wrapped height, then sizes the picture. setContent stores the Card and
 * loads banner.pic, and a click hands the banner an Activity.
 */
package com.alteto.tomato.art.card

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.image.loadImage as loadImageTransformed
import app.platform.util.ActivityUtils
import com.alteto.library.common.utils.Screen
import app.ui.binding.BaseBannerItemBinding as IncludeBaseBannerItemViewBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.dip

class CardBannerView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {

    val viewBinding: IncludeBaseBannerItemViewBinding

    init {
        viewBinding = IncludeBaseBannerItemViewBinding.inflate(android.view.LayoutInflater.from(context))
        addView(viewBinding.root, -1, -2)
        setPicWidth()
        setOnClickListener(this)
    }

    private fun setPicWidth() {
        // The picture is half the screen minus 38dp at a 337:200 ratio. For example, 1080px at
        // density 3 gives (1080-114)/2 = 483 wide and 96600/337 = 286 high after truncation.
        val width = (Screen.width - context.dip(38)) / 2
        viewBinding.artWorksLayout.layoutParams = RelativeLayout.LayoutParams(
            width,
            (width * 200.0 / 337).toInt()
        )
    }

    private fun setViewInfo() {
        mItemObj?.banner?.let {
            if (!ActivityUtils.isDestroyed(mContext)) {
                viewBinding.bannerPicIv.apply {
                    loadImageTransformed(mContext, this, it.pic ?: "")
                }
            }
        }
    }

    override fun setContent(obj: Card?, position: Int) {
        if (obj == null) return
        this.mItemObj = obj
        this.mPosition = position
        setViewInfo()
    }

    override fun onClick(v: View?) {
        if (!ActivityUtils.isDestroyed(mContext)) {
            mItemObj?.banner
        }
        // The host context must be an Activity, or this cast throws ClassCastException.
        mItemObj?.banner?.bannerClick(mContext as Activity)
    }
}
