// Stand-in for XUpdate's UpdateUtils (f.u.a.i.UpdateUtils and f.u.a.i.f_2 in the first commit): JSON, the
// installed version, version-name order and the update cache folder.
package com.xuexiang.xupdate.utils

import android.content.Context
import com.google.gson.Gson
import java.io.File

object UpdateUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    @JvmStatic
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** > 0 when v1 is the newer version name ("2.10.0" > "2.9.6"). */
    @JvmStatic
    fun compareVersionName(v1: String?, v2: String?): Int {
        val a = v1.orEmpty().split('.')
        val b = v2.orEmpty().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    @JvmStatic
    fun getDiskCacheDir(context: Context, name: String): String =
        File(context.externalCacheDir ?: context.cacheDir, name).path
}
