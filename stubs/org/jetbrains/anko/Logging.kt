// Stand-in for Anko (org.jetbrains.anko, not served): AnkoLogger and its level functions over android.util.Log.
package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.let { if (it.length <= 23) it else it.substring(0, 23) }
}

private inline fun AnkoLogger.log(message: Any?, thr: Throwable?, level: Int,
                                  f: (String, String) -> Unit, fThrowable: (String, String, Throwable) -> Unit) {
    val tag = loggerTag
    if (Log.isLoggable(tag, level)) {
        if (thr != null) fThrowable(tag, message?.toString() ?: "null", thr)
        else f(tag, message?.toString() ?: "null")
    }
}

fun AnkoLogger.verbose(message: Any?, thr: Throwable? = null) =
    log(message, thr, Log.VERBOSE, { t, m -> Log.v(t, m) }, { t, m, e -> Log.v(t, m, e) })
fun AnkoLogger.debug(message: Any?, thr: Throwable? = null) =
    log(message, thr, Log.DEBUG, { t, m -> Log.d(t, m) }, { t, m, e -> Log.d(t, m, e) })
fun AnkoLogger.info(message: Any?, thr: Throwable? = null) =
    log(message, thr, Log.INFO, { t, m -> Log.i(t, m) }, { t, m, e -> Log.i(t, m, e) })
fun AnkoLogger.warn(message: Any?, thr: Throwable? = null) =
    log(message, thr, Log.WARN, { t, m -> Log.w(t, m) }, { t, m, e -> Log.w(t, m, e) })
fun AnkoLogger.error(message: Any?, thr: Throwable? = null) =
    log(message, thr, Log.ERROR, { t, m -> Log.e(t, m) }, { t, m, e -> Log.e(t, m, e) })
fun AnkoLogger.wtf(message: Any?, thr: Throwable? = null) {
    if (thr != null) Log.wtf(loggerTag, message?.toString() ?: "null", thr)
    else Log.wtf(loggerTag, message?.toString() ?: "null")
}
