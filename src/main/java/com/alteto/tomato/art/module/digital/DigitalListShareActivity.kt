/*
 * Builds a shareable poster of recommended collectible cards with a QR code, which the user can
 * send to WeChat friends or Moments or save as an image. onCreate inflates the binding, fills the
 * fixed texts, starts the network load and then wires the click handlers. A successful load
 * reveals the poster and its action bar, scales the poster to fit, and fills up to four card
 * images. Sharing and saving both draw the shareLayout view into a bitmap, so they capture
 * whatever the poster shows at that moment. The status view's action button calls loadData again,
 * which is the retry path after an empty or failed load.
 */
package com.alteto.tomato.art.module.digital

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import app.util.ResourceUtil
import app.platform.util.NetworkUtils
import com.alteto.library.common.utils.activity.isActivityInvalid
import app.image.loadImage as loadImageTransformed
import app.statistics.Statistics
import com.alteto.tomato.art.R
import app.ui.binding.ArtDigitalListShareBinding as ArtDigitalListShareLayoutBinding
import app.net.NetCallback
import app.net.ApiFactory.createService
import app.util2.DialogUtil
import app.util2.ImageUtil

import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.statistics.EventType
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.content.BaseDataContent

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity

import app.types.Call

class DigitalListShareActivity : BaseDigitalActivity() {

