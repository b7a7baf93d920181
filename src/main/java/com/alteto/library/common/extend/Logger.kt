/*
 * Wraps Anko logging in one shared logger whose tag is read from LibraryConfig.logTag. Every level
 * goes through a companion function that drops the message unless LibraryConfig.debugMode is true.
 * Kotlin callers use the logX functions, and error and debug forward both arguments to logError
 * and logDebug.
 */
package com.alteto.library.common.extend

import app.common2.LibraryConfig
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.jetbrains.anko.error
import org.jetbrains.anko.info
import org.jetbrains.anko.verbose
import org.jetbrains.anko.warn
import org.jetbrains.anko.wtf

/**
 * The private constructor leaves the lazy companion instance as the only Logger.
 */
class Logger private constructor() : AnkoLogger {

    /**
     * Because this is a getter, a change to LibraryConfig.logTag applies to later messages.
     */
    override val loggerTag: String
        get() = LibraryConfig.logTag

    companion object {
        val logger: Logger by lazy { Logger() }

        // Logging only happens while the library runs in debug mode
        private val isEnabled: Boolean
            get() = LibraryConfig.debugMode

        /**
         * isEnabled is read on each call, so changing debug mode takes effect at once.
         */
        fun logVerbose(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.verbose(message, throwable)
        }

        fun logInfo(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.info(message, throwable)
        }

        fun logWarn(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.warn(message, throwable)
        }

        fun logError(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.error(message, throwable)
        }

        fun logWtf(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.wtf(message, throwable)
        }

        fun logDebug(message: Any?, throwable: Throwable? = null) {
            if (isEnabled) logger.debug(message, throwable)
        }

        // Java callers: Logger.Companion.error(msg, e) / debug(msg, null)
        fun error(message: Any?, throwable: Throwable?) = logError(message, throwable)

        /**
         * Neither parameter has a default, so Java callers must pass the throwable, even if it is
         * null.
         */
        fun debug(message: Any?, throwable: Throwable?) = logDebug(message, throwable)
    }

}
