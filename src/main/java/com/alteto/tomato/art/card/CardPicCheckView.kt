/*
 * Shows a selectable picture tile. setContent binds a Pic, loads its widthPic image and draws the
 * check mark from its checked flag. A click, routed through ClickListener, flips that flag on the
 * Pic itself, redraws the mark and reports the item to the adapter's onItemClickListener. Because
 * the flag is kept on the Pic object, the selection is still drawn when that Pic is bound again.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.alteto.library.common.utils.Screen
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import app.ui.binding.PhotoSelViewBinding as IncludePhotoSelViewBinding
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.entity.home.Pic
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.image.loadImage as loadImageTransformed

class CardPicCheckView:AbstractItem<Pic> {

    val binding = IncludePhotoSelViewBinding.inflate(layoutInflater)

    constructor(ctx: Context):super(ctx){
        // The binding root fills the width and is Screen.widthLazy minus 164dp tall; at density 3
        // on a 1080px screen that is 1080 - 492 = 588px.
        addView(binding.root,-1, Screen.widthLazy-context.dip(82)*2)
        setOnClickListener(ClickListener(this))
        layoutParams = ViewGroup.LayoutParams(-1,-1)
    }

    private fun updateChecked(){
        mItemObj?.run {
            if (checked) {
                binding.picSelIv.setImageResource(R.mipmap.ic_circle_selected)
            } else {
                binding.picSelIv.setImageResource(R.mipmap.ic_checkbox_unsel)
            }
        }
    }

    class ClickListener(private val owner: CardPicCheckView) : View.OnClickListener {
        override fun onClick(v: View?) {
           owner.viewOnclick()
        }
    }

    private fun viewOnclick(){
        mItemObj ?:return

        // The flag is toggled before the listener is called, so the adapter sees the new state; a
        // null position is reported as 0.
        mItemObj!!.checked = !mItemObj!!.checked
        updateChecked()

        adapter?.onItemClickListener?.onItemClick(this, mItemObj!!, mPosition?:0)
    }


    override fun setContent(pic: Pic?, position: Int) {
        mItemObj = pic
        mPosition = position
        mItemObj?.run {
            // widthPic is forced non-null, so a bound Pic needs it set. With a null pic nothing is
            // loaded and the check mark is not redrawn.
            mContext.loadImageTransformed(binding.picIv, widthPic!!)
        }
        updateChecked()
    }


    constructor(ctx: Context, attrs: AttributeSet):super(ctx, attrs){
        addView(binding.root,-1, Screen.widthLazy-context.dip(82)*2)
        setOnClickListener(ClickListener(this))
    }

}
