/*
 * Shows a poster built from posterData and lets the user save or share it. newInstance must set
 * the listener, both data objects and the close flag before the fragment's lifecycle reads them.
 * On first visibility a StartCreatePosterAction runs through Anko's doAsync behind a loading
 * dialog; onPosterCreated and onPosterCreateFailed are the public steps for placing the template
 * or offering a retry. Taps in the bottom PosterActionLayout arrive at onAction, which starts a
 * save or share task. A successful share sets the platform name on shareData and posts it through
 * LiveEventBus.
 */
package com.alteto.tomato.art.quadanex.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.quadanex.PosterEventBus
import app.quadanex.fragments.AbsPosterFragment
import app.ui.scale.showLoadingDialog
import app.ui.scale.showSureDialog
import app.util.ResourceUtil
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.alteto.tomato.art.quadanex.entity.SharePosterData
import com.alteto.tomato.art.quadanex.listener.OnPosterListener
import com.alteto.tomato.art.quadanex.widgets.PosterAction
import com.alteto.tomato.art.quadanex.widgets.PosterActionLayout
import com.alteto.tomato.art.quadanex.widgets.PosterTemplateLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.textResource
import poster.view.PosterActionListener

/**
 * 海报完成页：按模板生成海报（作品图、学员、标题、二维码），可保存到相册或分享到微信好友、朋友圈
 */
class PosterCompleteFragment : AbsPosterFragment(), PosterActionListener, PlatformActionListener {
    companion object {
        /**
         * posterData and shareData are lateinit, so they must be assigned here;
         * onFragmentFirstVisible, onPosterCreated and onComplete all read them.
         */
        fun newInstance(listener: OnPosterListener, buildData: PosterBuildData, shareData: SharePosterData, showClose: Boolean) =
                PosterCompleteFragment().apply {
                    setOnPosterListener(listener)
                    posterData = buildData
                    this.shareData = shareData
                    this.showClose = showClose
                }
    }

    lateinit var posterData: PosterBuildData
    private lateinit var shareData: SharePosterData
    /**
     * Decides whether createTitleBar adds a right-hand close button. That button finishes the
     * whole activity, not just this fragment.
     */
    private var showClose = true
    private lateinit var posterBox: FrameLayout
    /**
     * Stays null until onPosterCreated runs. Both onAction and getPosterBitmap return early while
     * it is null.
     */
    private var posterView: PosterTemplateLayout? = null

    override fun createTitleBar(): BaseTitleBar {
        return super.createTitleBar().apply {
            centerTitle.textResource = R.string.share_poster_title
            // showClose is read only here, so it must already be set when the title bar is built.
            if (showClose) {
                rightLayout.addView(createNextStepView().apply {
                    text = "关闭"
                    setOnClickListener { requireActivity().finish() }
                }, createRightViewLayoutParams())
            }
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            posterBox = FrameLayout(ctx).apply { setBackgroundColor(Color.LTGRAY) }
            // Height 0 with weight 1 gives posterBox all the height left over after the action bar
            // is measured.
            addView(posterBox, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(PosterActionLayout(ctx).also { it.listener = this@PosterCompleteFragment },
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onFragmentFirstVisible() {
        // The loading dialog is created on the calling thread and handed to the task, which runs
        // on Anko's background executor.
        doAsync(task = StartCreatePosterAction(this, showLoadingDialog()))
    }

    /** 作品图、头像、二维码都已加载：把海报模板放进页面 */
    fun onPosterCreated() {
        // Clearing first means a retry after onPosterCreateFailed does not stack a second template
        // over the first.
        posterBox.removeAllViews()
        posterView = PosterTemplateLayout(ctx, posterData).also {
            // Reuses the template's own layoutParams size, centred in the box.
            // PosterTemplateLayout must therefore set layoutParams on itself, or this line throws.
            posterBox.addView(it, FrameLayout.LayoutParams(it.layoutParams.width, it.layoutParams.height, Gravity.CENTER))
        }
    }

    fun onPosterCreateFailed() {
        // The first listener retries the whole load by calling onFragmentFirstVisible again. The
        // second listener calls onClickBack.
        showSureDialog(ResourceUtil.getString(requireActivity(), R.string.create_poster_failed, arrayOf<Any>()),
                View.OnClickListener { onFragmentFirstVisible() }, View.OnClickListener { onClickBack() })
    }

    /** 把海报画成位图（保存、分享用） */
    fun getPosterBitmap(): Bitmap? {
        val view = posterView ?: return null
        // The target size is the template's declared layoutParams size. MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) fails the check below, so the method returns null.
        val width = view.layoutParams.width
        val height = view.layoutParams.height
        if (width <= 0 || height <= 0) return null
        // When the on-screen size differs, for example when a 1920-pixel-tall template is shown in
        // a shorter box, the view is re-measured and laid out at exactly the target size so that
        // draw fills the whole bitmap.
        if (view.width != width || view.height != height) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 poster takes 1080*1920*4 = 8,294,400
        // bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    override fun onAction(action: PosterAction) {
        // Taps that arrive before the template is placed are ignored.
        if (posterView == null) return
        when (action) {
            // Each action creates its own loading dialog. The two share actions also pass the
            // ShareSDK platform name to ShareImageAction.
            PosterAction.SAVE -> doAsync(task = SavePhotoToAlbumAction(this, showLoadingDialog()))
            PosterAction.WECHAT -> doAsync(task = ShareImageAction(this, showLoadingDialog(), Wechat.NAME))
            PosterAction.MOMENTS -> doAsync(task = ShareImageAction(this, showLoadingDialog(), WechatMoments.NAME))
        }
    }

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        // The name is set on the same shareData object that is posted. A null platform posts a
        // null platformName.
        shareData.platformName = platform?.name
        LiveEventBus.get<SharePosterData>(PosterEventBus.SHARE_POSTER_SUCCESS_NOTICE).post(shareData)
        // The toast goes through runOnUiThread, so it works on whichever thread delivers the
        // callback. If the fragment has no activity, the toast is skipped.
        activity?.runOnUiThread { Toast.makeText(appContext, "分享成功", Toast.LENGTH_SHORT).show() }
    }

    override fun onError(platform: Platform?, action: Int, error: Throwable?) {
        activity?.runOnUiThread { Toast.makeText(appContext, "分享失败", Toast.LENGTH_SHORT).show() }
    }

    /**
     * A cancelled share shows no toast and posts nothing.
     */
    override fun onCancel(platform: Platform?, action: Int) {
    }
}
