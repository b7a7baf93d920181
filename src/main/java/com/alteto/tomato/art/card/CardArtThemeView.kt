/*
 * Shows a Card's theme as a full-width list item. init inflates the layout, sizes the picture box
 * and wires the click; setContent stores the Card and position, then fills title and cover from
 * the theme; a click opens ArtThemeWorksActivity with the stored theme.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.loadImage as loadImageTransformed
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.arts.ArtThemeWorksActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RImageView
import org.jetbrains.anko.dip

class CardArtThemeView(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_art_theme_item, this)
        setOnClickListener { v -> viewOnClick(v) }
        val mThemePicRl = findViewById<RelativeLayout>(R.id.mThemePicRl)
        val width = Screen.width - context.dip(20)
        // The picture box keeps a 710:250 ratio using integer math. For example, a 1080px screen
        // minus 60px for 20dp gives width 1020 and height 255000/710 = 359.
        mThemePicRl.layoutParams = RelativeLayout.LayoutParams(width, width *250 / 710)
    }

    private fun setViewInfo() {
        // A null theme updates nothing, and a null coverPic is passed as an empty string.
        mItemObj?.theme?.let {
            findViewById<TextView>(R.id.mThemeTitleTv).apply {
                text = it.name
            }
            findViewById<RImageView>(R.id.mThemePicIv).apply {
                loadImageTransformed(mContext, this, it.coverPic?:"")
            }

        }
    }

    override fun setContent(obj: Card?, position: Int) {
        // A null Card leaves the previous item, position and shown content in place.
        if (obj == null) return
        this.mItemObj = obj
        this.mPosition = position
        setViewInfo()
    }

    private fun viewOnClick(view: View){
        ArtThemeWorksActivity.launch(mContext,mItemObj?.theme)
    }
}
