/*
 * Adds optional switch buttons to an AI-part fragment: when a switch listener is given, a
 * SwitchController is built over binding.root during view creation.
 */
package com.alteto.module.zenbeza.fragments

import com.alteto.module.zenbeza.course.model.BaseAIPart
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.widgets.switchview.SwitchController

abstract class AbsAIPartSwitchFragment<T : BaseAIPart>(
    listener: OnAIPartListener,
    private val switchListener: OnAISwitchListener?
) : AbsAIPartFeaturesFragment<T>(listener) {

    private var switchController: SwitchController? = null

    override fun allowOnCreateView() {
        super.allowOnCreateView()
        switchListener?.also {
            switchController = SwitchController(this, binding.root, switchListener)
        }
    }

    /**
     * This does nothing without a listener or before the view is created, because the controller
     * is still null then.
     */
    fun enableSwitchButtons(enable: Boolean) {
        switchController?.enableSwitchButtons(enable)
    }
}
