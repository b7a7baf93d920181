package com.alteto.tomato.art.module.course.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** 小课视频页的天数栏（PlaySmallCourseVideoBinding 的 mDaysView）；第一版代码没有给它填内容的调用。 */
class CourseVideoDaysView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
