/*
 * Calls PicListActivity.start with three pictures and index 1, replays the recorded intent into a
 * new PicListActivity, and reads the position counter before and after moving the pager.
 */
package com.alteto.tomato.art.module.live

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.live.LivePic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A courseware picture opens full screen at its place in the list; paging moves the counter. */
@RunWith(RobolectricTestRunner::class)
class PicListActivityTest {

    @Test
    fun opensAtTheTappedPictureAndPages() {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Three pictures, p1 to p3, wrapped in an ArrayList because that is the list type start
        // takes.
        val pics = ArrayList((1..3).map { LivePic().apply { id = "p$it"; pic = "http://img.example/live/l1/$it.jpg" } })
        PicListActivity.start(host, pics, 1)

        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(PicListActivity::class.java, intent).setup().get()
        val counter = screen.findViewById<TextView>(R.id.mPicPositionTv)
        val pager = screen.findViewById<ViewPager>(R.id.mPicViePager)
        // Index 1 shows as 2/3: the counter is one-based over the list size.
        assertEquals("2/3", counter.text.toString())
        assertEquals(3, pager.adapter?.count)

        pager.currentItem = 2
        // Setting currentItem to 2 updates the counter to 3/3 at once, with no looper step or
        // wait.
        assertEquals("3/3", counter.text.toString())
    }
}
