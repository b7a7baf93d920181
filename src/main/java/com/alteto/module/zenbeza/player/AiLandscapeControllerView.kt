package com.alteto.module.zenbeza.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** 横屏 AI 播放器的控制层（AicIncludeAiPlayerViewBinding 的 ai_player_controller_view）；第一版代码没有调用它的成员。 */
class AiLandscapeControllerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
