package com.alteto.tomato.art.module.play.player

/** The page hears when its player goes full screen, upright (portrait video) or tiny. */
interface OnVideoScreenChangeListener {
    fun startFullScreen()
    fun startVerScreen()
    fun startTinyScreen()
}
