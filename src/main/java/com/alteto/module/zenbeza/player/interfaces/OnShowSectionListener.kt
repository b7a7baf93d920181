/*
 * Callbacks for showing and hiding a section picker; the section button in AiPlayerView calls
 * onShowSection.
 */
package com.alteto.module.zenbeza.player.interfaces

/** 播放器请求显示/隐藏章节选择 */
interface OnShowSectionListener {
    fun onShowSection()

    fun onHideSectionView()
}
