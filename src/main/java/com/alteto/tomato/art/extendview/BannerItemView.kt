/*
 * Shows one Banner's picture inside a RelativeLayout built from an inflated layout, and passes
 * taps on the item to a registered listener. setBanner stores the banner and calls updateView,
 * which chooses how to load the picture from the concrete Activity hosting the view: rounded
 * corners, fit-center, a framed background, or a blurred backdrop. setPosition and
 * setOnBannerItemClickListener set what onClick reports, so they should run before the user taps.
 * updateImageHeight resizes the picture through the shared params object.
 */
package com.alteto.tomato.art.extendview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.arts.ArtBigWorksDetailActivity
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import com.alteto.tomato.art.module.digital.DigitalCollectionListActivity
import com.alteto.tomato.art.module.home.HomeActivity
import com.alteto.tomato.art.module.shop.ShopTabActivity
import com.alteto.tomato.art.module.user.MyMatchListActivity
import app.image.loadImage
import app.image.loadImageRound as loadImageRounded
import app.platform.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip

class BannerItemView : RelativeLayout, View.OnClickListener {

	private var mBanner: Banner? = null
	private var mPosition: Int = 0

	private var mListener: OnBannerItemClickListener? = null

	/**
	 * The same instance is changed on every updateImageHeight call, so the ALIGN_PARENT_BOTTOM
	 * rule stays on it once added.
	 */
	val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

	private var mHandler: BannerItemView.OnClickHandler? = null

	private var lastClickTime: Long = 0

	constructor(context: Context) : super(context) {

		init()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

		init()
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

		init()
	}

	/**
	 * The layout is inflated into this view, so its child ids resolve through this view's
	 * findViewById; the whole item becomes its own click target.
	 */
	private fun init() {

		LayoutInflater.from(context).inflate(R.layout.include_banner_item_view, this)
		setOnClickListener(this)
	}

	/**
	 * 更新视图
	 */
	private fun updateView() {

		val context = context
		if (context == null) return

		// The branch is picked from the runtime class of the hosting context; a null pic is loaded
		// as an empty string.
		when {
			// The 11 dp corner radius is converted to pixels for the current screen density, with
			// the loading icon as placeholder.
			context is HomeActivity -> context.loadImageRounded(findViewById(R.id.mBannerImgView), mBanner?.pic ?: "",
					context.dip(11), R.drawable.base_icon_loading)

			context is ShopTabActivity -> context.loadImageRounded(findViewById(R.id.mBannerImgView), mBanner?.pic
					?: "", context.dip(11), R.drawable.base_icon_loading)

			context is MyMatchListActivity -> context.loadImageRounded(findViewById(R.id.mBannerImgView), mBanner?.pic
					?: "", context.dip(11), R.drawable.base_icon_loading)

			context is ArtWorksPicListActivity -> {
				findViewById<ImageView>(R.id.mBannerImgView).scaleType = ImageView.ScaleType.FIT_CENTER
				context.loadImage(findViewById(R.id.mBannerImgView), mBanner?.pic ?: "")
			}

			context is DigitalCollectionListActivity -> {
				// The frame drawable and 15 dp padding on every side are applied again on each
				// updateView call, so the picture sits inside the frame.
				findViewById<View>(R.id.mRootView).backgroundResource = R.mipmap.ic_digital_photo_back
				findViewById<View>(R.id.mRootView).setPadding(context.dip(15), context.dip(15), context.dip(15), context.dip(15))
				context.loadImage(findViewById(R.id.mBannerImgView), mBanner?.pic ?: "")
			}

			context is ArtBigWorksDetailActivity -> {
				findViewById<ImageView>(R.id.mBannerImgView).scaleType = ImageView.ScaleType.FIT_CENTER
				findViewById<ImageView>(R.id.mBannerBackImgView).visibility = View.VISIBLE
				context.loadImage(findViewById(R.id.mBannerImgView), mBanner?.pic ?: "")

				// 背景模糊图只在页面未销毁时加载
				if (!ActivityUtils.isDestroyed(context)) {
					// Blurs the same picture with radius 25 and sampling 5 into the back image
					// view, which the line above made visible.
					Glide.with(context!!).load(mBanner?.pic).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))
							.into(findViewById<View>(R.id.mBannerBackImgView) as ImageView)
				}
			}

			else -> {
				// For any other host, the loading icon becomes the background behind a
				// centre-cropped picture.
				findViewById<ImageView>(R.id.mBannerImgView).backgroundResource = R.drawable.base_icon_loading
				findViewById<ImageView>(R.id.mBannerImgView).scaleType = ImageView.ScaleType.CENTER_CROP
				loadImage(context, findViewById(R.id.mBannerImgView), mBanner?.pic ?: "")
			}
		}
	}

	override fun onClick(v: View) {

		if (v === this) {
			// Taps are ignored when the host is ArtBigWorksDetailActivity; otherwise the listener
			// gets this view, the current banner and the stored position.
			if (mListener != null && context !is ArtBigWorksDetailActivity) {
				mListener?.onBannerItemClick(this, mBanner, mPosition)
			}
		}
	}

	// =========================public func===========================
	fun setBanner(banner: Banner?) {

		// A null banner is ignored, so the previously shown banner and its picture stay as they
		// were.
		if (banner == null) {
			return
		}
		mBanner = banner
		updateView()
	}

	fun setOnBannerItemClickListener(listener: BannerItemView.OnBannerItemClickListener) {

		mListener = listener
	}

	fun setPosition(position: Int) {

		mPosition = position
	}

	fun updateImageHeight(height: Int) {

		// The height is in pixels; the picture is pinned to the parent's bottom and scaled to fit
		// inside that height.
		params.height = height
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
		findViewById<ImageView>(R.id.mBannerImgView).scaleType = ImageView.ScaleType.FIT_CENTER
		findViewById<ImageView>(R.id.mBannerImgView).layoutParams = params
	}

	interface OnBannerItemClickListener {

		fun onDoubleClick(view: BannerItemView, banner: Banner?, position: Int)

		fun onBannerItemClick(view: BannerItemView?, banner: Banner?, position: Int)
	}

	/**
	 * Any message handled here reports a click with a null view and ignores the message content,
	 * using whatever banner and position are current at that moment.
	 */
	@SuppressLint("HandlerLeak")
	inner class OnClickHandler : Handler() {

		override fun handleMessage(msg: Message?) {

			super.handleMessage(msg)
			if (mListener != null) {
				mListener?.onBannerItemClick(null, mBanner, mPosition)
			}
		}
	}
}
