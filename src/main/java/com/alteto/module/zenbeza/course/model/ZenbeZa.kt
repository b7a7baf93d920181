package com.alteto.module.zenbeza.course.model

import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator

/**
 * AI 课程
 * @property pid 系列课 id
 * @property aid 课程 id
 * @property playSectionId 上次播放到的章节
 * @property name 课程名（系列课列表里）
 */
class ZenbeZa(
    var pid: String? = null,
    var aid: String? = null,
    var playSectionId: String? = null,
    var sections: List<AISection>? = null,
    var name: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<ZenbeZa>()
    }
}
