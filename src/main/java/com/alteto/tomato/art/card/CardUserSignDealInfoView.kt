/*
 * Shows one day's sign-in reward as a fixed-size grid cell. setContent stores the item and
 * position and then calls setViewInfo. setViewInfo writes the date label and coin amount, applies
 * the status styling through changeStuatusView, and toggles the signed overlay. currentDay and
 * tomatoDay are read once at construction, so the today and tomorrow labels compare against the
 * day the view was created.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.UserSignDetail
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.util.ResourceUtil
import kotlinx.android.synthetic.main.include_card_user_sign_info_item.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor
import java.util.Calendar

class CardUserSignDealInfoView constructor(context: Context) : AbstractItem<UserSignDetail?>(context) {

    private var currentDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    // Day of month following currentDay
    private var tomatoDay: Int = currentDay + 1

    init {
        inflate(context, R.layout.include_card_user_sign_info_item, this)
        setViewSize()
    }

    private fun changeStuatusView() {
        // Status 2 uses the grey header, grey text and the unsigned coin icon. Every other status
        // uses the orange gradient, white and orange text, and the signed coin icon.
        if (mItemObj?.status == 2) {
            mDateTitleTv.backgroundResource = R.drawable.bg_corner_d8_top_5
            mSignTimeTv.textColor = ResourceUtil.getColor(
                    context, R.color.color_99, null)
            mSignAddCoinTv.textColor = ResourceUtil.getColor(
                    context, R.color.color_99, null)
            mCoinIv.imageResource = R.mipmap.ic_no_sign_coin
        } else {
            mDateTitleTv.backgroundResource = R.drawable.bg_corner_gradient_orange_top_5
            mSignTimeTv.textColor = ResourceUtil.getColor(
                    context, R.color.white, null)
            mSignAddCoinTv.textColor = ResourceUtil.getColor(
                    context, R.color.orange, null)
            mCoinIv.imageResource = R.mipmap.ic_signed_coin
        }
    }

    private fun setViewInfo() {
        mItemObj?.apply {
            if (date.isNullOrEmpty()) {
                mSignTimeTv.text = ""
            } else {
                // Splits the date on "-". The day part is compared as text with the integer's
                // string form, so it matches only when written without a leading zero.
                val split = date!!.split("-")
                if (split.size == 3) {
                    val day = split[2]
                    if (day == currentDay.toString()) {
                        mSignTimeTv.text = "今天"
                    } else if (day == tomatoDay.toString()) {
                        mSignTimeTv.text = "明天"
                    } else {
                        // For any other day the label is month/day: parts a-b-c become "b/c".
                        mSignTimeTv.text = split[1] + "/" + day
                    }
                } else {
                    // A date that does not split into exactly three parts is shown unchanged.
                    mSignTimeTv.text = date
                }
            }
            mSignAddCoinTv.text = "+$coin"
            changeStuatusView()
            // The signed overlay is visible only when status is 1.
            if (status != 1) {
                mHasSignedRl.visibility = View.GONE
            } else {
                mHasSignedRl.visibility = View.VISIBLE
            }
        }
    }

    private fun setViewSize() {
        // Three cells share the width minus 100dp. A 1080px screen at density 3 gives (1080-300)/3
        // = 260px wide by 330px tall.
        val picWidth = (Screen.widthLazy - context.dip(100)) / 3
        val picHeight = context.dip(110)
        mRootView.layoutParams = RelativeLayout.LayoutParams(picWidth, picHeight)
    }

    override fun setContent(t: UserSignDetail?, position: Int) {
        // A null item leaves the previous content in place.
        if (t == null) return
        // Both values are stored before setViewInfo, which reads mItemObj.
        mPosition = position
        mItemObj = t
        setViewInfo()
    }
}
