/*
 * Pager adapter that serves fragments and optional titles from two internal lists, filled through
 * the list or array constructors and setters. Each setter clears its list before copying, so null
 * or empty input leaves that list empty. Because getItemPosition reports every page as gone,
 * calling notifyDataSetChanged after a setter makes the pager rebuild all of its pages from the
 * new lists.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Fragment 列表分页适配器
 */
open class FragmentListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>? = null) : this(fm) {
        setFragmentList(fragments)
        setTitleList(titles)
    }

    constructor(fm: FragmentManager, fragments: Array<Fragment>, titles: Array<String>? = null) : this(fm) {
        setFragments(fragments)
        setTitles(titles)
    }

    // 页面数量
    override fun getCount(): Int {
        return fragments.size
    }

    fun setFragmentList(fragments: List<Fragment>?) {
        this.fragments.clear()
        if (fragments != null && fragments.isNotEmpty())
            this.fragments.addAll(fragments)
    }

    fun setFragments(fragments: Array<Fragment>?) {
        this.fragments.clear()
        if (fragments != null && fragments.isNotEmpty())
            this.fragments.addAll(fragments)
    }

    fun setTitleList(titles: List<String>?) {
        this.titles.clear()
        if (titles != null && titles.isNotEmpty())
            this.titles.addAll(titles)
    }

    fun setTitles(titles: Array<String>?) {
        this.titles.clear()
        if (titles != null && titles.isNotEmpty())
            this.titles.addAll(titles)
    }

    // 指定位置的Fragment
    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    // 指定位置的页面标题，无标题时返回null
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are indexed like fragments, so once any title is given there must be at least as
        // many titles as pages, or this throws IndexOutOfBoundsException.
        return if (titles.isNotEmpty()) titles[position] else null
    }

    // 返回 -2（POSITION_NONE），数据变化时重新创建页面
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
