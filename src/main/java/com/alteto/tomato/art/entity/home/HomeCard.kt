package com.alteto.tomato.art.entity.home

import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.entity.course.CoursePack
import com.google.gson.annotations.SerializedName

/**
 * 首页 Tab 的学员卡片：AI 课、课表中的课、混排课程；[type] 决定用哪种卡片视图（HomeCardViewType）。
 * @property startTime 开课时间（毫秒）
 * @property state 状态按钮的文字
 */
class HomeCard {
    var id: String? = null
    var type: Type = Type.LESSON
    var title: String? = null
    var startTime: Long = 0
    var state: String? = null
    var zenbeZa: ZenbeZa? = null
    var lesson: Lesson? = null
    var coursePack: CoursePack? = null

    enum class Type(val field: String) {
        @SerializedName("ai")
        ZenbeZa("ai"),

        @SerializedName("lesson")
        LESSON("lesson"),

        @SerializedName("mix_course")
        MIX_COURSE("mix_course");

        companion object {
            @JvmStatic
            fun find(name: String?): Type? = values().firstOrNull { it.field == name }
        }
    }
}
