/*
 * Displays a single banner card with a title and a wide picture, and any tap opens
 * DigitalCollectionListActivity no matter which card is bound. Both constructors add the inflated
 * layout at full size and fix the picture's size from the screen width, so setContent only fills
 * the text and the image.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.alteto.library.common.utils.Screen
import app.ui.binding.RecDigitalWorksViewBinding as IncludeRecDigitalWorksViewBinding
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.module.digital.DigitalCollectionListActivity
import org.jetbrains.anko.dip

class CardRecDigitalWorksView:AbstractItem<Card> {

    val binding = IncludeRecDigitalWorksViewBinding.inflate(layoutInflater)

    constructor(ctx: Context):super(ctx){
        addView(binding.root, -1, -1)

        // The picture spans the screen minus 30dp and keeps a 690:360 ratio; e.g. 1080px at
        // density 3 gives 990px wide and 990*360/690 = 516px high.
        val mWidth = Screen.widthLazy - context.dip(30)
        binding.digitalWorksPicIv.run {
            layoutParams = LinearLayout.LayoutParams(mWidth, (mWidth* 360/690.0).toInt())
        }

        setOnClickListener(ClickListener(this))
    }

    override fun setContent(card: Card?, position: Int) {
        mItemObj = card
        mPosition = position
        binding.cardTitleTv.text = mItemObj?.title?:""
        // A null card yields an empty title and an empty image path instead of skipping the
        // update, so earlier content is replaced.
        mContext.loadImageTransformed(binding.digitalWorksPicIv, mItemObj?.pic?:"")
    }


    constructor(ctx: Context, attrs: AttributeSet):super(ctx, attrs){
        addView(binding.root, -1, -1)

        val mWidth = Screen.widthLazy - context.dip(30)
        binding.digitalWorksPicIv.run {
            layoutParams = LinearLayout.LayoutParams(mWidth, (mWidth* 360/690.0).toInt())
        }

        setOnClickListener(ClickListener(this))
    }

    class ClickListener(private val owner: CardRecDigitalWorksView) : View.OnClickListener {
        override fun onClick(v: View?) {
            DigitalCollectionListActivity.start(owner.mContext)
        }
    }

}
