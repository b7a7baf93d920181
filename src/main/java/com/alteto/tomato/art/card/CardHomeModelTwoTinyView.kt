/*
 * Shows a card with an optional title and two equal-width image slots, filled from the first two
 * homeCards entries. setContent first stores the card, then sizes both slots from the screen width
 * and the card's ratio, then binds images and visibility. A tap on the card body calls
 * clickAllCard. A tap on an image calls clickHomeCard for the matching entry and also sends a
 * statistics event.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.statistics.Statistics
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import kotlinx.android.synthetic.main.include_card_home_model_two_tiny_layout.view.*
import org.jetbrains.anko.dip

/**
 *      2个微小模块
 */
public class CardHomeModelTwoTinyView : BaseCardHomeModelView<Card>, View.OnClickListener {

    /**
     * Holds the two image views in slot order, so index i maps to homeCards[i].
     */
    lateinit var mPicArray: Array<ImageView>

    public constructor(ctx: Context) : super(ctx) {
        View.inflate(
            getContext(),
            R.layout.include_card_home_model_two_tiny_layout,
            this
        )
        setOnClickListener(this)

        mPicArray = arrayOf(
            mCardPicOneIv,
            mCardPicTwoIv
        )

        for(pic in mPicArray){
            pic?.setOnClickListener(this)
        }
    }

    public constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        View.inflate(
            getContext(),
            R.layout.include_card_home_model_two_tiny_layout,
            this
        )
        // The image views get their own listeners, so only taps outside them reach the card-level
        // branch of onClick.
        setOnClickListener(this)

        mPicArray = arrayOf(
            mCardPicOneIv,
            mCardPicTwoIv
        )

        for(pic in mPicArray){
            pic?.setOnClickListener(this)
        }
    }

    private fun clickPic(position: Int){
        // This returns when the card is null, homeCards is null, or the list is empty.
        if (this@CardHomeModelTwoTinyView.mItemObj?.homeCards?.isEmpty() != false) return
        if (this.mItemObj!!.homeCards!!.size > position){

            this.clickHomeCard(mItemObj!!.homeCards!![position])

            // The event carries the entry's id and type, using empty strings when either is null.
            val param = HashMap<String, String>()
            param["refer"] = "phome"
            param["data_id"] = mItemObj!!.homeCards!![position].id.orEmpty()
            param["type"] = mItemObj!!.homeCards!![position].type.orEmpty()
            Statistics.onEvent(mContext, "tipcli", param)
        }
    }

    /**
     *    2个等距放置
     */
    private fun setPicParam(){

        // The default ratio applies when there is no card yet or the card's ratio is zero or
        // negative.
        var ratio = 0.3188406f
        if(this.mItemObj?.ratio != null && mItemObj!!.ratio >0){
            ratio = mItemObj!!.ratio
        }

        //卡片的大小
        val cardWidth = (Screen.getWidthLazy() - context.dip(10)) / 2
        val cardLayoutParam = LinearLayout.LayoutParams (
            cardWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mCardPicOneLayout?.setLayoutParams(cardLayoutParam)
        mCardPicTwoLayout?.setLayoutParams(cardLayoutParam)

        //图片大小---依据容器的大小进行
        val imageWidth = cardWidth - context.dip(7+2)
        val imageHeight = ((imageWidth) * ratio).toInt()

        var imageParam = LinearLayout.LayoutParams (
            imageWidth,
            imageHeight
        )

        // Both images share one params object, so they always get the same size.
        mCardPicOneIv?.setLayoutParams(imageParam)
        mCardPicTwoIv?.setLayoutParams(imageParam)
    }

    private fun setViewInfo() {
        val item = this.mItemObj ?: return

        mCardTitleTv.visibility = if (item.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        mCardTitleTv.text = item.title ?: ""

        // With no entries both images collapse, but the sized containers from setPicParam are left
        // as they are.
        if (item.homeCards.isNullOrEmpty()){
            for(pic in mPicArray){
                pic.visibility = View.GONE
            }

            return
        }

        for (index in 0..(item.homeCards!!.size - 1)){
            if (index < 2) {
                val cardItem = item.homeCards!![index]
                this.setImagePic(mPicArray[index], cardItem.pic)
            }
        }

        // An unused second slot is set to GONE, so it takes no space.
        val visibleCount = minOf(item.homeCards!!.size, 2)
        for(index in 0..mPicArray.size-1) {
            if (index<visibleCount){
                mPicArray[index].visibility = View.VISIBLE
            }else{
                mPicArray[index].visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == this) {
            this.clickAllCard(this.mItemObj)

        }else if(v == this.mCardPicOneIv){
            clickPic(0)
        }else if(v == this.mCardPicTwoIv){
            clickPic(1)
        }
    }

    override fun setContent(item: Card?, position: Int) {
        item ?: return

        mItemObj = item
        this.mPosition = position

        // setPicParam must run after mItemObj is assigned, because it reads the card's ratio.
        setPicParam()
        setViewInfo()
    }

}
