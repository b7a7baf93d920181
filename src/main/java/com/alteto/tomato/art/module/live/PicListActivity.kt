/*
 * Shows live pictures full-screen in a pager. start() packs a parcelable list and a start index
 * into an Intent, and onCreate reads them back in initExtra before initView builds the pager.
 * initView closes the screen when the list is missing or empty. The selected index lives in
 * mCurrentPosition and drives an "n/total" counter that is refreshed on each page change. The
 * title bar and swipe-back are turned off, and the immerse view is painted black.
 */
package com.alteto.tomato.art.module.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.statusbar.ImmerseStatusBar
import com.alteto.library.statusbar.StatusBarColorMode
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.live.LivePic
import live.adapter.LivePicsPagerAdapter
import kotlinx.android.synthetic.main.activity_pic_list_layout.*
import org.jetbrains.anko.backgroundColor

class PicListActivity : BaseActivity() {
    private var mPicList: List<LivePic>? = null
    private var mAdapter: LivePicsPagerAdapter? = null
    private var mCurrentPosition: Int = 0

    private fun initExtra() {
        // A null intent or a missing extra both fall back to 0; the value is not range-checked
        // here.
        mCurrentPosition = intent?.getIntExtra("position", 0) ?: 0
        // The key must match the one used in start(), or the list comes back null and the screen
        // closes.
        mPicList = intent?.getParcelableArrayListExtra("extra_data")
    }

    private fun initView() {
        // finish() alone doesn't stop this method, so the return keeps the pager from being built
        // over no data.
        if (mPicList.isNullOrEmpty()) {
            finish()
            return
        }
        mPicList?.let {
            mAdapter = LivePicsPagerAdapter(this, it)
            mPicViePager.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
            // The listener is attached only after the start page is set, so that initial selection
            // never reaches onPageSelected and the counter has to be updated by hand.
            mPicViePager.currentItem = mCurrentPosition
            updatePosition()
            mPicViePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mCurrentPosition = position
                    updatePosition()

                }

            })
        }
    }

    private fun updatePosition() {
        mPicList?.let {
            if (it.isNotEmpty()) {
                // The counter is 1-based: index 2 in a list of 5 shows "3/5".
                mPicPositionTv.text = "${mCurrentPosition + 1}/${it.size}"
            }
        }

    }

    override fun generateImmerseView(): View {
        val view = super.generateImmerseView()
        view.backgroundColor = Color.BLACK
        return view
    }

    override var needTitleBar: Boolean = false

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    override fun statusBarColorMode() {
        StatusBarColorMode.setStatusBarMode(this,
                StatusBarColorMode.Mode.LIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_list_layout)
        initExtra()
        initView()
    }

    override fun getRefer(): String? {
        return "pic_list"
    }

    companion object {
        /**
         * Takes an ArrayList because putParcelableArrayListExtra needs one.
         */
        fun start(context: Context, pics: ArrayList<LivePic>, position: Int) {
            Intent(context, PicListActivity::class.java).run {
                putParcelableArrayListExtra("extra_data", pics)
                putExtra("position", position)
                context.startActivity(this)
            }
        }
    }

    override fun getBackgroundColor() = R.color.transparent
    override fun isSupportSwipeBack(): Boolean {
        return false
    }

}
