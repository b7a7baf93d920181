/*
 * Loads brand-dynamics data the first time the fragment becomes visible, then shows an optional
 * banner and one tab per topic, each tab backed by a BrandDyTopicFragment in a view pager. pageUI
 * is created in onCreateRootView, and onInitViews, the visibility callbacks and loadData all use
 * it. The content layout stays invisible until a successful response with topics arrives. Failures
 * and empty results go to the status view, whose action calls loadData again. Banner rolling
 * follows the fragment's visibility.
 */
package com.alteto.tomato.art.module.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base.FragmentListPagerAdapter
import com.alteto.tomato.art.base.BaseFragment
import com.alteto.tomato.art.entity.find.BrandDyContent
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.entity.home.Topic
import app.find.hot.BrandDyTopicFragment
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.loadingDialog
import com.alteto.tomato.art.widget.safeDismissDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.types.Call

/**
 * 品牌动态用的是tab切换样式，因此使用viewPager样式
 */
class BrandDyFragment : BaseFragment() {

    companion object {
        fun newInstance(): BrandDyFragment {
            return BrandDyFragment()
        }
    }

    private lateinit var pageUI: BrandDyFragmentUI

    private fun loadData() {
        val dialog = loadingDialog()
        TomatoNetClient.create(FindApi).getBrandDy().enqueue(object : NetCallback<BrandDyContent>() {
            override fun onSuccess(content: BrandDyContent?) {
                safeDismissDialog(dialog)
                // A response that failed, is missing, or has no topics counts as empty even if it
                // carries banners. The content layout then stays invisible.
                if (content == null || !content.success || content.topics.isNullOrEmpty()) {
                    pageUI.statusView.response(true, 0, content?.msg)
                    return
                }
                pageUI.contentLayout.visibility = View.VISIBLE
                setBanners(content.banners)
                // topics cannot be null here, because the isNullOrEmpty check above returned early
                // for null.
                fillTab(content.topics!!)
                pageUI.statusView.response(true, 1, content.msg)
            }

            override fun onFailure(call: Call<BrandDyContent?>, t: Throwable) {
                safeDismissDialog(dialog)
                pageUI.statusView.failure(0)
            }
        })
    }


    override fun onFragmentFirstVisible() {
        loadData()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        pageUI.bannerView.run {
            if (isVisible) {
                // Rolling is started or stopped only when hasShown() is true, so a visibility
                // change before any banner has been displayed leaves the banner untouched.
                if (hasShown()) startRoll()
            } else {
                if (hasShown()) stopRoll()
            }
        }
    }

    private fun setBanners(banners: List<Banner>?) {
        if (banners.isNullOrEmpty()) {
            pageUI.bannerLayout.visibility = View.GONE
        } else {
            pageUI.bannerLayout.visibility = View.VISIBLE
            pageUI.bannerView.setBannerList(banners)
        }
    }

    override fun onCreateRootView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        pageUI = BrandDyFragmentUI(ctx2)
        return pageUI
    }

    override fun onInitViews(view: View) {
        // INVISIBLE keeps the layout space while hiding the views until loadData succeeds and sets
        // it to VISIBLE.
        pageUI.contentLayout.visibility = View.INVISIBLE
        pageUI.statusView.setActionClickListener {
            loadData()
        }
    }


    private fun fillTab(list: List<Topic>) {
        val strings = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        // Index of the tab to open first. It stays 0 when no topic is selected, and when several
        // topics are selected the last one found wins.
        var defaultPos = 0
        list.forEach {
            strings.add(it.name ?: "")
            fragments.add(BrandDyTopicFragment.newInstance(it))
            if (it.selected) defaultPos = list.indexOf(it)
        }
        if (strings.isEmpty()) {
            return
        }

        pageUI.run {
            val navigator = CommonNavigator(ctx2)
            // Tapping a tab moves the pager, and ViewPagerHelper.bind below moves the indicator
            // when the pager is swiped.
            navigator.adapter = BrandDyFragmentUI.TabAdapter(strings) {
                viewPager.currentItem = it
            }
            indicator.navigator = navigator
            // Uses childFragmentManager so the topic fragments are nested inside this fragment.
            viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments, strings)
            ViewPagerHelper.bind(indicator, viewPager)
            // The default tab is selected only after the adapter and indicator are bound, so the
            // indicator also moves to that tab.
            viewPager.currentItem = defaultPos
        }
    }
}