    /**
     * Assigned in onCreate before any other member reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ArtDigitalListShareLayoutBinding

    companion object {
        /**
         * Starts the page with no extras, since nothing here reads the intent.
         */
        fun start(ctx: Context) {
            ctx.startActivity<DigitalListShareActivity>(
            )
        }
    }

    /**
     * Returns a fixed non-null value, which shareImage depends on for its !! and sends as the
     * statistics refer.
     */
    override fun getRefer(): String? {
        return "art_digital_list_share"
    }

    /**
     * Reads viewBinding, so it only works once onCreate has assigned the binding.
     */
    override fun getTitleBar():BaseTitleBar?{
        viewBinding.titleBar.centerTitle.text = "分享"
        return  viewBinding.titleBar
    }

    /**
     * The binding must exist before initView, loadData and registerListener reach the views, which
     * is why inflation comes first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ArtDigitalListShareLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        loadData()
        registerListener()
    }

    private fun initView() {
        viewBinding.themeTitleTv.text = "数字藏品"
        viewBinding.themeDescTv.text = ResourceUtil.getString(this, R.string.digital_list_share_text)
    }

    private fun loadData() {
        // Clears any earlier empty or error state, so a retry starts from a blank status view.
        viewBinding.statusView.setStatus(AbsStatusView.Status.NONE)
        var loadingDialog = DialogUtil.showLoading(this, ResourceUtil.getString(this, R.string.loading_data))
        createService(DigitalWorksApi).getRecomTreasureCards().enqueue(
            object : NetCallback<BaseDataContent<Card>>() {
                override fun onSuccess(content: BaseDataContent<Card>?) {
                    // The callback can arrive after the page has finished; returning here keeps it
                    // from touching views that are no longer valid.
                    if (isActivityInvalid()) {
                        return
                    }
                    loadingDialog?.dismiss()
                    var cardList = content?.data
                    // A null response and an empty list both show the empty state. containerRl and
                    // the bottom bar then stay hidden, so the share and save buttons cannot be
                    // reached.
                    if (cardList.isNullOrEmpty()) {
                        //没有藏品数据
                        viewBinding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    } else {
                        viewBinding.containerRl.visibility = View.VISIBLE
                        viewBinding.bottomActionLayout.visibility = View.VISIBLE
                        scaleShareView()
                        // If the response has no qr value, an empty string is passed to the
                        // loader.
                        loadImageTransformed(viewBinding.qrCodeIv, content?.qr ?: "", null, null, null, null, null)
                        // Only indexes 0 to 3 have image views, so a fifth card and any after it
                        // match no branch and are ignored. Each card uses works.treasure.pic first
                        // and falls back to matchArt.treasureInfo.pic only when works is null. If
                        // both are null, the view is still made visible but no image is loaded.
                        content?.data?.forEachIndexed { index: Int, card: Card ->

                            when (index) {
                                0 -> {
                                    viewBinding.firstWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.firstWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.firstWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                1 -> {
                                    viewBinding.secondWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.secondWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.secondWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                2 -> {
                                    viewBinding.thirdWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.thirdWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.thirdWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                3 -> {
                                    viewBinding.forthWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.forthWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.forthWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                            }

                        }

                    }

                }

                // When the device is still connected, a failure is shown as empty data; only a
                // disconnected device gets NET_ERROR.
                override fun onFailure(call: Call<BaseDataContent<Card>>, t: Throwable) {
                    if (isActivityInvalid()) {
                        return
                    }
                    loadingDialog?.dismiss()
                    viewBinding.statusView.setStatus(if (NetworkUtils.isConnected(this@DigitalListShareActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        )
    }

    private fun registerListener() {
        viewBinding.shareWxTv.setOnClickListener {
            //微信好友
            shareImage(Wechat.NAME)
        }

        viewBinding.shareWxPyqTv.setOnClickListener {
            //微信朋友圈
            shareImage(WechatMoments.NAME)
        }

        viewBinding.savePhotoTv.setOnClickListener {
            saveShareView()
        }

        viewBinding.statusView.setActionClickListener {
            //重新加载数据
            loadData()
        }

    }

    private fun shareImage(pName: String) {
        // Sends "1" for WeChat friends and "2" for any other platform name, which includes
        // Moments.
        var type = if(pName == Wechat.NAME) "1" else "2"
        val refer = getRefer()
        val params = mapOf("refer" to refer!!, "type" to type)
        Statistics.onEvent(this, EventType.SHARE, params)

        var loadingDialog = DialogUtil.showLoading(this,"正在分享藏品海报")
        // The poster is drawn into a bitmap here on the main thread, before the background task
        // starts. The task then receives this bitmap, the loading dialog and the platform name.
        val bitmap = ImageUtil.loadBitmapFromView(viewBinding.shareLayout)

        // 在后台线程中把海报分享到所选平台
        doAsync(task = DigitalListShareActivityShareImageClosure(this, loadingDialog, bitmap, pName))

    }

    private fun saveShareView() {
        // If the permission check fails, the method returns quietly and shows no toast.
        val check = ImageUtil.checkSdCardWritePermission(this)
        if(!check){
            return
        }
        doAsync {
            val bitmap = ImageUtil.loadBitmapFromView(viewBinding.shareLayout)
            // The file name is the current time in milliseconds, so repeated saves get different
            // names unless two happen in the same millisecond.
            val result = ImageUtil.saveAndSendBroadcast(bitmap, System.currentTimeMillis().toString())
            // Toasts must be shown from the UI thread, so the result is handed back to it.
            runOnUiThread(object :Runnable {
                override fun run() {
                    if(result){
                        Toast.makeText(this@DigitalListShareActivity,"保存图片成功",Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this@DigitalListShareActivity,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show()
                    }
                }
            })

        }

    }

    /**
     * 按容器高度缩放分享内容，且不超出屏幕宽度
     */
    private fun scaleShareView() {
        // Gives the poster a fixed unscaled size of 930 by 1641 pixels before it is scaled.
        val params = LinearLayout.LayoutParams(
            790 + 70 * 2,
            1587 + 27 * 2
        )
        viewBinding.shareLayout.layoutParams = params
        // Posting waits until the container has been laid out so its height is known. A height of
        // 0 skips scaling, and the poster stays at scale 1.
        viewBinding.containerRl.post(object : Runnable {
            override fun run() {
                var realHeight = viewBinding.containerRl.height
                if (realHeight > 0) {
                    // The scale is chosen so the poster's height fills the container. For example,
                    // a container 820 high gives 820/1641 ≈ 0.5, and the width becomes 930 × 0.5 ≈
                    // 465.
                    var heightRatio = realHeight / (1587f + 2 * 27)
                    if ((790 + 70 * 2) * heightRatio > Screen.helper.widthLazy) {
                        // If that width would be wider than the screen, the scale is set so the
                        // width equals the screen width minus 40. For example, height 1800 on a
                        // 720-wide screen gives 1.097, which would make the width about 1020. That
                        // is too wide, so the scale becomes 680/930 ≈ 0.731.
                        heightRatio = (Screen.helper.widthLazy - 40) / (790 + 70 * 2f)
                    }
                    // Using the same factor on both axes keeps the poster's shape. Scaling does
                    // not change the layout size, and it happens around the view's default centre
                    // pivot.
                    viewBinding.shareLayout.scaleX = heightRatio
                    viewBinding.shareLayout.scaleY = heightRatio
                }
            }
        })
    }

}
