/*
 * Base fragment that keeps the host context in ctx, refreshed by each attach overload and again on
 * create.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.core.fragment.BaseFragment
import kotlin.properties.Delegates

/**
 * Fragment基类
 * 在attach和create时保存宿主Context
 */
abstract class BaseFragment2 : BaseFragment() {

    public override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

    /**
     * Reading ctx before the first onAttach throws IllegalStateException; afterwards it holds the
     * last context set.
     */
    var ctx: Context by Delegates.notNull()
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().also {
            ctx = it
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ctx = activity
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
