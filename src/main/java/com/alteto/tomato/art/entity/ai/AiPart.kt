package com.alteto.tomato.art.entity.ai

import com.alteto.module.zenbeza.models.JsonParcelable
import com.alteto.module.zenbeza.models.jsonCreator

/** AI 课的一部分 */
data class AiPart(
    var partId: String? = null,
    var name: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<AiPart>()
    }
}
