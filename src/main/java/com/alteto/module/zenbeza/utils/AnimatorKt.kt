/*
 * Extension functions that drive property animations on a View: keyframe rotation and scale
 * animations for answer feedback, and a margin animation that slides a view to a target start/top
 * position. Each one builds its animators, applies any repeat settings given, attaches the end
 * callback when one is passed, and starts at once, so callers only pass values and react in the
 * callback.
 */
package com.alteto.module.zenbeza.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.alteto.module.zenbeza.models.Location

/**
 * Animates rotation through the given keyframe angles, spaced evenly over duration; this is the
 * only helper here that returns its animator, so a caller can cancel or inspect it.
 */
fun View.animRotation(
    vararg values: Float,
    duration: Long,
    repeatMode: Int? = null,
    repeatCount: Int? = null,
    endUnit: (() -> Unit)? = null
): ObjectAnimator {
    clearAnimation()
    val objectAnimator = ObjectAnimator.ofFloat(this, "rotation", *values)
    objectAnimator.duration = duration
    // Null keeps the animator's defaults, so by default it plays once.
    repeatMode?.let {
        objectAnimator.repeatMode = it
    }
    repeatCount?.let {
        objectAnimator.repeatCount = it
    }
    endUnit?.let {
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // Android also calls onAnimationEnd after a cancel, so endUnit runs in both cases.
            override fun onAnimationEnd(p0: Animator) {
                it.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })
    }
    objectAnimator.start()
    return objectAnimator;
}

fun View.animAnswerCorrect(duration: Long = 300L, endUnit: (() -> Unit)? = null) {
    // Pulses the view up to 120% and back; at 300 ms that is 150 ms growing and 150 ms shrinking.
    animScale(1F, 1.2F, 1F, duration = duration, endUnit = endUnit)
}

fun View.animAnswerError(duration: Long = 300L, endUnit: (() -> Unit)? = null) {
    // Seven keyframes make six equal segments: at the default 300 ms each swing takes 50 ms,
    // shaking 8° either way, then 5°, then 3°, and settling at 0°.
    animRotation(8F, -8F, 5F, -5F, 3F, -3F, 0F, duration = duration, endUnit = endUnit)
}

fun View.animScale(
    vararg values: Float,
    duration: Long,
    repeatMode: Int? = null,
    repeatCount: Int? = null,
    endUnit: (() -> Unit)? = null
) {
    this.clearAnimation()
    val objectAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", *values)
    val objectAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", *values)
    repeatMode?.let {
        objectAnimatorX.repeatMode = it
        objectAnimatorY.repeatMode = it
    }
    repeatCount?.let {
        objectAnimatorX.repeatCount = it
        objectAnimatorY.repeatCount = it
    }
    val animatorSet = AnimatorSet();
    animatorSet.playTogether(
        objectAnimatorX,
        objectAnimatorY
    )
    // Set on the AnimatorSet, this duration overrides each child's own, which keeps both axes in
    // step.
    animatorSet.duration = duration
    endUnit?.let {
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                it.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })
    }
    animatorSet.start()
}

// Animates the view's start and top margins to the given position.
fun View.adsorption(x: Int, y: Int, duration: Long = 300L, animEnd: (View) -> Unit) {
    // A view whose layout params carry no margins is left as it is, and animEnd is never called.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        // Uses the start margin rather than the left one, so the slide follows the layout
        // direction in right-to-left layouts.
        val startX = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val startY = ((this.layoutParams ?: 0) as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val valueAnimatorX = ValueAnimator.ofInt(startX, x)
        val valueAnimatorY = ValueAnimator.ofInt(startY, y)
        valueAnimatorX.addUpdateListener {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMarginStart(it.animatedValue as Int)
            // Reassigning layoutParams triggers a new layout pass; changing the margin field alone
            // would not move the view on screen.
            this@adsorption.layoutParams = layoutParams
        }
        valueAnimatorY.addUpdateListener {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = it.animatedValue as Int
            this@adsorption.layoutParams = layoutParams
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimatorX, valueAnimatorY)
        animatorSet.duration = duration
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animEnd.invoke(this@adsorption)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animatorSet.start()
    }
}

/**
 * Converts a Location to pixels with realSize before sliding; with realSize { it * 40 }, a
 * location (2, 3) targets start 80 and top 120.
 */
fun View.asorption(
    location: Location,
    realSize: (Int) -> Int,
    duration: Long = 300L,
    animEnd: (View) -> Unit
) {
    adsorption(realSize.invoke(location.x), realSize.invoke(location.y),duration, animEnd)
}
