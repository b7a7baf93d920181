package com.alteto.tomato.art.module.classa.widgets

import android.content.Context
import android.widget.LinearLayout

/** 课堂报告的一块布局（Anko 构造 lessonReportPdLayout 所建）；第一版代码没有用到它，也没有调用它的成员。 */
class LessonReportPdLayout(context: Context) : LinearLayout(context)
