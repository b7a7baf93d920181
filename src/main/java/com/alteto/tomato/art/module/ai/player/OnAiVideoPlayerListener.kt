/*
 * Both methods are abstract, so every implementer must handle both events.
 */
package com.alteto.tomato.art.module.ai.player

/** AI 部分视频播放页收到的播放器事件：点“下一个”与一段视频自动播完 */
interface OnAiVideoPlayerListener {
    fun onPlayNext()

    fun onAutoCompletion()
}
