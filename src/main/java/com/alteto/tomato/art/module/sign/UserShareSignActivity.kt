/*
 * Builds a shareable sign-in poster: onCreate inflates the layout, initView reads the
 * UserSignDetail passed by start() and fills in the text and images, getPosterData fetches
 * PosterMeta for the QR-code footer, and registerListeners wires the save and WeChat buttons.
 * Every size is scaled from a 750-pixel-wide design to the screen by setViewSize, which stores the
 * factor in scale for getScaleSize. Saving and sharing both render mContainerLayout to a bitmap on
 * the UI thread and then hand it to background work. Network callbacks check isFinishing before
 * touching views.
 */
package com.alteto.tomato.art.module.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform

import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.statistics.EventType
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.SignContent
import com.alteto.tomato.art.entity.user.UserSignDetail
import com.alteto.tomato.art.module.arts.ArtApi
import com.alteto.tomato.art.module.coin.CoinTaskApi
import com.alteto.tomato.art.share.entity.PosterMeta

import app.image.loadImage as loadImageTransformed
import app.platform.util.NetworkUtils
import app.util.getColorCompat
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil
import app.util2.ImageUtil
import app.session.SessionManager
import app.statistics.Statistics

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.android.synthetic.main.user_share_sign_post_layout.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.startActivity

import app.types.Call

/**
 * 为用户生成分享海报
 */
class UserShareSignActivity : BaseActivity() {

    /**
     * Ratio of the poster's on-screen width to the 750-pixel design width. It stays 1.0 until
     * setViewSize runs, so getScaleSize called earlier returns raw design pixels.
     */
    private var scale = 1.0
    /**
     * Sign data from the launching intent. It may be null, and then initView leaves the poster
     * text and images unset.
     */
    private var signDetail: UserSignDetail? = null

    /**
     * Reveals the root container only once poster metadata has arrived. Each null field falls back
     * to an empty string rather than leaving stale text.
     */
    internal fun showPosterView(posterMeta: PosterMeta) {
        mRootContainerRl.visibility = View.VISIBLE
        loadImageTransformed(this, mQrCodeIv, posterMeta.posterBottomQrPic ?: "")
        mBottomTip1Tv.text = posterMeta.posterBottomTip1 ?: ""
        mBottomTip2Tv.text = posterMeta.posterBottomTip2 ?: ""
        mPosterDesTv.text = posterMeta.posterDakaRemark ?: ""
    }

    /**
     * Reports a share event, shows a loading dialog and snapshots the poster. The bitmap and
     * dialog are then given to UserShareSignActivityShareImageClosure on a background thread.
     */
    internal fun shareImage(pName: String) {
        // Statistics type "1" means WeChat friends. Any other platform name, including
        // WechatMoments, reports "2".
        val shareType = if (pName == Wechat.NAME) "1" else "2"
        Statistics.onEvent(this, EventType.SHARE, mapOf("refer" to getRefer()!!, "type" to shareType))
        val loading = DialogUtil.showLoading(this, "正在分享海报")
        // The view is captured on the calling (UI) thread before the async task starts, so the
        // task receives a finished bitmap instead of touching views.
        val bitmap = ImageUtil.tools.loadBitmapFromView(mContainerLayout)
        doAsync(task = UserShareSignActivityShareImageClosure(this, loading, bitmap, pName))
    }

    /**
     * Converts a design-pixel size to screen pixels and truncates toward zero. For example, with
     * scale 1.2, 916 becomes 1099.
     */
    private fun getScaleSize(size: Int): Int {
        return (size * scale).toInt()
    }

