/*
 * Base for fragments. onCreateView asks the subclass for its root view, onViewCreated then lets
 * the subclass set up that view, and the first onResume of the instance calls
 * onFragmentFirstVisible.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment 基类：子类创建根视图、初始化视图，第一次显示时回调
 */
abstract class BaseFragment : Fragment() {

    /**
     * This flag is never set back to true, so a view rebuilt after the back stack does not repeat
     * the first-visible call.
     */
    private var firstVisible = true

    val ctx2: Context
        get() = requireContext()

    abstract fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun onInitViews(view: View)

    abstract fun onFragmentFirstVisible()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitViews(view)
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }
}
