/*
 * Checks StatusView's state changes directly on a view built from the application context. The
 * sequence is ready(0) for loading, response(true, 0, null) for the empty state, and failure(0)
 * for the error state with a visible retry action. The test lays the view out to check that retry
 * sits under the title, and finally checks that failure(5) leaves the view hidden.
 */
package com.alteto.tomato.art.widget

import android.view.View
import com.alteto.library.statusview.AbsStatusView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusViewTest {

    @Test
    fun emptyAnswerShowsEmptyStateAndFailureShowsErrorWithRetry() {
        val statusView = StatusView(RuntimeEnvironment.getApplication())
        var retries = 0
        // The listener sets Status.NONE itself, which is what hides the view at 195. The counter
        // shows that the action view forwards its click.
        statusView.setActionClickListener(View.OnClickListener {
            statusView.setStatus(AbsStatusView.Status.NONE)
            retries++
        })

        statusView.ready(0)
        assertEquals(View.VISIBLE, statusView.visibility)
        assertEquals("加载中...", statusView.titleTv.text.toString())

        // the server answered with an empty first page
        statusView.response(true, 0, null)
        assertEquals(View.VISIBLE, statusView.visibility)
        assertEquals("暂无数据", statusView.titleTv.text.toString())

        // the request failed: the error state offers a retry
        statusView.failure(0)
        assertEquals("网络不给力", statusView.titleTv.text.toString())
        assertEquals(View.VISIBLE, statusView.actionTv.visibility)
        // the retry stands under the title
        statusView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        statusView.layout(0, 0, statusView.measuredWidth, statusView.measuredHeight)
        assertTrue(statusView.actionTv.top >= statusView.titleTv.bottom)
        // performClick returns true only when an OnClickListener was attached and called.
        assertTrue(statusView.actionTv.performClick())
        assertEquals(1, retries)
        assertEquals(View.GONE, statusView.visibility)

        // a list that already has data is not covered
        statusView.failure(5)
        assertEquals(View.GONE, statusView.visibility)
    }
}
