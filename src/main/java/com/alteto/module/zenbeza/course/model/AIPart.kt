package com.alteto.module.zenbeza.course.model

import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator
import com.google.gson.JsonElement

/**
 * 课程环节(素材)
 * @property type 环节类型，对应 AIPartType.field
 * @property data 环节业务数据（JSON），按类型解析为 BaseAIPart 子类
 * @property pic 上次提交的图片
 * @property audio 上次提交的录音
 * @property hd 视频地址
 */
class AIPart(
    var materialId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var data: JsonElement? = null,
    var hd: String? = null,
    var pic: String? = null,
    var audio: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<AIPart>()
    }
}
