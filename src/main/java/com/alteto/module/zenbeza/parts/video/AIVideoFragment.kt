/*
 * A video part fragment that adds a course and section switching overlay on top of its player.
 * create stores the video and a show-load flag in the fragment arguments, and createVideoView
 * registers this fragment for the player's play and show-section callbacks. When the player asks
 * for sections, a lazily built switch view is detached if attached, refreshed with the listener's
 * current course and section, and added full-size. Hiding only detaches it. Picks in the overlay
 * go to the switch listener, and a course pick first pauses or stops playback.
 */
package com.alteto.module.zenbeza.parts.video

import android.os.Bundle
import android.view.ViewGroup
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.course.model.AISection
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.video.model.AIPartVideo
import com.alteto.module.zenbeza.player.AiPlayerView
import com.alteto.module.zenbeza.player.interfaces.OnShowSectionListener
import com.alteto.module.zenbeza.widgets.switchview.AICSwitchView

open class AIVideoFragment(listener: OnAIPartListener, private val switchListener: OnAISwitchListener) : VideoFragment(listener), OnShowSectionListener, AICSwitchView.OnAICSwitchListener {


    companion object {
        /**
         * Build instances through here so the arguments always carry the video under KEY_DATA and
         * the flag under KEY_SHOW_LOAD, with showLoad defaulting to true.
         */
        fun create(listener: OnAIPartListener, switchListener: OnAISwitchListener, video: AIPartVideo, showLoad: Boolean = true): AIVideoFragment {
            val fragment = AIVideoFragment(listener, switchListener)
            val bundle = Bundle()
            bundle.putParcelable(AIConstants.KEY_DATA, video)
            bundle.putBoolean(AIConstants.KEY_SHOW_LOAD, showLoad)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until the first onShowSection, then is kept and reused for later shows.
     */
    private var mSectionView: AICSwitchView? = null

    override fun createVideoView(): AiPlayerView {
        return AiPlayerView(requireContext()).apply {
            setOnPlayCallBack(this@AIVideoFragment)
            setOnShowSectionListener(this@AIVideoFragment)
        };
    }

    override fun onHideSectionView() {
        mSectionView?.let {
            // Detaching only when attached makes a hide before any show, or a second hide, do
            // nothing.
            if (it.parent != null) {
                removeChildView(it)
            }
        }
    }

    override fun onSelectCourse(course: ZenbeZa) {
        // A playing video is paused and any other state is stopped, before the listener changes
        // course.
        if (videoView.isPlaying) videoView.onPause() else videoView.stop()
        switchListener.onSelectCourse(this, course)
    }

    override fun onSelectSection(section: AISection) {
        switchListener.onSelectSection(this, section)
    }

    override fun onShowSection() {
        if (mSectionView == null) {
            mSectionView = AICSwitchView(requireContext())
            mSectionView?.initViews()
            mSectionView?.setListener(this)
        }

        // Detaching first means a repeated show re-adds the same view once instead of adding it
        // while it still has a parent.
        mSectionView?.let {
            if (it.parent != null) {
                removeChildView(it)
            }
        }

        // Course and section are reloaded on every show, so the overlay reflects the listener's
        // current state.
        mSectionView?.let { sectionView ->
            sectionView.setSectionsLayoutVisibility(true)
            sectionView.curCourse = switchListener.curPlayCourse
            sectionView.curSection = switchListener.curPlaySection
            sectionView.notifyDataChange()
        }

        addChildView(mSectionView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onShowSectionView(isShowing: Boolean) {
    }

    override fun onSwitchState(isShowing: Boolean) {
    }
}
