/*
 * Hands out RecordManager.getInstance() through a no-argument function object, calling it anew on
 * each invoke.
 */
package com.alteto.module.zenbeza.parts.speak

import com.zlw.main.recorderlib.RecordManager

object SpeakFragmentRecordManagerClosure2 : () -> RecordManager {
    override fun invoke(): RecordManager {
        return RecordManager.getInstance()
    }

}
