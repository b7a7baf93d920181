/*
 * Shows one live-class card and opens the matching live or replay screen when the card is tapped.
 * setContent stores the card and then fills the title, school, speaker and time range from its
 * live entry. Next it shows either a plain status label or a coloured action button, depending on
 * the live status code. gotoLive uses the same status codes to choose between a toast, one of two
 * audience screens and the playback screen. Both methods return early when the card or its live
 * entry is null, so a card without a live entry gets no text and does nothing on tap.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.util2.DateUtil
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.course.player.PlayLiveVideoActivity
import com.alteto.tomato.art.module.live.tencent.TcAudienceLiveActivity
import com.alteto.tomato.art.module.live.tencent.TcAudienceNewLiveActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

@SuppressLint("ViewConstructor")
class CardClassLiveView(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_class_live_item_layer, this)
        setOnClickListener { gotoLive() }
    }

    /**
     * Status codes used here: 0 and 2 only show a toast, 1 and 3 open a live audience screen, 4
     * opens playback, and any other value is ignored.
     */
    private fun gotoLive() {
        val c = mItemObj ?: return
        val live = c.live ?: return
        when (live.status) {
            0 -> Toast.makeText(mContext, "直播暂未开始", Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(mContext, "直播已结束", Toast.LENGTH_SHORT).show()
            1,
            3,
            -> {
                // Only a non-phone live with a formType other than 0 opens the newer audience
                // screen; a phone live, or formType 0, opens the older one.
                if (!live.isPhoneLive && live.formType != 0) {
                    // 非手机直播
                    TcAudienceNewLiveActivity.LAUNCHER.start(mContext, live)
                } else {
                    TcAudienceLiveActivity.LAUNCHER.start(mContext, live)
                }
            }
            4 -> PlayLiveVideoActivity.LAUNCHER.start(mContext, live)
            else -> Unit
        }
    }

    /**
     * A null card is ignored, so the view keeps whatever it showed before.
     */
    override fun setContent(card: Card?, position: Int) {
        card ?: return
        setMItemObj(card)
        setMPosition(position)
        // The card and position are stored before this check, so a card without a live entry still
        // becomes the item, but its texts are left as they were.
        val live = mItemObj?.live ?: return
        findViewById<TextView>(R.id.mTitleTv).text = live.name
        findViewById<TextView>(R.id.mSchoolNameTv).text = live.schoolName
        findViewById<TextView>(R.id.mSpeakerTv).text = "主讲人: ${live.mainSpeaker}"
        // The start shows the month, day, weekday and time, and the end shows only hour and
        // minute, so a range that runs past midnight reads as if it were one day.
        findViewById<TextView>(R.id.mLiveTimeTv).text =
            "${DateUtil.format(live.planStartTime, "MM月dd日(EEEE) HH:mm")}" + " - " + "${
                DateUtil.format(live.planEndTime, "HH:mm")
            }"
        // 隐藏
        findViewById<RTextView>(R.id.mLiveStatusTv).visibility = View.GONE
        findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.mLiveStatusActionRl).visibility = View.VISIBLE
        // Status 0 and 2 show only the grey label; 1 and 3 show a filled orange button with white
        // text; 4 shows an orange-outlined button for the replay.
        when (live.status) {
            0 -> {
                // 暂未开始
                findViewById<RTextView>(R.id.mLiveStatusTv).visibility = View.VISIBLE
                findViewById<RTextView>(R.id.mLiveStatusTv).text = "未开始"
            }
            1 -> {
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).visibility = View.VISIBLE
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBackgroundColorNormal(
                    ResourceUtil.getColor(context, R.color.orange, null)
                )
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBorderColorNormal(
                    ResourceUtil.getColor(context, R.color.transparent, null)
                )
                findViewById<TextView>(R.id.mLiveStatusActionTv).text = "进入直播"
                findViewById<TextView>(R.id.mLiveStatusActionTv).setTextColor(
                    ResourceUtil.getColor(context, R.color.white, null)
                )
                findViewById<ImageView>(R.id.mLiveStatusIv).setImageResource(R.mipmap.ic_lesson_small_white_play)
            }
            4 -> {
                // 回放中
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).visibility = View.VISIBLE
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBackgroundColorNormal(
                    ResourceUtil.getColor(context, R.color.transparent, null)
                )
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBorderColorNormal(
                    ResourceUtil.getColor(context, R.color.orange, null)
                )
                findViewById<TextView>(R.id.mLiveStatusActionTv).text = "查看回放"
                findViewById<TextView>(R.id.mLiveStatusActionTv).setTextColor(
                    ResourceUtil.getColor(context, R.color.orange, null)
                )
                findViewById<ImageView>(R.id.mLiveStatusIv).setImageResource(R.mipmap.ic_lesson_live_refresh)
            }
            2 -> {
                // 已结束
                findViewById<RTextView>(R.id.mLiveStatusTv).visibility = View.VISIBLE
                findViewById<RTextView>(R.id.mLiveStatusTv).text = "已结束"
            }
            // Status 3 is drawn the same way as 1, which matches gotoLive sending both to the live
            // screens.
            3 -> {
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).visibility = View.VISIBLE
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBackgroundColorNormal(
                    ResourceUtil.getColor(context, R.color.orange, null)
                )
                findViewById<RLinearLayout>(R.id.mLiveStatusActionLayout).helper.setBorderColorNormal(
                    ResourceUtil.getColor(context, R.color.transparent, null)
                )
                findViewById<TextView>(R.id.mLiveStatusActionTv).text = "进入直播"
                findViewById<TextView>(R.id.mLiveStatusActionTv).setTextColor(
                    ResourceUtil.getColor(context, R.color.white, null)
                )
                findViewById<ImageView>(R.id.mLiveStatusIv).setImageResource(R.mipmap.ic_lesson_small_white_play)
            }
            else -> {
                // Any unknown status hides the whole action area, label and button together.
                findViewById<RelativeLayout>(R.id.mLiveStatusActionRl).visibility = View.GONE
            }
        }
    }
}
