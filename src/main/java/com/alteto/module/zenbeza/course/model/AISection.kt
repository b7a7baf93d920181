/*
 * A course section that parcels itself as a JSON string. A status of 0 counts as locked and any
 * other value as unlocked; materials lists the parts of the section.
 */
package com.alteto.module.zenbeza.course.model

import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * 课程章节
 * @property pic 章节封面
 * @property playMaterialId 上次播放到的环节
 * @property status 0=未解锁 1=已解锁
 */
class AISection(
    var sectionId: String? = null,
    var pic: String? = null,
    var playMaterialId: String? = null,
    var status: Int = 0,
    var materials: List<AIPart>? = null
) : JsonParcelable() {

    val isLocked: Boolean
        get() = status == 0

    companion object {
        @JvmField
        val CREATOR = jsonCreator<AISection>()
    }
}
