/*
 * Stub with a no-op init and an instance that is always null.
 */
package app.debug.stetho

import android.content.Context

class StethoManager {
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }
    companion object {
        // Does nothing in this build
        fun init(context: Context){

        }

        /**
         * Always null, so callers must handle a missing instance.
         */
        val nullableInstance: Any?
            get() = null
    }
}
