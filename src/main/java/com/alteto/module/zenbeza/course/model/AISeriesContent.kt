/*
 * Response wrapper whose data lists the courses of one series.
 */
package com.alteto.module.zenbeza.course.model

import com.alteto.tomato.art.entity.content.BaseContent

/** getAiLessons.json 的返回：系列课下的课程 */
class AISeriesContent : BaseContent() {
    var data: List<ZenbeZa>? = null
}
