/*
 * A spot-the-difference game part: for each difference in the part data, it adds two rounded image
 * views as child views, one at the left location and one at the right, both with the same size.
 * Tapping either view of a pair circles both in red and disables them. Once every view is
 * disabled, the completion dialog is shown.
 */
package com.alteto.module.zenbeza.parts.finddiff

import android.graphics.Color
import android.os.Bundle
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.Size
import com.alteto.module.zenbeza.parts.finddiff.model.AIPartFindDiff
import com.alteto.module.zenbeza.widgets.OnTitleViewListener
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Describe:找不同
 */
class FindDiffFragment : AbsAIPartSwitchFragment<AIPartFindDiff>, OnTitleViewListener {

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            findDiff: AIPartFindDiff
        ): FindDiffFragment {
            // The constructor is private, so instances come only from here, with the difference
            // data stored in the arguments bundle under AIConstants.KEY_DATA.
            return FindDiffFragment(listener, switchListener).apply {
                arguments = Bundle().apply {
                    putParcelable(AIConstants.KEY_DATA, findDiff)
                }
            }
        }
    }

    private constructor(
        listener: OnAIPartListener,
        switchListener: OnAISwitchListener?
    ) : super(listener, switchListener)

    private val diffViews: MutableList<RoundedImageView> by lazy {
        mutableListOf()
    }

    override fun checkAllowShow(): Boolean {
        // A null or empty differences list hides the part, so the views below are only built when
        // there is at least one pair.
        return super.checkAllowShow() && !aiPartData.differences.isNullOrEmpty()
    }

    override fun allowOnCreatePartView() {
        addDifferenceViews()
    }

    private fun addDifferenceViews() {
        // Clearing first stops the list from doubling if the views are built again.
        diffViews.clear()
        for (diff in aiPartData.differences ?: return) {
            val start = addDifferenceView(diff.leftLocation, diff.size)
            val end = addDifferenceView(diff.rightLocation, diff.size)
            // Both views of a pair share one handler, so tapping either marks the whole pair as
            // found.
            start.setOnClickListener { onClickDifference(start, end) }
            end.setOnClickListener { onClickDifference(start, end) }
            diffViews.add(start)
            diffViews.add(end)
        }
    }

    private fun addDifferenceView(location: Location, size: Size): RoundedImageView {
        return RoundedImageView(requireContext()).also {
            addChildView(it, BaseAttrs(location.x, location.y, size.w, size.h))
        }
    }

    private fun enableDiffViews(enable: Boolean) {
        diffViews.forEach { it.isEnabled = enable }
    }

    private fun onClickDifference(vararg clickViews: RoundedImageView) {
        clickViews.forEach {
            // Disabling is what records a view as found; the completion check below reads
            // isEnabled.
            it.isEnabled = false
            it.borderWidth = getRealCanvasSize(5).toFloat()
            it.borderColor = Color.RED
            it.mutateBackground(true)
            it.setBackgroundColor(Color.TRANSPARENT)
            it.isOval = true
        }
        // Finished once every difference has been found
        if (diffViews.all { !it.isEnabled }) {
            showAiPartCompletedDialog(delay = 1000L)
        }
    }
}
