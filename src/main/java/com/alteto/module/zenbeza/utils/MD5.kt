/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex digits, two per byte.
 */
package com.alteto.module.zenbeza.utils

import java.security.MessageDigest

/** 以 MD5 生成缓存文件名 */
object MD5 {
    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
