/*
 * Base fragment that can name its source page; by default it names none.
 */
package com.alteto.tomato.art.analytics

import com.alteto.tomato.art.module.arts.fragment.BaseFragment

/**
 * 带页面来源（refer）的页面碎片，统计用
 */
abstract class AnalyticsFragment : BaseFragment() {

    open fun getRefer(): String? = null
}
