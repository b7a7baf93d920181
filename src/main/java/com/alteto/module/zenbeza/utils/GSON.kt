/*
 * Shares one default Gson instance across the module. A JsonElement that is a primitive, such as a
 * string holding JSON text, is parsed again from its string value, while objects and arrays are
 * mapped directly.
 */
package com.alteto.module.zenbeza.utils

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * 模块内共用的 Gson 实例
 */
object GSON {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    /** 服务器的 data 可能是对象，也可能是 JSON 字符串 */
    fun <T> fromJson(json: JsonElement, cls: Class<T>): T? =
        if (json.isJsonPrimitive) gson.fromJson(json.asString, cls) else gson.fromJson(json, cls)
}
