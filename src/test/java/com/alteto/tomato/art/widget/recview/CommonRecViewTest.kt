package com.alteto.tomato.art.widget.recview

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonRecViewTest {

    /** A list page wired as the app's list screens are: REFRESH loads page one, NEXT the page after lastPos. */
    private class Page(val recView: CommonRecView, private val total: Int) : OnPullDownListener {
        val adapter = CardRecAdapter(recView.context)
        val requests = mutableListOf<RequestType>()
        private var lastPos = 0

        init {
            recView.layoutManager = LinearLayoutManager(recView.context)
            recView.adapter = adapter
            recView.setOnPullDownListener(this)
        }

        override fun onRefresh() = load(RequestType.REFRESH)
        override fun onLoadMore() = load(RequestType.NEXT)

        private fun load(request: RequestType) {
            requests += request
            val start = if (request == RequestType.REFRESH) 0 else lastPos
            val cards = (start until minOf(start + 10, total)).map { i -> Card().apply { id = "c$i"; type = "notice" } }
            if (request == RequestType.REFRESH) adapter.setData(cards) else adapter.addData(cards)
            adapter.notifyDataChanged()
            lastPos = start + cards.size
            recView.enableLoadMore = lastPos < total
            recView.refreshComplete()
            recView.loadMoreComplete()
        }
    }

    private fun page(total: Int): Page {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recView = CommonRecView(activity)
        activity.setContentView(recView)
        return Page(recView, total)
    }

    private fun pullDown(page: Page, distance: Float) {
        val layout = page.recView.mVerRefreshLayout
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to distance / 2,
                MotionEvent.ACTION_MOVE to distance, MotionEvent.ACTION_UP to distance)) {
            val event = MotionEvent.obtain(t, t, action, 100f, 10f + y, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun scrollToEnd(page: Page) {
        val rec = page.recView.recyclerView!!
        page.recView.mRecVerOnScrollListener.onScrolled(rec, 0, 20)
    }

    @Test
    fun pullDownRefreshesPageOneThenScrollToEndLoadsTheNextPage() {
        val page = page(total = 25)
        pullDown(page, 30f) // shorter than the header: no refresh
        assertEquals(emptyList<RequestType>(), page.requests)

        pullDown(page, 300f)
        assertEquals(listOf(RequestType.REFRESH), page.requests)
        assertEquals(10, page.adapter.dataCount)
        assertEquals("c0", page.adapter.getItem(0).id)

        scrollToEnd(page)
        scrollToEnd(page)
        assertEquals(listOf(RequestType.REFRESH, RequestType.NEXT, RequestType.NEXT), page.requests)
        assertEquals(25, page.adapter.dataCount)
        assertEquals("c24", page.adapter.getItem(24).id)

        // the last page turned loading more off
        scrollToEnd(page)
        assertEquals(3, page.requests.size)

        // a new refresh starts again from page one
        page.recView.startAutoRefresh()
        assertEquals(RequestType.REFRESH, page.requests.last())
        assertEquals(10, page.adapter.dataCount)
        assertTrue(page.recView.enableLoadMore)
    }
}
