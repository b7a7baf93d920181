/*
 * Places one tappable rounded image view over each block, slightly enlarged, and shows the
 * completion dialog once every one has been tapped. The views are kept in viewCache when the part
 * view is created. Each tap adds the block's image, disables its view, then rechecks the cache.
 * checkAllowShow refuses to show when there are no blocks.
 */
package com.alteto.module.zenbeza.parts.clickselect

import android.os.Bundle
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.clickselect.model.AIPartClickSelect
import com.makeramen.roundedimageview.RoundedImageView

class ClickSelectFragment(listener: OnAIPartListener, switchListener: OnAISwitchListener?) : AbsAIPartSwitchFragment<AIPartClickSelect>(listener, switchListener) {

    private val viewCache by lazy { mutableListOf<RoundedImageView>() }

    companion object {

        fun create(listener: OnAIPartListener, switchListener: OnAISwitchListener?, data: AIPartClickSelect): ClickSelectFragment = ClickSelectFragment(listener, switchListener).apply {
            arguments = Bundle().apply {
                putParcelable(AIConstants.KEY_DATA, data)
            }
        }

    }

    private fun addSelectedView(attrs: ImageViewAttrs): RoundedImageView {
        return RoundedImageView(requireContext()).apply {
            // The view is grown by 10% and shifted by half the growth so it stays centred, e.g.
            // x=20,w=100 gives width 110 at x=15.
            var addW = attrs.w * 1.1f
            var addH = attrs.h * 1.1f
            addChildView(
                this,
                BaseAttrs(
                    (attrs.x - (addW - attrs.w) / 2f).toInt(),
                    (attrs.y - (addH - attrs.h) / 2f).toInt(),
                    addW.toInt(),
                    addH.toInt()
                )
            )
        }
    }

    /**
     * Any enabled view means a block is still untapped. An empty cache reaches the dialog at once.
     */
    private fun checkAllClick() {
        for (i in viewCache) {
            if (i.isEnabled) {
                return
            }
        }
        showAiPartCompletedDialog()
    }


    private fun onSelectedView(view: RoundedImageView) {
        // Disabling marks the view done and stops further clicks on it.
        view.isEnabled = false
        checkAllClick()
    }

    override fun allowOnCreatePartView() {
        aiPartData.blocks?.forEach {
            val view = addSelectedView(it)
            view.setOnClickListener { _ ->
                addImageView(it)
                onSelectedView(view)
            }
            viewCache.add(view)
        }
    }

    override fun checkAllowShow(): Boolean {
        // The block list is checked only when the base check passes.
        var result = super.checkAllowShow()
        if (result) {
            val blocks = aiPartData.blocks
            return blocks != null && blocks.isNotEmpty()
        }
        return false
    }

}
