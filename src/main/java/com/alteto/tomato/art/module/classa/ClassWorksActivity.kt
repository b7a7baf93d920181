/*
 * Shows the artworks of one lesson. The lesson comes in through the intent, and an automatic
 * pull-down refresh then fetches that lesson's works from the class service. On success the
 * returned ArtWorks is kept in mWorks, and its main picture and the first create and interact
 * pictures are loaded into three square tiles. On failure, or when no works come back, the status
 * view shows an empty or network-error state. Tile taps are passed to mWorks.onClick, so they do
 * nothing until a fetch has succeeded.
 */
package com.alteto.tomato.art.module.classa

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.image.loadImage as loadImageTransformed
import app.net.NetCallback
import app.net.service
import app.platform.util.ActivityUtils
import app.platform.util.NetworkUtils
import com.alteto.android.recview.listener.OnPullDownListener
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.ClassWorkDetailBinding
import com.alteto.tomato.art.entity.art.ArtContent
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.classa.Lesson
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import app.types.Call

class ClassWorksActivity : BaseActivity() {

    companion object {
        /**
         * The lesson is stored under the "extra_data" key, which onCreate reads back; a null
         * lesson makes the screen close itself at once.
         */
        fun start(context: Context, lesson: Lesson?) {
            context.startActivity<ClassWorksActivity>(
                "extra_data" to lesson
            )
        }
    }

    /**
     * Holds the works from the last successful fetch and is null before that. A later response
     * without works leaves the previous value in place.
     */
    private var mWorks: ArtWorks? = null

    private lateinit var viewBinding: ClassWorkDetailBinding

    private var mLesson: Lesson? = null

    override fun initTitleBar(): BaseTitleBar {
        val bar = super.initTitleBar()
        bar.centerTitle.text = "课堂作品"
        return bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ClassWorkDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        mLesson = intent?.getParcelableExtra("extra_data")
        // Without a lesson there is nothing to request, so the activity finishes before any views
        // or listeners are set up.
        if (mLesson == null) {
            finish()
            return
        }
        initView()
        registerListener()
        // The auto refresh fires onRefresh, and that is what sends the first request.
        viewBinding.refreshLayout.startAutoRefresh()
    }

    override fun getRefer(): String {
        return "lesson_works"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // The refer parameters are filled only when none are set yet, so existing ones are kept.
        // The lesson id falls back to an empty string.
        if (getReferParams() == null) {
            setReferParams(mapOf("lesson_id" to (mLesson?.id ?: "")))
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Each tile is a square whose side is the screen width minus 70dp; on a 360dp-wide screen
        // that is 290dp. All three tiles share one LayoutParams object with a 10dp top margin.
        val w = Screen.widthLazy - dip(70)
        val lp = LinearLayout.LayoutParams(w, w)
        lp.topMargin = dip(10)
        viewBinding.mArtWorksRl.layoutParams = lp
        viewBinding.mWorksCreateRl.layoutParams = lp
        viewBinding.mWorksActiveRl.layoutParams = lp
        // Only pull-down refresh is used, which is why onLoadMore below is empty.
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 注册监听器
     */
    private fun registerListener() {

        viewBinding.refreshLayout.setOnPullDownListener(object : OnPullDownListener {
            override fun onRefresh() {
                getWorksInfo()
            }

            override fun onLoadMore() {
            }
        })

        // Tapping the status view's action runs the same auto-refresh path as the first load.
        viewBinding.statusView.setActionClickListener(View.OnClickListener {
            viewBinding.refreshLayout.startAutoRefresh()
        })

        viewBinding.mArtWorksRl.setOnClickListener {
            mWorks?.onClick(this)
        }
        viewBinding.mWorksCreateRl.setOnClickListener {
            mWorks?.onClick(this, "create_pic")
        }
        viewBinding.mWorksActiveRl.setOnClickListener {
            mWorks?.onClick(this, "interact_pic")
        }
    }

    /**
     * 请求作品
     */
    private fun getWorksInfo() {
        val schoolId = mLesson?.schoolId
        val lessonId = mLesson?.id
        // A request needs both the school id and the lesson id; if either is null or empty, no
        // request is made.
        if (schoolId.isNullOrEmpty() || lessonId.isNullOrEmpty()) {
            return
        }
        // Clears any earlier empty or error state before the new request.
        viewBinding.statusView.setStatus(AbsStatusView.Status.NONE)
        ClassApi.service().getWorksByLesson(schoolId, lessonId).enqueue(object : NetCallback<ArtContent>() {
            override fun onSuccess(content: ArtContent?) {
                // The response can arrive after the activity has finished, so the callback returns
                // early to avoid touching its views.
                if (ActivityUtils.isFinished(this@ClassWorksActivity)) {
                    return
                }
                viewBinding.refreshLayout.handlerComplete()
                val works = content?.works
                if (works != null) {
                    mWorks = works
                    showWorksPic()
                } else {
                    viewBinding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                }
            }

            override fun onFailure(call: Call<ArtContent>, t: Throwable) {
                if (ActivityUtils.isFinished(this@ClassWorksActivity)) {
                    return
                }
                viewBinding.refreshLayout.handlerComplete()
                // A failure while the network is available is shown as empty data; only a missing
                // connection shows NET_ERROR.
                if (NetworkUtils.isNetworkAvailable(this@ClassWorksActivity)) {
                    viewBinding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                } else {
                    viewBinding.statusView.setStatus(AbsStatusView.Status.NET_ERROR)
                }
            }

        })
    }

    /**
     * 展示作品图片
     */
    private fun showWorksPic() {
        viewBinding.mWorksPicRl.visibility = View.VISIBLE
        val works = mWorks
        if (works != null) {
            // A null main picture path is passed as an empty string.
            loadImageTransformed(
                viewBinding.mArtWorksIv, works.pic ?: "", null, null, null, null, null,
                *arrayOf<BitmapTransformation>()
            )

            val createPics = works.createPics
            // The tile is hidden when the list is null or empty. Otherwise only the first picture
            // is shown, and a tap passes "create_pic" to onClick.
            if (createPics.isNullOrEmpty()) {
                viewBinding.mWorksCreateRl.visibility = View.GONE
            } else {
                viewBinding.mWorksCreateRl.visibility = View.VISIBLE
                loadImageTransformed(
                    viewBinding.mWorksCreateIv, createPics[0], null, null, null, null, null,
                    *arrayOf<BitmapTransformation>()
                )
            }

            val interactPics = works.interactPics
            // Same rule as the create tile, using the "interact_pic" type on tap.
            if (interactPics.isNullOrEmpty()) {
                viewBinding.mWorksActiveRl.visibility = View.GONE
            } else {
                viewBinding.mWorksActiveRl.visibility = View.VISIBLE
                loadImageTransformed(
                    viewBinding.mWorksActiveIv, interactPics[0], null, null, null, null, null,
                    *arrayOf<BitmapTransformation>()
                )
            }
        }
    }
}
