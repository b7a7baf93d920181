/*
 * Draws a sign-in progress panel: the accumulated day count, a progress bar, and one icon plus one
 * caption per cumulative reward placed along a horizontal track. showRewardLayout checks the
 * content and hides the panel when data is missing, then clears both reward layers. For each
 * reward it calls addRewardPicView and one of the two caption builders. Every position comes from
 * one spacing value, the screen width minus 80dp divided by the number of gaps between days, so a
 * reward for day d sits at space × (d − 1). Captions are centred on their icon and clamped at the
 * left edge, and the pending caption is also held back from the right side.
 */
package com.alteto.tomato.art.module.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.SignTaskContent
import com.alteto.tomato.art.entity.user.UserSignReward
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

class SignShareTomatoView: RelativeLayout {

    constructor(ctx: Context) : super(ctx) {
        LayoutInflater.from(context).inflate(R.layout.sign_share_tomato_layer, this)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        LayoutInflater.from(context).inflate(R.layout.sign_share_tomato_layer, this)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.sign_share_tomato_layer, this)
    }

    fun showRewardLayout(signContent:SignTaskContent?){
        // Missing content, a missing signToday, or an empty reward or detail list all hide the
        // panel.
        if(signContent == null || signContent.signToday == null || signContent.signAccuRewards.isNullOrEmpty() || signContent.signDetails.isNullOrEmpty()){
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        findViewById<TextView>(R.id.mSignedDaysTv).text = "${signContent.signAccuDays}天"

        val totalDays = signContent.signDetails.size
        // Progress is accumulated days as a percentage of the number of detail entries, truncated
        // to an integer. Example: 3 of 7 gives 3/7 × 100 = 42.8, which becomes 42.
        findViewById<ProgressBar>(R.id.mSignProgress).progress = (signContent.signAccuDays * 1f / totalDays * 100).toInt()

        //计算间距
        val screenWidth = Screen.getScreenWidth().toFloat()
        // Pixel gap between neighbouring days across the track. Example: on a 1080px screen with
        // 80dp = 240px (density 3) and 7 days, (1080 − 240) / 6 = 140px.
        val space = ((screenWidth - context.dip(80)) / (totalDays - 1)).toInt()

        // Both layers are cleared so that repeated calls do not stack duplicate views.
        findViewById<RelativeLayout>(R.id.mRewardPicRlayout).removeAllViews()
        findViewById<RelativeLayout>(R.id.mRewardDesRlayout).removeAllViews()

        signContent.signAccuRewards.forEach {
            addRewardPicView(it,space)

            // Comparing each reward's own signAccuDays with its days chooses the claimed caption
            // or the pending caption.
            if(it.signAccuDays >= it.days){
                addHasRewardDesView(it,space)
            }else{
                addNoRewardDesView(it,space)
            }
        }
    }

    private fun addRewardPicView(reward:UserSignReward?,space:Int){
        if(reward == null){
            return
        }

        val iv = ImageView(context)
        // Course rewards get the gift icon; all other rewards get the coin icon.
        iv.imageResource = if(reward.isCourseReward) R.mipmap.ic_sign_gift else R.mipmap.ic_sign_coin

        val params = RelativeLayout.LayoutParams(context.dip(22),context.dip(22))
        // The icon's left edge sits at its day's offset, so day 1 is at 0. Example: space 140 and
        // day 4 give 420px.
        params.leftMargin = space * (reward.days - 1)
        params.addRule(CENTER_VERTICAL)
        iv.layoutParams = params

        findViewById<RelativeLayout>(R.id.mRewardPicRlayout).addView(iv)
    }

    private fun addHasRewardDesView(reward: UserSignReward?, space:Int){
        if(reward == null){
            return
        }

        val hasRewardDesView = View.inflate(context,R.layout.sign_has_reward_des_layer,null)
        val desText = if(reward.isCourseReward) "惊喜大礼包" else "(${reward.coin}蕃茄币)"
        hasRewardDesView.findViewById<TextView>(R.id.mRewardDesTv).text = desText
        val desWidth = hasRewardDesView.findViewById<TextView>(R.id.mRewardDesTv).paint.measureText(desText)
        // Centres the caption on a point 10dp past the day's offset. Example: offset 420, 10dp =
        // 30px and text 90px wide give 420 + 30 − 45 = 405.
        var leftMargin = (space * (reward.days - 1) + context.dip(10) - desWidth/2).toInt()
        // Captions near day 1 would start off-screen, so they are pinned to 0.
        leftMargin = if(leftMargin < 0) 0 else leftMargin
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = leftMargin
        hasRewardDesView.layoutParams = params

        findViewById<RelativeLayout>(R.id.mRewardDesRlayout).addView(hasRewardDesView)
    }

    private fun addNoRewardDesView(reward: UserSignReward?, space:Int){
        if(reward == null){
            return
        }

        val noRewardDesView = View.inflate(context,R.layout.sign_no_reward_des_layer,null)
        noRewardDesView.findViewById<TextView>(R.id.mGiftGetDaysTv).text = "累积${reward.days}天"

        val giftDesContent = if(reward.isCourseReward) "获得惊喜礼包" else "获得${reward.coin}蕃茄币"

        noRewardDesView.findViewById<TextView>(R.id.mGetRewardDesTv).text = giftDesContent
        val desWidth = noRewardDesView.findViewById<TextView>(R.id.mGetRewardDesTv).paint.measureText(giftDesContent)

        // A fixed 16dp is added to the measured text width before centring, so the whole caption
        // block is centred rather than the text alone.
        val flagIdvWidth = context.dip(16)
        val realDesWidth = desWidth + flagIdvWidth
        var leftMargin = (space * (reward.days - 1) + context.dip(10) - realDesWidth/2).toInt()
        leftMargin = if(leftMargin < 0) 0 else leftMargin

        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // If the caption would end past the screen width minus 60dp, it is aligned to the parent's
        // right instead. In that case leftMargin is recomputed only to place the flag below and is
        // not set on params.
        if(leftMargin + realDesWidth > Screen.getScreenWidth() - context.dip(60)){
            params.addRule(ALIGN_PARENT_RIGHT)
            leftMargin = (Screen.getScreenWidth() - context.dip(60) - realDesWidth).toInt()
        }else{
            params.leftMargin = leftMargin
        }

        noRewardDesView.layoutParams = params

        // Places the flag inside the caption, 3dp past the day's offset measured from the
        // caption's start. Example: day offset 840 and caption start 700 give 140 + 9 = 149px at
        // density 3.
        val flagLeftMargin = space * (reward.days - 1) - leftMargin + context.dip(3)
        val flagParams = RelativeLayout.LayoutParams(context.dip(14),context.dip(6))
        flagParams.leftMargin = flagLeftMargin
        noRewardDesView.findViewById<ImageView>(R.id.mTrangleFlagIv).layoutParams = flagParams

        findViewById<RelativeLayout>(R.id.mRewardDesRlayout).addView(noRewardDesView)
    }
}
