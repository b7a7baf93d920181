/*
 * Base fragment that caches the host context in ctx, set by both onAttach overloads and again in
 * onCreate.
 */
package app.ui.pager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics.page.BaseAnalyticsFragment
import kotlin.properties.Delegates

abstract class BaseFragment2 : BaseAnalyticsFragment() {
    /**
     * Uses Delegates.notNull, so reading ctx before the first onAttach throws
     * IllegalStateException.
     */
    var ctx: Context by Delegates.notNull()
        private set

    /**
     * Does nothing by default; subclasses override it to react to visibility changes.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ctx = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        ctx = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
