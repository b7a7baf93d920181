/*
 * Full-screen live-player controller overlay. It inflates its layout and wires both the
 * window-switch icon and the back icon to changeWindowView, and a tap on the overlay itself to
 * toggleButton. Showing the top and bottom bars queues a delayed hide message on MyHandler, and
 * hiding them cancels that message. changeWindowView hides the bars and reports mode 1 to the
 * callback given to setControllerCallBack; with no callback set, it only hides.
 */
package com.alteto.tomato.art.widget.liveplayer.livecontroller

import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteto.tomato.art.R
import app.ui.handler.WeakHandler2

class LiveControllerFullScreenView : RelativeLayout {

    private var mControllerCallback: IControllerCallback? = null

    /**
     * Created in both constructors and given this view, so that a queued MSG_HIDE_BUTTON comes
     * back to hideButton.
     */
    private var mHandler: MyHandler? = null
    /**
     * Starts false, so the first tap shows the bars. Each path that sets it false cancels pending
     * hides, so at most one hide message is queued.
     */
    private var isBtnShown = false

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.live_player_controller_fullscreen_layout, this)
        findViewById<ImageView>(R.id.mChangeWindowIv).setOnClickListener(ChangeWindowClickListener(this))
        findViewById<ImageView>(R.id.mBackIv).setOnClickListener(BackClickListener(this))
        // Taps on the overlay outside the two icons toggle the bars.
        setOnClickListener(ToggleButtonClickListener(this))
        mHandler = MyHandler(this)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.live_player_controller_fullscreen_layout, this)
        findViewById<ImageView>(R.id.mChangeWindowIv).setOnClickListener(ChangeWindowClickListener(this))
        findViewById<ImageView>(R.id.mBackIv).setOnClickListener(BackClickListener(this))
        setOnClickListener(ToggleButtonClickListener(this))
        mHandler = MyHandler(this)
    }

    internal fun changeWindowView() {
        hideButton()
        mControllerCallback?.onSwitchPlayMode(1)
    }

    private fun hideButton() {
        findViewById<LinearLayout>(R.id.mTopRl).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.mBottomRl).visibility = View.GONE
        isBtnShown = false
        //移除handler
        mHandler?.removeMessages(MSG_HIDE_BUTTON)
    }

    private fun showButton() {
        findViewById<LinearLayout>(R.id.mTopRl).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.mBottomRl).visibility = View.VISIBLE
        isBtnShown = true
        //发送延迟隐藏工具栏
        mHandler?.sendEmptyMessageDelayed(MSG_HIDE_BUTTON, 4000)

    }

    internal fun toggleButton() {
        if (isBtnShown) {
            hideButton()
        } else {
            showButton()
        }
    }

    fun setControllerCallBack(callback: IControllerCallback?) {
        this.mControllerCallback = callback
    }


    fun setLiveTitle(title: String?) {
        findViewById<TextView>(R.id.mTitleTv).text = title ?: ""
    }

    companion object {

        /**
         * Message code for the auto-hide: bars shown by a tap are hidden about 4000 ms later
         * unless they are hidden first.
         */
        private const val MSG_HIDE_BUTTON = 10000

        class MyHandler(view: LiveControllerFullScreenView) : WeakHandler2<LiveControllerFullScreenView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Stops when referent no longer gives a view.
                val detail = referent ?: return
                // Skips hiding once the context is null or the Activity it is cast to is
                // finishing.
                if (detail.context == null || (detail.context as Activity).isFinishing) {
                    return
                }
                when (msg.what) {
                    MSG_HIDE_BUTTON -> {
                        detail.hideButton()
                    }
                }

            }
        }
    }
}
