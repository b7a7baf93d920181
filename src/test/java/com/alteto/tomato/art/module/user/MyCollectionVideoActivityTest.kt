package com.alteto.tomato.art.module.user

import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My collections (the User tab's 我的收藏): the videos tab, then the articles tab, each from the user's store. */
@RunWith(RobolectricTestRunner::class)
class MyCollectionVideoActivityTest {

    @After
    fun tearDown() = Backend.stop()

    private fun titles(pager: ViewPager): List<List<String?>> = (0 until pager.childCount).map { i ->
        pager.getChildAt(i).findViewById<CommonRecView>(R.id.mRecView)!!.adapter!!.items.map { (it as Card).title }
    }

    @Test
    fun videosThenArticles() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(MyCollectionVideoActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.mViewPager)
        UserTestSupport.waitFor { titles(pager).any { it.isNotEmpty() } }
        assertEquals(listOf("水彩小鱼", "蜡笔恐龙", "国画竹子"), titles(pager).first { it.isNotEmpty() })

        pager.currentItem = 1
        UserTestSupport.waitFor { titles(pager).any { it.size == 1 } }
        assertEquals(listOf("如何引导孩子画画"), titles(pager).first { it.size == 1 })
    }
}
