/*
 * Builds a small BaseActivity subclass and checks three things. Content passed to setContentView
 * ends up in mRootView after the title bar. The title set in initTitleBar is shown. The bar's back
 * button finishes the activity.
 */
package com.alteto.tomato.art.base

import android.os.Bundle
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class TitledActivity : BaseActivity() {
        lateinit var content: TextView
        override fun getRefer(): String? = "test_page"
        /**
         * The bar from super is kept and only its centre title is changed, so the default bar
         * itself is what gets checked.
         */
        override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply { centerTitle.text = "标题" }
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            content = TextView(this)
            setContentView(content)
        }
    }

    @Test
    fun contentSitsUnderTheTitleBarAndBackFinishes() {
        val activity = Robolectric.buildActivity(TitledActivity::class.java).setup().get()
        val titleBar = activity.getTitleBar()!!
        assertEquals("标题", titleBar.centerTitle.text.toString())
        assertSame(activity.mRootView, activity.content.parent)
        // The title bar must come before the content among mRootView's children.
        assertTrue(activity.mRootView!!.indexOfChild(titleBar) < activity.mRootView!!.indexOfChild(activity.content))
        titleBar.leftBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
