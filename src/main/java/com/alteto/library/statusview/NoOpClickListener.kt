/*
 * Click listener that ignores every click, shared through one static instance.
 */
package com.alteto.library.statusview

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        @JvmField
        val instance = NoOpClickListener()
    }
}
