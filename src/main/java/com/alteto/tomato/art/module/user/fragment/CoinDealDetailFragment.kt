/*
 * The coin bill page. It supplies the layout, one CardCoinDealInfoView per item and the
 * getCoinChanges request. Paging, refresh and the status view come from PagedCardFragment.
 */
package com.alteto.tomato.art.module.user.fragment

import android.content.Context
import app.net.TomatoNetClient
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardCoinDealInfoView
import com.alteto.tomato.art.entity.user.CoinDealInfo
import com.alteto.tomato.art.module.user.UserApi

/**
 * 番茄币账单的一页：收入（type=1）或支出（type=2）的番茄币变动，分页加载。
 */
class CoinDealDetailFragment : PagedCardFragment<CoinDealInfo>() {

    override fun getLayoutId() = R.layout.coin_deal_list_fragment_layout

    override fun createCard(context: Context) = CardCoinDealInfoView(context)

    /**
     * Adds this page's type to the start and size from the base class. The + returns a new map,
     * e.g. start 0, size 20, type 1.
     */
    override fun request(params: Map<String, String>) =
        TomatoNetClient.create(UserApi).getCoinChanges(params + ("type" to type.toString()))

    companion object {
        // The type travels in the arguments; the base class reads it into type in initView.
        fun newInstance(type: Int) = CoinDealDetailFragment().apply { arguments = newArguments(type) }
    }
}
