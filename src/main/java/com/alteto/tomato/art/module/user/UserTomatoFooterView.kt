/*
 * Shows one orange line for each non-null ContractExt, built from the user_tomato_no_contract_tip
 * string with the item's name and noContractTotalCnt. setItemViews replaces all previous lines, so
 * it can be called on every reload.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.jetbrains.anko.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.ContractExt

/** 合约列表底部：尚未关联合约的课程，每类一行。 */
class UserTomatoFooterView(ctx: Context) : RelativeLayout(ctx) {

    private val itemLayout = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

    init {
        itemLayout.setPadding(dip(15), dip(10), dip(15), dip(10))
        addView(itemLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Null entries are skipped. An empty list leaves only the 10dp top and bottom padding.
     */
    fun setItemViews(exts: List<ContractExt?>) {
        itemLayout.removeAllViews()
        exts.filterNotNull().forEach {
            val tv = TextView(context)
            // A null name is formatted as an empty string.
            tv.text = context.getString(R.string.user_tomato_no_contract_tip, it.name ?: "", it.noContractTotalCnt)
            tv.setTextColor(Color.parseColor("#FF9F2E"))
            itemLayout.addView(tv)
        }
    }
}
