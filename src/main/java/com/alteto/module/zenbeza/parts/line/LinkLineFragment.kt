/*
 * Runs a connect-the-dots game in a PointLineView that gets the part's points and one colour
 * shared by lines, labels and points. The view sits either on a default rounded panel or at the
 * position of the part's image, whose bitmap Glide loads and posts onto the view as its
 * background. When the view reports the line finished, it shakes by rotation for one second and
 * then the completion dialog is shown. The part is shown only when it has at least one point.
 */
package com.alteto.module.zenbeza.parts.line

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.line.entity.AiLinePoint
import com.alteto.module.zenbeza.parts.line.widget.PointLineView

/**
 * 连线游戏
 */
class LinkLineFragment(
    listener: OnAIPartListener,
    switchListener: OnAISwitchListener?
) : AbsAIPartSwitchFragment<AiLinePoint>(listener, switchListener),
    OnLineListener,
    RequestListener<Bitmap> {
    /**
     * This is null until initPicMatchView runs, and the Glide callback checks it before touching
     * the view.
     */
    private var mPointLineView: PointLineView? = null

    private fun initPicMatchView() {
        mPointLineView = PointLineView(requireContext())

        // Without an image, the view is a fixed panel at 156,200 sized 1608x826. With an image,
        // the image's own attributes place the view and its bitmap becomes the background.
        val attr = if (null == aiPartData.image) {
            mPointLineView!!.setBackgroundResource(R.drawable.aic_dialog_shape)
            ImageViewAttrs(156, 200, 1608, 826)
        } else {
            Glide.with(this)
                .asBitmap().load(aiPartData.image!!.url)
                .listener(this)
                .submit()
            aiPartData.image!!
        }

        addChildView(mPointLineView!!, attr)

        mPointLineView?.apply {
            setPointList((aiPartData as AiLinePoint).points!!)
            // Color.parseColor throws on an unrecognised string, and white is used when there is
            // no image or colour.
            val color = Color.parseColor(aiPartData.image?.color ?: "#FFFFFF")
            lineColor = color
            textColor = color
            pointColor = color
            pointRadius = getRealCanvasSize(15)
        }
        mPointLineView!!.setOnPointLineListener(this)
    }

    override fun allowOnCreatePartView() {
        initPicMatchView()
    }

    override fun checkAllowShow(): Boolean {
        return super.checkAllowShow() && !aiPartData.points.isNullOrEmpty()
    }

    override fun onLineStart() {
    }

    override fun onLineFinish() {
        val animator = ObjectAnimator.ofFloat(
            mPointLineView!!, "rotation",
            8F, -8F, 5F, -5F, 3F, -3F, 0F
        )
        animator.duration = 1000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showAiPartCompletedDialog()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val view = mPointLineView ?: return true
        // The update is posted because Glide may call this off the main thread. Returning true
        // tells Glide the resource was handled here.
        view.post { view.background = BitmapDrawable(view.resources, resource) }
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide, and the view never receives the
        // bitmap.
        return false
    }

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            linePoint: AiLinePoint
        ): LinkLineFragment {
            val fragment = LinkLineFragment(listener, switchListener)
            val bundle = Bundle()
            bundle.putParcelable(AIConstants.KEY_DATA, linePoint)
            fragment.arguments = bundle
            return fragment
        }
    }
}
