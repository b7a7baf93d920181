package com.alteto.tomato.art.module.classa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.pager.TabPagerAdapter
import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport.texts
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.alteto.tomato.art.module.user.UserTestSupport.views

@RunWith(RobolectricTestRunner::class)
class ClassActivityTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun classTabShowsTheChildsTimetableAndTheFinishedTab() {
        val activity = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        val root = activity.window.decorView
        val pager = find(root, ViewPager::class.java)!!
        fun page() = (pager.adapter as TabPagerAdapter).getItem(pager.currentItem).requireView()

        waitUntil { "会飞的鲸鱼" in texts(page()) }
        val shown = texts(root)
        assertTrue(shown.toString(), listOf("小番茄", "待上课", "已请假", "已完成", "直播课").all { it in shown })
        assertTrue("秋天的树叶" in texts(page()))

        views(root).first { it is TextView && it.text == "已完成" }.performClick()
        assertEquals(2, pager.currentItem)
        waitUntil { "彩色的雨伞" in texts(page()) }
        assertTrue(texts(page()).toString(), "彩色的雨伞" in texts(page()) && "会飞的鲸鱼" !in texts(page()))
    }
}
