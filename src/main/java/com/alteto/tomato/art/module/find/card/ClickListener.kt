/*
 * Forwards every click on its view to CardHotAtyView.clickCard.
 */
package com.alteto.tomato.art.module.find.card

import android.view.View

class ClickListener(private val cardHotAtyView: CardHotAtyView) : View.OnClickListener {

    override fun onClick(view: View) {
        cardHotAtyView.clickCard()
    }
}
