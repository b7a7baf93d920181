/*
 * Response wrapper whose data holds one course with its sections.
 */
package com.alteto.module.zenbeza.course.model

import com.alteto.tomato.art.entity.content.BaseContent

/** getAiInfo.json 的返回：课程详情 */
class AIInfoContent : BaseContent() {
    var data: ZenbeZa? = null
}
