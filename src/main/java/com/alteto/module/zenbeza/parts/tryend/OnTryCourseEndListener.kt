/*
 * Callbacks from the course-end page: replay the course, switch to a chosen course, or open the
 * report.
 */
package com.alteto.module.zenbeza.parts.tryend

import androidx.fragment.app.Fragment
import com.alteto.module.zenbeza.course.model.ZenbeZa

/**
 * 试听/课程结束页的操作：重播、选择其他课程、查看报告
 */
interface OnTryCourseEndListener {
    fun onRePlayCourse(fragment: Fragment)

    fun onSelectCourse(fragment: Fragment, course: ZenbeZa)

    fun onOpenReport()
}
