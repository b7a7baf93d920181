/*
 * Fragment base that inflates its root view once and reuses it whenever the view is recreated. It
 * turns visibility hints into two subclass callbacks: a one-time first-visible event and visible
 * or hidden changes. onViewCreated covers a fragment that is already visible when its view
 * appears, and setUserVisibleHint covers later pager switches. visibleNotified makes sure a hidden
 * event is sent only after a visible one was sent.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment 基类封装
 */
abstract class BaseFragment2 : Fragment() {

    var rootView: View? = null
        private set

    /**
     * 是否第一次显示
     */
    var isFirstVisible = true

    /**
     * 是否已通知过可见
     */
    var visibleNotified = false
        private set

    abstract fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    abstract fun initView(view: View)

    open fun dispatchUserVisible(isVisible: Boolean) {
        onFragmentVisibleChange(isVisible)
    }

    open fun dispatchFirstVisible() {
        onFragmentFirstVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On later calls the cached view is detached from its old parent first, because a view can
        // have only one parent and adding it again while still attached would fail.
        if (null == rootView) {
            rootView = createView(inflater, container, savedInstanceState)
            initView(rootView!!)
        } else {
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }

    /**
     * 重置可见状态标记
     */
    override fun onDestroy() {
        super.onDestroy()
        visibleNotified = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //处理第一个页面没法走到setUserVisibleHint
        if (userVisibleHint) {
            if (isFirstVisible) {
                dispatchFirstVisible()
                isFirstVisible = false
            }

            dispatchUserVisible(true)
            visibleNotified = true
        }
        // The cached rootView is passed instead of the view parameter; both are the object that
        // onCreateView returned.
        super.onViewCreated(rootView!!, savedInstanceState)
    }

    /**
     * 当Fragment对用户的可见状态改变时调用
     *
     * @param isVisibleToUser true 页面是否显示
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Hints that arrive before the view exists only update the stored hint, and onViewCreated
        // reads it later and sends the events then.
        super.setUserVisibleHint(isVisibleToUser)

        //当前Fragment如果未创建直接返回
        if (rootView == null) return

        //处理调用时机导致的第一个页面没法初始化
        if (isFirstVisible && isVisibleToUser) {
            dispatchFirstVisible()
            isFirstVisible = false
        }

        if (isVisibleToUser) {
            visibleNotified = true
            dispatchUserVisible(true)
        } else if (visibleNotified) {
            visibleNotified = false
            dispatchUserVisible(false)
        }
    }

    /**
     * Fragment第一次对用户可见时回调
     */
    abstract fun onFragmentFirstVisible()

    /**
     * Fragment隐藏或者显示的时候回调，可以根据isVisibleToUser判断是隐藏还是显示
     *
     * @param isVisibleToUser 是否可见，true可见 false不可见
     */
    abstract fun onFragmentVisibleChange(isVisibleToUser: Boolean)
}
