/*
 * Screen shown after a live ends. It reads the Live passed under "extra_data" and shows the watch
 * count and the planned time span, and its close button finishes it.
 */
package com.alteto.tomato.art.module.live.tencent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.util2.DateUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.live.Live

/**
 * 直播结束页：观看人数与直播时间
 */
class TcLiveCloseActivity : BaseActivity() {

    override var needTitleBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_close_activity_layer)
        // The Live may be absent. The count then falls back to 0 and the time text to empty.
        val live = intent?.getParcelableExtra<Live>("extra_data")
        findViewById<TextView>(R.id.mAudienceNumTv).text = "${live?.watchNum ?: 0}人观看"
        // The end time is formatted without month and day, so a live that crosses midnight shows
        // only the end's clock time.
        findViewById<TextView>(R.id.mLiveTimeTv).text = if (live == null) "" else
            DateUtil.format(live.planStartTime, "MM月dd日 HH:mm") + " - " + DateUtil.format(live.planEndTime, "HH:mm")
        findViewById<ImageView>(R.id.mCloseIv).setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context, live: Live) {
            // This must use the same "extra_data" key that onCreate reads.
            context.startActivity(Intent(context, TcLiveCloseActivity::class.java).putExtra("extra_data", live))
        }
    }
}
