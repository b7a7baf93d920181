/*
 * Base activity that pushes each instance onto ActivityStack during onCreate and removes it during
 * onDestroy.
 */
package com.alteto.library.framework

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.base.ActivityStack

abstract class AbsActivity : FragmentActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AbsActivity
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        mActivity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }
}
