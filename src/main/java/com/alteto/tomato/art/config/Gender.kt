/*
 * Maps a Chinese gender label to `Gender`. `fromChString` returns null for null input or for any
 * label that does not exactly match one.
 */
package com.alteto.tomato.art.config

enum class Gender(val chString: String) {
    MALE("男"),
    FEMALE("女"),
    ;

    companion object {
        fun fromChString(chString: String?): Gender? {
            if (null == chString) {
                return null
            }
            for (gender in values()) {
                if (chString == gender.chString) {
                    return gender
                }
            }
            return null
        }
    }
}
