package com.alteto.tomato.art.module.user

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.alteto.tomato.art.R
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

    /** The texts of the TextViews [id] that the list rows show, the window laid out first. */
    private fun shown(activity: Activity, id: Int): List<String> =
        UserTestSupport.views(UserTestSupport.layout(activity)).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun videosThenArticles() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(MyCollectionVideoActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.mViewPager)
        // The list loads from the backend after setup, so titles appear only after waiting.
        UserTestSupport.waitFor { shown(activity, R.id.mVideoTitleTv).isNotEmpty() }
        assertEquals(listOf("水彩小鱼", "蜡笔恐龙", "国画竹子"), shown(activity, R.id.mVideoTitleTv))
        // Durations are shown as mm:ss, in the same order as the titles.
        assertEquals(listOf("07:00", "06:00", "09:00"), shown(activity, R.id.mVideoDurationTv))

        // Page 1 is the articles tab; its rows load after the switch, hence the wait below.
        pager.currentItem = 1
        UserTestSupport.waitFor { shown(activity, R.id.mNameTv).isNotEmpty() }
        assertEquals(listOf("圆圆的猫脸"), shown(activity, R.id.mNameTv))
        assertEquals(listOf("80阅读·3收藏"), shown(activity, R.id.mLikeCntTv))
    }
}
