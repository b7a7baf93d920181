/*
 * Shows a pull-to-refresh header whose container grows with the pull and whose prompt text follows
 * the pull ratio. While pulling or releasing, both callbacks resize the container and pick the
 * pull or release text. startAnim switches to the loading text and an animated image and starts
 * it. onFinish waits, stops that animation, notifies the listener and then calls reset, which
 * brings back the idle icon and the pull text.
 */
package com.alteto.tomato.art.widget.recview.refresh.header

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteto.android.vrefresh.IHeaderView
import com.alteto.android.vrefresh.OnAnimEndListener
import com.alteto.tomato.art.R
import kotlinx.android.synthetic.main.layer_common_header_view.view.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

/**
 * @description  自定义header
 */
class CommonHeaderView(context: Context) : RelativeLayout(context), IHeaderView {

    companion object {
        const val REFRESH_PULL_DOWN_TEXT = "下拉可以刷新"
        const val REFRESH_RELEASE_TEXT = "松开立即刷新"
        const val REFRESH_LOADING_TEXT = "正在刷新中..."
    }

    init {
        inflate(context, R.layout.layer_common_header_view, this)
    }

    /**
     * Height never drops below 70dp and scales above it, e.g. ratio 0.5 gives 70dp and ratio 1.5
     * gives 105dp, converted to pixels by dip.
     */
    private fun getContainHeight(ratio: Float): Int {
        val temp = if (ratio > 1) ratio else 1F
        return (context.dip(70) * temp).toInt()
    }

    override fun getView(): View {
        return this
    }

    override fun onPullingDown(ratio: Float, offsetX: Float, offsetY: Float) {
        // The height change is posted to the view's message queue rather than applied right away.
        mContainerView.post({
            mContainerView.layoutParams.height = getContainHeight(ratio)
        })
        // Once the ratio reaches 1 the prompt switches to the release text, and it switches back
        // if the pull falls below 1 again.
        mRefreshTv.text = if (ratio >= 1) REFRESH_RELEASE_TEXT else REFRESH_PULL_DOWN_TEXT
    }


    override fun onPullReleasing(ratio: Float, offsetX: Float, offsetY: Float) {
        mContainerView.post {
            mContainerView.layoutParams.height = getContainHeight(ratio)
        }
        mRefreshTv.text = if (ratio >= 1) REFRESH_RELEASE_TEXT else REFRESH_PULL_DOWN_TEXT
    }

    override fun startAnim(offsetX: Float, offsetY: Float) {
        mRefreshTv.text = REFRESH_LOADING_TEXT
        // The image must be swapped to the animated drawable first, because start only runs when
        // the current drawable is an AnimationDrawable.
        mHeaderIv.imageResource = R.drawable.bg_header_refresh_list
        val animationDrawable = mHeaderIv.drawable
        if (animationDrawable is AnimationDrawable) animationDrawable.start()
    }


    override fun onFinish(listener: OnAnimEndListener?) {
        // After a 400 ms delay the animation is stopped before the listener is told, and reset
        // runs last so the header ends in its idle state.
        this.postDelayed({
            val animationDrawable = mHeaderIv.drawable
            if (animationDrawable is AnimationDrawable) animationDrawable.stop()
            listener?.onAnimEnd()
            reset()
        }, 400)
    }

    override fun reset() {
        mRefreshTv.text = REFRESH_PULL_DOWN_TEXT
        mHeaderIv.imageResource = R.mipmap.ic_refresh_header_01
    }
}
