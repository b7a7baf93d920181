/*
 * Maps a stored tag string to a server environment and its base URL. `fromTag` returns ONLINE for
 * a null or blank tag, or for any tag that does not exactly match.
 */
package com.alteto.tomato.art.config

enum class ApiConfig(val tag: String, val url: String) {
    ONLINE("online", "http://online.server.example/"),
    TEST("test", "http://test.server.example/"),
    ;

    companion object {
        fun fromTag(tag: String?): ApiConfig {
            if (tag.isNullOrBlank()) {
                return ONLINE
            } else {
                for (item in values()) {
                    if (tag == item.tag) {
                        return item
                    }
                }
                return ONLINE
            }
        }
    }
}
