/*
 * Shows one Card's imgTxt entry as a list item and opens its detail screen when tapped. The
 * constructor inflates the layout, sizes the image to half the usable width at 16:9, fills the
 * parent's width and registers the click handler once. setContent stores the card and position in
 * the inherited fields and then writes the views. The click handler reads that stored card, so
 * taps before setContent do nothing.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.util2.DateUtil as DateUtils
import app.image.loadImage as loadImageTransformed
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.imgtxt.ImgTxtDetailActivity
import com.alteto.tomato.art.module.imgtxt.ImgTxtListActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_img_txt_item.view.*
import org.jetbrains.anko.dip

class CardSingleImgTxtView(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_img_txt_item, this)

        // The width is half of the screen width minus 20dp. For example, 1080px at density 3 gives
        // (1080 - 60) / 2 = 510, and the height 510 * 9 / 16 = 286.875 truncates to 286.
        val imgWidth = ((Screen.widthLazy - context.dip(20)) / 2.0).toInt()
        val imgHeight = (imgWidth * (9.0 / 16)).toInt()
        val layoutParams5 = RelativeLayout.LayoutParams(imgWidth, imgHeight)
        mImgTxtIv.layoutParams=layoutParams5

        //设置item布局
        val layoutParams1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams=layoutParams1
        setOnClickListener {
            viewOnClick()
        }
    }

    private fun setViewInfo()
    {
        mItemObj.apply {
            this?.imgTxt?.apply {
                mNameTv.text=name
                mUpdateTimeTv.text="最近更新时间:${DateUtils.formatDate(this.lastUpdated,"yyyy-MM-dd")}"
                mLikeCntTv.text="${this.watchCnt}阅读·${this.collectCnt}收藏"
                loadImageTransformed(mContext, mImgTxtIv, pic ?: "", R.drawable.base_icon_loading)
                // The flag is hidden only when the host context is an ImgTxtListActivity.
                mFlagTv.visibility=if(mContext is ImgTxtListActivity) View.GONE else View.VISIBLE
            }

        }

    }

    private fun viewOnClick()
    {
        if(mItemObj==null)return
        ImgTxtDetailActivity.start(mContext,mItemObj?.imgTxt)
    }

    override fun setContent(t: Card?, position: Int) {
        if (t == null) {
            return
        }

        mPosition = position
        mItemObj = t

        setViewInfo()
    }
}
