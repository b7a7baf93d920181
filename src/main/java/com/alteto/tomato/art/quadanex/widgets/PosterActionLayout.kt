/*
 * Builds one equal-width text button per PosterAction, in enum order, and forwards each tap to
 * listener.
 */
package com.alteto.tomato.art.quadanex.widgets

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.tomato.art.R
import poster.view.PosterActionListener

/** 海报完成页底部的操作：保存到相册、分享到微信好友、朋友圈 */
enum class PosterAction(val textRes: Int) {
    /**
     * Declaration order is the order of the buttons in the horizontal bar.
     */
    SAVE(R.string.share_save_works), WECHAT(R.string.share_wechat_title), MOMENTS(R.string.share_wechat_moments_title)
}

class PosterActionLayout(ctx: Context) : LinearLayout(ctx) {
    var listener: PosterActionListener? = null

    init {
        orientation = HORIZONTAL
        for (action in PosterAction.values()) {
            addView(TextView(ctx).apply {
                setText(action.textRes)
                gravity = Gravity.CENTER
                // The padding is in raw pixels, not dp, so the bar's height varies with screen
                // density.
                setPadding(0, 40, 0, 40)
                // listener is read at tap time, so it can be set after construction. While it is
                // null, taps do nothing.
                setOnClickListener { listener?.onAction(action) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
