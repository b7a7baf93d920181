/*
 * Shows a live course's pictures as a vertical stack of full-width images, or an empty-state view
 * when there are none. refreshData reads the picture list from the hosting activity and picks one
 * of the two paths. Each path first clears picLayout, so repeated refreshes never stack views.
 * initView must run before refreshData, since both paths use the binding it creates. Each image is
 * loaded with Glide, and a listener sizes its ImageView to the bitmap's aspect ratio once the
 * bitmap is ready.
 */
package com.alteto.tomato.art.module.live.fragment

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import app.ui.binding.LiveCourseDetailBinding as LiveCourseDetailFragmentLayerBinding
import app.util2.ImageUtil
import com.alteto.tomato.art.widget.StatusView

class LiveCourseDetailFragment : BaseLiveTabFragment() {

    companion object {
        fun newInstance(): LiveCourseDetailFragment {
            val fragment = LiveCourseDetailFragment()
            return fragment
        }
    }

    private lateinit var mBinding: LiveCourseDetailFragmentLayerBinding

    /**
     * Glide listener bound to one ImageView: it sets a placeholder color on failure and an
     * aspect-correct height on success. Both callbacks return false, so Glide still goes on to
     * handle the target itself.
     */
    private class CoverImageListener(val imageView: ImageView) : RequestListener<Bitmap> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            imageView.setImageDrawable(ColorDrawable(ImageUtil.tools.placeholderColor()))
            return false
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (resource != null) {
                // Scales the height by the same factor as the width, for example an 800x600 bitmap
                // with a width value of 1080 gives 1080 * 600 / 800 = 810; multiplying first keeps
                // integer division from losing precision.
                val height = Screen.helper.widthLazy * resource.height / resource.width
                imageView.layoutParams.height = height
            }
            return false
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.live_course_detail_fragment_layer;
    }

    override fun refreshData() {
        var picList = mLiveActivity?.mLive?.coursePics
        // A missing activity, a missing live object, a null list and an empty list all lead to the
        // empty state.
        if(picList == null || picList.isEmpty()){
            addStatusView()
        }else{
            addPicView(picList)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding = LiveCourseDetailFragmentLayerBinding.bind(mRootView)
    }

    fun getRefer(): String {
        return javaClass.simpleName;
    }

    private fun addPicView(picList:List<String>) {
        //生成图片
        mBinding.picLayout.removeAllViews()
        picList.forEach {
            val picImageView = ImageView(mLiveActivity)
            // WRAP_CONTENT is only the starting height; the listener replaces it with the computed
            // height once the bitmap is ready.
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            picImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mBinding.picLayout.addView(picImageView,lp);
            loadCourseImage(it, picImageView);
        }
    }

    private fun addStatusView(){
        mBinding.picLayout.removeAllViews()
        // Retrying from the empty view reruns refreshData, which reads the list from the activity
        // again.
        val statusView = StatusView(mLiveActivity!!)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
        statusView.setActionClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                refreshData()
            }
        })
        mBinding.picLayout.addView(statusView,lp);
    }

    /**
     * 加载课件图片，得到图片高度，指定Imageview高度
     */
    private fun loadCourseImage(url: String, picImageView: ImageView) {
        // The request is tied to the activity rather than this fragment, so it follows the
        // activity's lifecycle.
        Glide.with(mLiveActivity!!)
                .asBitmap()
                .listener(CoverImageListener(picImageView))
                .load(url)
                .into(picImageView)
    }
}
