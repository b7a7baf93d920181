/*
 * Audio entry with one url; its CREATOR comes from jsonCreator.
 */
package com.alteto.module.zenbeza.models

/** 音频 */
class Audio(var url: String? = null) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Audio>()
    }
}
