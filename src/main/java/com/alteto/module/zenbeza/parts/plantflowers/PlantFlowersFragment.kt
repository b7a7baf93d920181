/*
 * Runs a watering mini-game: flower images and a draggable kettle animation are placed from the
 * part data. While the kettle is dragged, the flower under it becomes the current target and is
 * enlarged. Releasing over a target plays the kettle animation. When the animation ends, the
 * flower switches to its open image, is marked completed, and the kettle snaps back home. A
 * completion dialog appears once every flower is done.
 */
package com.alteto.module.zenbeza.parts.plantflowers

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartFeaturesFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.parts.plantflowers.model.AIPartPlantFlowers
import com.alteto.module.zenbeza.parts.plantflowers.model.FlowerImageViewAttrs
import com.alteto.module.zenbeza.utils.asorption
import com.alteto.module.zenbeza.utils.load
import com.alteto.module.zenbeza.utils.setScale
import com.alteto.module.zenbeza.widgets.dragview.DragLottieAnimationView
import com.alteto.module.zenbeza.widgets.dragview.OnDragViewListener

/**
 * 【种花】
 */
class PlantFlowersFragment private constructor(listener: OnAIPartListener) :
    AbsAIPartFeaturesFragment<AIPartPlantFlowers>(listener), OnDragViewListener, Animator.AnimatorListener {

    companion object {
        /**
         * The part data travels in the arguments Bundle under KEY_DATA rather than through the
         * constructor.
         */
        fun create(listener: OnAIPartListener, plantFlower: AIPartPlantFlowers) =
            PlantFlowersFragment(listener).apply {
                val bundle = Bundle()
                bundle.putParcelable(AIConstants.KEY_DATA, plantFlower)
                arguments = bundle
            }
    }

    private val flowersMap: MutableMap<ImageView, FlowerImageViewAttrs> by lazy { mutableMapOf() }
    /**
     * Lazy snapshot of the keys taken on the first drag move, after addFlowerViews has already
     * filled the map.
     */
    private val flowersMapKey: List<ImageView> by lazy { flowersMap.keys.toList() }
    private val completedFlowers: MutableList<ImageView> by lazy { mutableListOf() }

    private lateinit var kettleView: DragLottieAnimationView

    /**
     * 当前可以种植的花
     */
    private var currentFlowerView: ImageView? = null

    override fun checkAllowShow(): Boolean {
        if (!super.checkAllowShow()) {
            return false
        }
        // The part is only shown with a kettle and at least one flower.
        return aiPartData.kettle != null && !aiPartData.flowers.isNullOrEmpty()
    }

    override fun allowOnCreatePartView() {
        addFlowerViews()
        addKettleView()
    }

    private fun checkAllCompleted() {
        // Each finished watering adds one entry, so equal sizes mean every flower has been
        // watered.
        if (completedFlowers.size == flowersMap.size) {
            showAiPartCompletedDialog(delay = 1000L)
        }
    }

    /**
     * 添加花朵
     */
    private fun addFlowerViews() {
        flowersMap.clear()
        aiPartData.flowers?.forEach {
            flowersMap[addImageView(it)] = it
        }
    }

    /**
     * 添加水壶
     */
    private fun addKettleView() {
        aiPartData.kettle?.also {
            kettleView = DragLottieAnimationView(requireContext(), this)
            addLottieAnimView(it, kettleView)
            resetKettleAnimViewAttrs()
            kettleView.addAnimatorListener(this)
        }
    }

    override fun onActionDown(view: View, downX: Float, downY: Float) {
        // not used
    }

    override fun onActionMove(view: View, offsetX: Float, offsetY: Float) {
        val findItem = PlantFlowersHelper.findFlowerView(kettleView, flowersMapKey, completedFlowers)
        // The scale is applied only when the target changes, not on every move event.
        if (findItem != null && findItem != currentFlowerView) {
            findItem.setScale(1.6f, 1.6f, 1.6f)
        }
        // The old target's color filter is cleared whenever the target changes, including when the
        // kettle leaves all flowers and findItem is null.
        if (currentFlowerView != findItem) {
            currentFlowerView?.clearColorFilter()
        }
        currentFlowerView = findItem
    }

    override fun onActionUp(view: View, upX: Float, upY: Float) {
        // Released over a flower, the kettle plays its animation, and onAnimationEnd finishes the
        // watering. Released anywhere else, the kettle just returns home.
        if (currentFlowerView != null) {
            currentFlowerView?.clearColorFilter()
            kettleView.playAnimation()
        } else {
            kettleResetLocation()
        }
    }

    /**
     * 水壶归位
     */
    private fun kettleResetLocation(checkAllCompleted: Boolean = false) {
        aiPartData.kettle?.also { kettle ->
            kettleView.setFrame(1)
            // Once the kettle is back at its configured location, dragging is re-enabled and its
            // attributes are restored. Completion is checked only when the return follows a
            // watering.
            kettleView.asorption(kettle.location, ::getRealCanvasSize) {
                enableMoveKettle(true)
                kettleView.changeChildAttrs(kettle)
                resetKettleAnimViewAttrs()
                if (checkAllCompleted) {
                    checkAllCompleted()
                }
            }
        }
    }

    private fun enableMoveKettle(enable: Boolean) {
        kettleView.isEnabled = enable
    }

    private fun resetKettleAnimViewAttrs() {
        // A repeat count of 0 makes each watering play once, so onAnimationEnd fires.
        kettleView.repeatCount = 0
        kettleView.pauseAnimation()
        kettleView.setFrame(1)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }

    override fun onAnimationEnd(animation: Animator) {
        currentFlowerView?.also {
            val attrs = flowersMap[it]
            // An empty or missing openUrl falls back to openResid; otherwise the open image is
            // loaded from the URL.
            if (attrs?.openUrl.isNullOrEmpty()) {
                attrs?.openResid?.also { res -> it.setImageResource(res) }
            } else {
                it.load(attrs!!.openUrl!!)
            }
            completedFlowers.add(it)
            currentFlowerView = null
        }
        // Passes true so the all-completed check runs after the kettle is back in place.
        kettleResetLocation(true)
    }

    override fun onAnimationCancel(animation: Animator) {
        // 取消浇水动作
        kettleResetLocation()
    }

    /**
     * Dragging stays disabled until kettleResetLocation's callback re-enables it.
     */
    override fun onAnimationStart(animation: Animator) {
        // 动画开始不允许移动水壶
        enableMoveKettle(false)
    }

}
