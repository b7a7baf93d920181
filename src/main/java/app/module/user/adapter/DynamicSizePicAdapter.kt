/*
 * Shows one share card per picture URL in a ViewPager. Each page gets its picture plus the shared
 * lottery texts and QR image, and is laid out at a fixed 1210x1941 size, then scaled to fit once
 * the page has been measured. setUrlsAndNotify swaps the data and refreshes the pager. Pages
 * currently on screen are tracked in mViewList: they are added in instantiateItem, removed in
 * destroyItem and exposed through getViewCaches.
 */
package app.module.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.image.loadImage as loadImageTransformed
import app.ui.binding.RecommShareItemBinding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.RecommendLotteryInfo
import org.jetbrains.anko.dip

class DynamicSizePicAdapter(

    val ctx: Context


) : PagerAdapter() {

    private var mRecommendLotteryInfo: RecommendLotteryInfo? = null

    /**
     * Holds the caller's list object itself, because setUrlsAndNotify assigns it directly.
     */
    private var mPicList: MutableList<String> = ArrayList()

    private val mViewList: MutableList<View> = ArrayList()

    override fun getCount(): Int {
        return mPicList.size
    }

    fun getViewCaches(): MutableList<View> {
        return mViewList
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    /**
     * Returning POSITION_NONE makes the pager destroy and rebuild every page on
     * notifyDataSetChanged, so new info reaches pages already shown.
     */
    override fun getItemPosition(`object`: Any): Int {


        return PagerAdapter.POSITION_NONE
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = RecommShareItemBinding.inflate(LayoutInflater.from(ctx))
        container.addView(binding.root)

        binding.sharePicIv.loadImageTransformed(ctx, mPicList[position])

        binding.studentNameTv.text = mRecommendLotteryInfo?.studentName ?: ""
        binding.shareSlogonTv.text = mRecommendLotteryInfo?.tip1 ?: ""
        binding.inviteTitleTv.text = mRecommendLotteryInfo?.tip2 ?: ""
        binding.inviteContentTv.text = mRecommendLotteryInfo?.tip3 ?: ""

        binding.qrCodeIv.loadImageTransformed(ctx, mRecommendLotteryInfo?.xcxQr?:"",R.mipmap.ic_mask_tomato_logo)


        binding.contentLayout.layoutParams = LinearLayout.LayoutParams(1210,1941)

        // Scale the fixed-size 1210x1941 content to fit the available width and height
        binding.topLayout.post {

            // Fits the width first, e.g. a width of 605 gives a scale of 0.5.
            var scaleX = binding.topLayout.width/1210F

            // If height is still 0, only the width scale is applied.
            if (binding.topLayout.height>0){

                // Example: with scale 0.5 and height 900, 970 is more than 900, so the scale
                // becomes (900 minus 40dp) / 1941.
                if ((scaleX*1941).toInt()>binding.topLayout.height){

                    scaleX=(binding.topLayout.height-ctx.dip(40))/1941F
                }

            }


            binding.contentLayout.scaleX=scaleX
            binding.contentLayout.scaleY=scaleX


        }

        mViewList.add(binding.root)


        return binding.root

    }

    fun setUrlsAndNotify(urls: MutableList<String>, recommendLotteryInfo: RecommendLotteryInfo?) {

        mPicList = urls
        mRecommendLotteryInfo = recommendLotteryInfo
        notifyDataSetChanged()

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        container.removeView(`object` as View)
        // Keeps getViewCaches limited to pages the pager still holds.
        mViewList.remove(`object`)
    }


}
