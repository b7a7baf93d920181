/*
 * Runs one-off property animations on a View: a uniform scale, a reversed scale around a set
 * pivot, and a keyframed bounce with a rotation shake. Each function does nothing for a null view,
 * builds its animator locally and starts it at once. No reference is kept, so calls share no state
 * and a running animation cannot be cancelled or chained from here.
 */
package app.util2

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.alteto.library.common.utils.Screen

class AnimationUtil {
    companion object {

        fun playScaleAnimation(
            view: View?,
            scale1: Float,
            scale2: Float,
            duration: Long
        ) {
            if (view == null) return

            // X and Y use the same start and end values and play together, so the view keeps its
            // aspect while it grows or shrinks.
            val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", scale1, scale2)
            val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", scale1, scale2)
            val anim = AnimatorSet()
            anim.play(scaleYAnim).with(scaleXAnim)
            anim.duration = duration
            anim.start()
        }

        fun playScaleWithPivot(
            view: View?,
            scale1: Float,
            scale2: Float,
            pivotY: Float
        ) {
            if (view == null) return

            // Runs from scale2 back to scale1, the reverse of playScaleAnimation, and sets no
            // duration, so the AnimatorSet default applies.
            val scaleYAnim1 = ObjectAnimator.ofFloat(view, "scaleY", scale2, scale1)
            val scaleXAnim1 = ObjectAnimator.ofFloat(view, "scaleX", scale2, scale1)
            // Pivots are in the view's own coordinates, so half of Screen.getWidth() is the
            // horizontal centre only when the view is that wide.
            view.pivotX = Screen.getWidth() / 2f
            view.pivotY = pivotY
            val anim1 = AnimatorSet()
            anim1.play(scaleYAnim1).with(scaleXAnim1)
            anim1.start()
        }

        /**
         * 图标回弹动画
         */
        fun playWobbleAnimation(
            view: View?,
            scale1: Float,
            scale2: Float,
            angel: Float,
            duration: Long
        ) {
            if (view == null) return

            // Both scale tracks go from 1 to scale1 at a quarter of the duration, reach scale2 at
            // half, hold it until three quarters, then return to 1.
            val scaleXHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0.00f, 1.0f),
                Keyframe.ofFloat(0.25f, scale1),
                Keyframe.ofFloat(0.5f, scale2),
                Keyframe.ofFloat(0.75f, scale2),
                Keyframe.ofFloat(1.00f, 1.0f)
            )

            val scaleYHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0.00f, 1.0f),
                Keyframe.ofFloat(0.25f, scale1),
                Keyframe.ofFloat(0.5f, scale2),
                Keyframe.ofFloat(0.75f, scale2),
                Keyframe.ofFloat(1.00f, 1.0f)
            )
            // Rotation swaps between -angel and angel every tenth of the duration and ends at 0;
            // with duration 1000 and angel 10, each swing takes 100 ms across 20 degrees.
            val pph = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -angel),
                Keyframe.ofFloat(0.2f, angel),
                Keyframe.ofFloat(0.3f, -angel),
                Keyframe.ofFloat(0.4f, angel),
                Keyframe.ofFloat(0.5f, -angel),
                Keyframe.ofFloat(0.6f, angel),
                Keyframe.ofFloat(0.7f, -angel),
                Keyframe.ofFloat(0.8f, angel),
                Keyframe.ofFloat(0.9f, -angel),
                Keyframe.ofFloat(1.00f, 0.0f)
            )
            // One ObjectAnimator drives all three holders, so scaling and rotation share the same
            // timing and interpolator.
            val animator =
                ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder, pph)
            animator.duration = duration
            animator.start()
        }
    }

}