    /**
     * Reports the share-day sign-in to the server, unless the current detail already has status 1.
     */
    internal fun doSignAction() {
        // A null signDetail does not block the request. Only an explicit status of 1 skips it.
        if (signDetail != null && signDetail?.status == 1) {
            return
        }
        TomatoNetClient.create(CoinTaskApi).shareDaySignIn().enqueue(object :
                NetCallback<SignContent>() {
            override fun onSuccess(value: SignContent?) {
                if (isFinishing) {
                    return
                }
                if (value?.success == true) {
                    // On success the SignContent is sent by local broadcast under "extra_data", so
                    // receivers in this process can update without a callback into this activity.
                    val intent = Intent("action_user_sign_success")
                    intent.putExtra("extra_data", value)
                    LocalBroadcastManager.getInstance(this@UserShareSignActivity).sendBroadcast(intent)
                } else {
                    Toast.makeText(this@UserShareSignActivity, value?.msg
                            ?: "打卡失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<SignContent>, throwable: Throwable) {
                if (isFinishing) {
                    return
                }
                Toast.makeText(this@UserShareSignActivity, "打卡失败", Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun getPosterData() {
        val loading = DialogUtil.showLoading(this, "正在获取打卡海报...")
        // Clears any earlier error state before a retry-style request starts.
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        TomatoNetClient.create(ArtApi).getPosterMeta().enqueue(object : NetCallback<PosterMeta>() {
            override fun onSuccess(value: PosterMeta?) {
                if (isFinishing) {
                    return
                }
                DialogUtil.dismissLoading(loading)
                // A null body is treated like a failure: the status view shows a service error
                // when the network is up, and a network error otherwise.
                if (value == null) {
                    if (NetworkUtils.isNetworkAvailable(this@UserShareSignActivity)) {
                        mStatusView.setStatus(AbsStatusView.Status.SERVICE_ERROR)
                    } else {
                        mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                    }
                    return
                }
                showPosterView(value)
            }

            override fun onFailure(call: Call<PosterMeta>, throwable: Throwable) {
                if (isFinishing) {
                    return
                }
                DialogUtil.dismissLoading(loading)
                if (NetworkUtils.isNetworkAvailable(this@UserShareSignActivity)) {
                    mStatusView.setStatus(AbsStatusView.Status.SERVICE_ERROR)
                } else {
                    mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                }
            }

        })
    }

    /**
     * Must run after setContentView, because it sizes and fills the synthetic view references.
     * setViewSize is called first so scale is ready before any text is set.
     */
    private fun initView() {
        signDetail = intent?.getParcelableExtra("extra_data")
        // 设置view 大小
        setViewSize()
        signDetail?.run {
            // A count of zero or below is shown as 1 day.
            val accuDays = if (signAccuDays <= 0) 1 else signAccuDays
            val name = SessionManager.getCurrentStudent()?.name ?: "小晨星"
            val remark = "“我是" + name + "，本月在晨星美育已经累积打卡" + accuDays + "天啦～”"
            val spannableString = SpannableString(remark)
            val span = ForegroundColorSpan(this@UserShareSignActivity.getColorCompat(R.color.orange))
            // The remark opens with a three-character prefix, so indices 3 to 3 + name.length
            // cover exactly the student's name, which is tinted orange.
            spannableString.setSpan(span, 3, 3 + name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mSignDaysDesTv.text = spannableString
            // this.remark is UserSignDetail's field inside run, not the local remark string built
            // above.
            mShareRemarkTv.text = this.remark
            mShareSubRemarkTv.text = subRemark
            val pic = signDetail?.pic ?: ""
            // The same picture is loaded twice: a blurred copy fills the background and a sharp
            // copy goes in mSharePicIv.
            Glide.with(this@UserShareSignActivity).load(pic).apply(bitmapTransform(BlurTransformation(25, 5))).into(mShareBackIv)
            loadImageTransformed(this@UserShareSignActivity, mSharePicIv, pic)
            loadImageTransformed(this@UserShareSignActivity, mUserPicIv, SessionManager.getCurrentStudent()?.avatar
                    ?: "", R.mipmap.user_icon_avatar)
        }
    }

    private fun registerListeners() {
        // 保存图片
        mSavePhotoTv.setOnClickListener {
            // Without write permission the click returns silently. The permission request itself
            // is left to checkSdCardWritePermission.
            if (!ImageUtil.tools.checkSdCardWritePermission(this)) {
                return@setOnClickListener
            }
            val bitmap = ImageUtil.tools.loadBitmapFromView(mContainerLayout)
            doAsync {
                // The current millisecond timestamp is used as the file name, so repeated saves
                // get different names. The Boolean result is shown on the UI thread.
                val saved = ImageUtil.tools.saveAndSendBroadcast(bitmap, System.currentTimeMillis().toString())
                runOnUiThread {
                    if (saved) {
                        Toast.makeText(this@UserShareSignActivity, "保存图片成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@UserShareSignActivity, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // 分享微信
        mShareWxTv.setOnClickListener {
            shareImage(Wechat.NAME)
        }
        // 分享朋友圈
        mShareWxPyqTv.setOnClickListener {
            shareImage(WechatMoments.NAME)
        }
    }

    /**
     * Sizes every poster element from design-pixel values. Text sizes use COMPLEX_UNIT_PX so they
     * scale with the same factor as the layout.
     */
    private fun setViewSize() {
        // Worked example: screen width 1080 and dip(60) = 180 at density 3 give (1080 - 180) / 750
        // = 1.2.
        scale = (Screen.widthLazy - dip(60)) / 750.0
        // 整个view
        val viewHeight = (1334 * scale).toInt()
        mContainerLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
        // 背景view
        mPicContainerRl.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScaleSize(916))
        // logo
        val logoLayoutParams = RelativeLayout.LayoutParams(getScaleSize(195), getScaleSize(53))
        logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        logoLayoutParams.topMargin = getScaleSize(20)
        logoLayoutParams.rightMargin = getScaleSize(75)
        mShareLogoIv.layoutParams = logoLayoutParams
        // pic view
        val logoPicLayoutParams = RelativeLayout.LayoutParams(getScaleSize(600), getScaleSize(750))
        logoPicLayoutParams.addRule(RelativeLayout.BELOW, mShareLogoIv.id)
        logoPicLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        logoPicLayoutParams.topMargin = getScaleSize(30)
        mPicLayout.layoutParams = logoPicLayoutParams
        mPicLayout.leftPadding = getScaleSize(30)
        mPicLayout.rightPadding = getScaleSize(30)
        // 用户头像
        val userPicLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScaleSize(100))
        userPicLayoutParams.topMargin = getScaleSize(30)
        mUserPicLayout.layoutParams = userPicLayoutParams
        mUserPicIv.layoutParams = LinearLayout.LayoutParams(getScaleSize(100), getScaleSize(100))
        // 分享图片
        val sharePicParams = LinearLayout.LayoutParams(getScaleSize(540), getScaleSize(430))
        sharePicParams.topMargin = getScaleSize(30)
        mSharePicIv.layoutParams = sharePicParams
        // 打卡天数范围
        mSignDaysDesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(28).toFloat())
        // 备注
        val shareRemarkLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shareRemarkLayoutParams.topMargin = getScaleSize(30)
        mShareRemarkTv.layoutParams = shareRemarkLayoutParams
        mShareRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(40).toFloat())

        val shareSubRemarkLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shareSubRemarkLayoutParams.topMargin = getScaleSize(6)
        mShareSubRemarkTv.layoutParams = shareSubRemarkLayoutParams
        mShareSubRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(26).toFloat())
        // 底部二维码区域
        mQrBottomRl.setPadding(getScaleSize(40), 0, getScaleSize(40), getScaleSize(40))
        val descriptionParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        descriptionParams.topMargin = getScaleSize(30)
        mPosterDesTv.layoutParams = descriptionParams
        mPosterDesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(32).toFloat())
        // 二维码
        val qrCodeParams = RelativeLayout.LayoutParams(getScaleSize(154), getScaleSize(191))
        qrCodeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        qrCodeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mQrCodeIv.layoutParams = qrCodeParams
        // 提示
        val bottomTip1LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomTip1LayoutParams.topMargin = getScaleSize(10)
        mBottomTip1Tv.layoutParams = bottomTip1LayoutParams
        mBottomTip1Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(24).toFloat())
        // Both tip views get the same params object, so they share the scaled 10-pixel top margin.
        mBottomTip2Tv.layoutParams = bottomTip1LayoutParams
        mBottomTip2Tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleSize(30).toFloat())
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "签到打卡"
        return titleBar
    }

    /**
     * Always non-null here, which the !! in shareImage depends on.
     */
    override fun getRefer(): String? = "sign"

    /**
     * The order matters: views must exist before initView sizes them, and the poster request and
     * listeners come after the layout is scaled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_share_sign_post_layout)
        initView()
        getPosterData()
        registerListeners()
    }

    companion object {
        /**
         * Puts signData under "extra_data", the key initView reads back.
         */
        fun start(ctx: Context, signData: UserSignDetail) {
            ctx.startActivity<UserShareSignActivity>("extra_data" to signData)
        }
    }
}
