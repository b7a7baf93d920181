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
import com.alteto.tomato.art.databinding.ArtDigitalListShareLayoutBinding
import app.net.NetCallback
import com.alteto.tomato.art.net.api.createService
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

    private lateinit var viewBinding: ArtDigitalListShareLayoutBinding

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity<DigitalListShareActivity>(
            )
        }
    }

    override fun getRefer(): String? {
        return "art_digital_list_share"
    }

    override fun getTitleBar():BaseTitleBar?{
        viewBinding.mTitleBar.centerTitle.text = "分享"
        return  viewBinding.mTitleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ArtDigitalListShareLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        loadData()
        registerListener()
    }

    private fun initView() {
        viewBinding.mThemeTitleTv.text = "数字藏品"
        viewBinding.mThemeDescTv.text = ResourceUtil.getString(this, R.string.digital_list_share_text)
    }

    private fun loadData() {
        viewBinding.mStatusView.setStatus(AbsStatusView.Status.NONE)
        var loadingDialog = DialogUtil.showLoading(this, ResourceUtil.getString(this, R.string.loading_data))
        createService(DigitalWorksApi).getRecomTreasureCards().enqueue(
            object : NetCallback<BaseDataContent<Card>>() {
                override fun onSuccess(content: BaseDataContent<Card>?) {
                    if (isActivityInvalid()) {
                        return
                    }
                    loadingDialog?.dismiss()
                    var cardList = content?.data
                    if (cardList.isNullOrEmpty()) {
                        //没有藏品数据
                        viewBinding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    } else {
                        viewBinding.mContainerRl.visibility = View.VISIBLE
                        viewBinding.mBottomActionLayout.visibility = View.VISIBLE
                        scaleShareView()
                        loadImageTransformed(viewBinding.mQrCodeIv, content?.qr ?: "", null, null, null, null, null)
                        content?.data?.forEachIndexed { index: Int, card: Card ->

                            when (index) {
                                0 -> {
                                    viewBinding.mFirstWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.mFirstWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.mFirstWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                1 -> {
                                    viewBinding.mSecondWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.mSecondWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.mSecondWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                2 -> {
                                    viewBinding.mThirdWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.mThirdWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.mThirdWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                                3 -> {
                                    viewBinding.mForthWorksIv.visibility = View.VISIBLE
                                    if (card.works != null) {
                                        loadImageTransformed(viewBinding.mForthWorksIv, card.works?.treasure?.pic ?: "", null, null, null, null, null)
                                    } else if (card.matchArt != null) {
                                        loadImageTransformed(viewBinding.mForthWorksIv, card.matchArt?.treasureInfo?.pic ?: "", null, null, null, null, null)
                                    }
                                }
                            }

                        }

                    }

                }

                override fun onFailure(call: Call<BaseDataContent<Card>>, t: Throwable) {
                    if (isActivityInvalid()) {
                        return
                    }
                    loadingDialog?.dismiss()
                    viewBinding.mStatusView.setStatus(if (NetworkUtils.isConnected(this@DigitalListShareActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        )
    }

    private fun registerListener() {
        viewBinding.mShareWxTv.setOnClickListener {
            //微信好友
            shareImage(Wechat.NAME)
        }

        viewBinding.mShareWxPyqTv.setOnClickListener {
            //微信朋友圈
            shareImage(WechatMoments.NAME)
        }

        viewBinding.mSavePhotoTv.setOnClickListener {
            saveShareView()
        }

        viewBinding.mStatusView.setActionClickListener {
            //重新加载数据
            loadData()
        }

    }

    private fun shareImage(pName: String) {
        var type = if(pName == Wechat.NAME) "1" else "2"
        val refer = getRefer()
        val params = mapOf("refer" to refer!!, "type" to type)
        Statistics.trackEvent(this, EventType.SHARE, params)

        var loadingDialog = DialogUtil.showLoading(this,"正在分享藏品海报")
        val bitmap = ImageUtil.captureView(viewBinding.mShareLayout)

        // 在后台线程中把海报分享到所选平台
        doAsync(task = DigitalListShareActivityShareImageClosure(this, loadingDialog, bitmap, pName))

    }

    private fun saveShareView() {
        val check = ImageUtil.checkStoragePermission(this)
        if(!check){
            return
        }
        doAsync {
            val bitmap = ImageUtil.captureView(viewBinding.mShareLayout)
            val result = ImageUtil.saveBitmapToGallery(bitmap, System.currentTimeMillis().toString())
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
        val params = LinearLayout.LayoutParams(
            790 + 70 * 2,
            1587 + 27 * 2
        )
        viewBinding.mShareLayout.layoutParams = params
        viewBinding.mContainerRl.post(object : Runnable {
            override fun run() {
                var realHeight = viewBinding.mContainerRl.height
                if (realHeight > 0) {
                    var heightRatio = realHeight / (1587f + 2 * 27)
                    if ((790 + 70 * 2) * heightRatio > Screen.helper.widthLazy) {
                        heightRatio = (Screen.helper.widthLazy - 40) / (790 + 70 * 2f)
                    }
                    viewBinding.mShareLayout.scaleX = heightRatio
                    viewBinding.mShareLayout.scaleY = heightRatio
                }
            }
        })
    }

}
