/*
 * Windowed live-player controller overlay. It inflates its layout and sends taps on the
 * full-screen icon through ChangeScreenClickListener to changeScreenView, which reports mode 2 to
 * the callback set with setControllerCallBack. Callers drive the rest directly: showing or hiding
 * the cover picture and updating the viewer count.
 */
package com.alteto.tomato.art.widget.liveplayer.livecontroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R

class LiveControllerWindowView : RelativeLayout {

    private var mControllerCallback: IControllerCallback? = null
    private var isBtnShown = false

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.live_player_controller_window_layout, this)
        findViewById<ImageView>(R.id.mChangeFullScreenIv).setOnClickListener(ChangeScreenClickListener(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.live_player_controller_window_layout, this)
        findViewById<ImageView>(R.id.mChangeFullScreenIv).setOnClickListener(ChangeScreenClickListener(this))
    }

    /**
     * Does nothing until setControllerCallBack has supplied a non-null callback.
     */
    internal fun changeScreenView() {
        mControllerCallback?.onSwitchPlayMode(2)
    }

    private fun hideButton() {
        findViewById<LinearLayout>(R.id.mTopRl).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.mBottomRl).visibility = View.GONE
    }

    private fun showButton() {
        findViewById<LinearLayout>(R.id.mTopRl).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.mBottomRl).visibility = View.VISIBLE
    }

    // Does nothing in this view.
    private fun toggleButton() {
    }

    fun setControllerCallBack(callback: IControllerCallback?) {
        this.mControllerCallback = callback
    }

    fun hidePrePic() {
        findViewById<ImageView>(R.id.mLiveWindowCoverPicIv).visibility = View.GONE
    }

    /**
     * Makes the cover visible before loading it; a null pic is passed on as an empty string, not
     * skipped.
     */
    fun showPrePic(pic: String?) {
        findViewById<ImageView>(R.id.mLiveWindowCoverPicIv).visibility = View.VISIBLE
        loadImageTransformed(context, findViewById<ImageView>(R.id.mLiveWindowCoverPicIv), pic ?: "")
    }

    /**
     * Also makes the viewer-count row visible, and nothing here hides it again. The number is
     * shown unformatted, so 1520 appears as 1520.
     */
    fun updateWatchUserNum(num: Int) {
        findViewById<LinearLayout>(R.id.mWatchUserNumRl).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mWatchUserNumTv).text = num.toString()
    }
}
