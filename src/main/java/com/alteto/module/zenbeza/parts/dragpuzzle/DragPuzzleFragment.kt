/*
 * Runs a drag-puzzle part. It draws the optional backdrop image and adds one draggable ImageView
 * per piece, tracking every piece in puzzleViews and the placed ones in completedViews. DragHelper
 * reports touch phases back here, and on release DragPuzzleHelper.checkLocation judges the drop. A
 * correct piece is disabled and moved by asorption to correctLocation, or to its start location if
 * correctLocation is null. A wrong piece plays the error audio and returns to its start.
 */
package com.alteto.module.zenbeza.parts.dragpuzzle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.dragpuzzle.model.AIPartDragPuzzle
import com.alteto.module.zenbeza.parts.dragpuzzle.model.DragPuzzleImageViewAttrs
import com.alteto.module.zenbeza.utils.asorption
import com.alteto.module.zenbeza.widgets.dragview.DragHelper
import com.alteto.module.zenbeza.widgets.dragview.OnDragViewListener

/**
 * 拖拽拼图：把每块拼图拖到正确位置；放对则吸附并固定，放错则弹回原处；全部放对后完成
 */
class DragPuzzleFragment private constructor(listener: OnAIPartListener, switchListener: OnAISwitchListener?) :
    AbsAIPartSwitchFragment<AIPartDragPuzzle>(listener, switchListener), OnDragViewListener {

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            dragPuzzle: AIPartDragPuzzle
        ): DragPuzzleFragment = DragPuzzleFragment(listener, switchListener).apply {
            // The constructor is private, so create is the only way in; the part data goes into
            // arguments under AIConstants.KEY_DATA.
            arguments = Bundle().apply { putParcelable(AIConstants.KEY_DATA, dragPuzzle) }
        }
    }

    private val puzzleViews = mutableMapOf<View, DragPuzzleImageViewAttrs>()
    private val completedViews = mutableSetOf<View>()

    /**
     * A null or empty puzzle list stops the part from showing, on top of the parent's checks.
     */
    override fun checkAllowShow(): Boolean = super.checkAllowShow() && !aiPartData.puzzles.isNullOrEmpty()

    @SuppressLint("ClickableViewAccessibility")
    override fun allowOnCreatePartView() {
        aiPartData.image?.let { addImageView(it) }
        aiPartData.puzzles?.forEach { attrs ->
            val view = addImageView(attrs, ImageView(requireContext()))
            val dragHelper = DragHelper(view, this)
            // The touch listener returns DragHelper's result, which decides whether the view
            // consumes the gesture.
            view.setOnTouchListener { _, event -> dragHelper.onTouchEvent(event) }
            puzzleViews[view] = attrs
        }
    }

    override fun onActionDown(view: View, downX: Float, downY: Float) {
        // Raising the dragged piece keeps it drawn above the other pieces and the backdrop.
        view.bringToFront()
    }

    override fun onActionMove(view: View, offsetX: Float, offsetY: Float) {}

    override fun onActionUp(view: View, upX: Float, upY: Float) {
        // Ignores any view that is not a puzzle piece.
        val attrs = puzzleViews[view] ?: return
        if (DragPuzzleHelper.checkLocation(view, attrs, ::getRealCanvasSize)) {
            // A disabled view no longer passes touches to its OnTouchListener, so a placed piece
            // cannot be dragged again.
            view.isEnabled = false
            completedViews.add(view)
            val target = attrs.correctLocation ?: attrs.location
            view.asorption(target, ::getRealCanvasSize) {
                // The check runs inside the asorption callback, so with 3 pieces the dialog opens
                // after the third piece's callback, not at the moment of release.
                if (completedViews.size == puzzleViews.size) {
                    enableSwitchButtons(false)
                    showAiPartCompletedDialog()
                }
            }
        } else {
            playAnswerErrorAudio()
            view.asorption(attrs.location, ::getRealCanvasSize) {}
        }
    }
}
