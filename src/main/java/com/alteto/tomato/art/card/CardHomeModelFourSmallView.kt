/*
 * Shows a card with an optional title and up to four image-and-title slots, filled from the first
 * four entries of the card's homeCards list. The constructors inflate the layout and collect the
 * slot views into three index-aligned arrays, so slot index i always maps to homeCards[i].
 * setContent stores the card and position, then setViewInfo binds the slots. A tap on the card
 * body reports the whole card through clickAllCard, and a tap on a slot layout reports that one
 * entry through clickHomeCard.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import kotlinx.android.synthetic.main.include_card_home_model_four_small_layout.view.*

/**
 *  4个小模块
 */
public class CardHomeModelFourSmallView : BaseCardHomeModelView<Card>, View.OnClickListener {

    // Image, title and layout arrays hold the slot views in the same order, so the same index
    // addresses one slot across all three.
    lateinit var mPicArray: Array<ImageView>
    lateinit var mTitleTvArray: Array<TextView>
    lateinit var mLayoutArray:Array<LinearLayout>

    // This constructor does the same setup as the attribute-set constructor.
    public constructor(ctx: Context) : super(ctx) {
        View.inflate(
            getContext(),
            R.layout.include_card_home_model_four_small_layout,
            this
        )

        setPicParam()
        // Clicks on the card body go to onClick as the card itself; each slot layout gets its own
        // listener below.
        setOnClickListener(this)

        mPicArray = arrayOf(
            mCardItemOneIv,
            mCardItemTwoIv,
            mCardItemThreeIv,
            mCardItemFourIv
        )

        mTitleTvArray = arrayOf(
            mItemOneTv,
            mItemTwoTv,
            mItemThreeTv,
            mItemFourTv
        )

        mLayoutArray = arrayOf(
            mCardItemOneLayout,
            mCardItemTwoLayout,
            mCardItemThreeLayout,
            mCardItemFourLayout
        )

        // Because each slot layout handles its own clicks, a tap on a slot does not also reach the
        // card-level listener.
        for(layout in mLayoutArray){
            layout?.setOnClickListener(this)
        }
    }

    public constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        View.inflate(
            getContext(),
            R.layout.include_card_home_model_four_small_layout,
            this
        )

        setPicParam()
        setOnClickListener(this)

        mPicArray = arrayOf(
            mCardItemOneIv,
            mCardItemTwoIv,
            mCardItemThreeIv,
            mCardItemFourIv
        )

        mTitleTvArray = arrayOf(
            mItemOneTv,
            mItemTwoTv,
            mItemThreeTv,
            mItemFourTv
        )

        mLayoutArray = arrayOf(
            mCardItemOneLayout,
            mCardItemTwoLayout,
            mCardItemThreeLayout,
            mCardItemFourLayout
        )

        for(layout in mLayoutArray){
            layout?.setOnClickListener(this)
        }
    }

    private fun setPicParam(){
    }

    private fun clickPic(position: Int){
        // This returns when the stored card is null, homeCards is null, or the list is empty,
        // since a null result compared with false also counts as unequal.
        if (this@CardHomeModelFourSmallView.mItemObj?.homeCards?.isEmpty() != false) return
        // A slot showing no entry cannot be reached by a tap, because unused slots are hidden; the
        // size check still guards against a shorter list.
        if (this.mItemObj!!.homeCards!!.size > position){
            this.clickHomeCard(mItemObj!!.homeCards!![position])
        }
    }

    private fun setViewInfo() {
        val item = this.mItemObj ?: return

        mCardTitleTv.visibility = if (item.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        mCardTitleTv.text = item.title ?: ""

        // With no entries every slot collapses, and any images or titles bound earlier stay in the
        // hidden views.
        if (item.homeCards.isNullOrEmpty()){
            for(layout in mLayoutArray){
                layout.visibility = View.GONE
            }

            return
        }

        // Only indices 0 to 3 are bound. For example, with six entries, entries 4 and 5 are
        // skipped.
        for(index in 0..item.homeCards!!.size-1){
            if (index<4){

                val cardItem  = item.homeCards!![index]

                this.setImagePic(mPicArray[index],cardItem.pic)
                mTitleTvArray[index].text = cardItem.title
            }
        }

        // Slots beyond the entry count become INVISIBLE rather than GONE, so they keep their
        // space. For example, two entries show slots 0 and 1 and blank out slots 2 and 3.
        val visibleCount = minOf(item.homeCards!!.size, 4)
        for(index in 0..mPicArray.size-1) {
            if (index < visibleCount) {
                mLayoutArray[index].visibility = View.VISIBLE
            } else {
                mLayoutArray[index].visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == this) {
            this.clickAllCard(this.mItemObj)
        }else if(v == this.mCardItemOneLayout){
            clickPic(0)
        }else if(v == this.mCardItemTwoLayout){
            clickPic(1)
        }else if(v == this.mCardItemThreeLayout){
            clickPic(2)
        }else if(v == this.mCardItemFourLayout){
            clickPic(3)
        }
    }

    override fun setContent(item: Card?, position: Int) {
        // A null card leaves the previous content and position in place.
        item ?: return

        mItemObj = item
        this.mPosition = position

        setViewInfo()
    }
}
