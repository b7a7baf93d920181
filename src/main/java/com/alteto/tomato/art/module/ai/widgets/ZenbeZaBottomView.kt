package com.alteto.tomato.art.module.ai.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** AI 课"看环节"一步底部的入口（ZenbeZaListenerBinding 的呼叫老师、作业两项）；第一版代码没有调用它的成员。 */
class ZenbeZaBottomView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
