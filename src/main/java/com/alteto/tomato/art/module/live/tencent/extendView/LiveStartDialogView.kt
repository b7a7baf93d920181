/*
 * Overlay that shows a remaining-time number, with each new value scaling down from a larger size.
 * It answers false to canBack and returns null as its animation view.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alteto.tomato.art.R

class LiveStartDialogView(context: Context) : AbsBaseLiveView(context) {


    init {
        LayoutInflater.from(context).inflate(R.layout.include_live_start_dialog_layout, this)
    }

    fun updateLeftTime(time: Int) {

        findViewById<TextView>(R.id.mLeftStartTimeTv).text = time.toString()

        // Both axes shrink from 1.8 to 1.0 together over 800 ms, so each new number starts at 1.8
        // times its size and settles to normal size.
        val scaleY = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.mLeftStartTimeTv),"scaleY",1.8f,1.0f)
        val scaleX = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.mLeftStartTimeTv),"scaleX",1.8f,1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleY).with(scaleX)
        animatorSet.duration = 800
        animatorSet.start()
    }


    override fun getAnimationView(): View? = null

    /**
     * Always answers false to the base class's canBack query.
     */
    override fun canBack(): Boolean {
        return false
    }

    override fun showView() {
        super.showView()
    }

    override fun hideView() {
        super.hideView()
    }
}
