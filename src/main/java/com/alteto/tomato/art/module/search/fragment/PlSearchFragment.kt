/*
 * A search screen built on BaseFragment that also implements OnPullDownListener, so this one class
 * supplies its layout id, view setup, data loading, and the refresh and load-more hooks.
 */
package com.alteto.tomato.art.module.search.fragment

import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.tomato.art.module.arts.fragment.BaseFragment

class PlSearchFragment : BaseFragment(), OnPullDownListener {
    override fun getLayoutId(): Int {
        TODO("not implemented")
    }

    override fun initView() {
        TODO("not implemented")
    }

    override fun initData() {
        TODO("not implemented")
    }


    override fun onRefresh() {
        TODO("not implemented")
    }

    override fun onLoadMore() {
        TODO("not implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
