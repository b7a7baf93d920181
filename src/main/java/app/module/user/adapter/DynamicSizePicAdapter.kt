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


    override fun getItemPosition(`object`: Any): Int {


        return mPicList.indexOf(`object`)
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = RecommShareItemBinding.inflate(LayoutInflater.from(ctx))
        container.addView(binding.root)

        binding.mSharePicIv.loadImageTransformed(ctx, mPicList[position])

        binding.mStudentNameTv.text = mRecommendLotteryInfo?.studentName ?: ""
        binding.mShareSlogonTv.text = mRecommendLotteryInfo?.tip1 ?: ""
        binding.mInviteTitleTv.text = mRecommendLotteryInfo?.tip2 ?: ""
        binding.mInviteContentTv.text = mRecommendLotteryInfo?.tip3 ?: ""

        binding.mQrCodeIv.loadImageTransformed(ctx, mRecommendLotteryInfo?.xcxQr?:"",R.mipmap.ic_mask_tomato_logo)


        binding.mContentLayout.layoutParams = LinearLayout.LayoutParams(1210,1941)

        // Scale the fixed-size 1210x1941 content to fit the available width and height
        binding.mTopLayout.post {

            var scaleX = binding.mTopLayout.width/1210F

            if (binding.mTopLayout.height>0){

                if ((scaleX*1941).toInt()>binding.mTopLayout.height){

                    scaleX=(binding.mTopLayout.height-ctx.dip(40))/1941F
                }

            }


            binding.mContentLayout.scaleX=scaleX
            binding.mContentLayout.scaleY=scaleX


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
        mViewList.remove(`object`)
    }


}
