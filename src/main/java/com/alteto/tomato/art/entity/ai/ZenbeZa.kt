package com.alteto.tomato.art.entity.ai

import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator
import com.alteto.tomato.art.entity.course.CourseWorks

/**
 * AI 课（getAiInfo.json 的 data）
 * @property pid 系列课 id
 * @property aid 课程 id
 * @property teacher 老师名字
 * @property homework 作业要求
 * @property parts 课程的各部分（每部分一组教学视频）
 * @property works 交过的作业（作品照片、老师评价）
 */
data class ZenbeZa(
    var pid: String? = null,
    var aid: String? = null,
    var name: String? = null,
    var teacher: String? = null,
    var homework: String? = null,
    var parts: List<AiPart>? = null,
    var works: CourseWorks? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<ZenbeZa>()
    }
}
