/*
 * Backs a ViewPager that shows each LivePic as a full-size ImageView loaded from its pic URL;
 * tapping any page finishes the host activity. Each page's ImageView is also the key object for
 * that page.
 */
package live.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dhc.gallery.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.live.LivePic
import app.image.loadImage as loadImageTransformed

class LivePicsPagerAdapter(private val ctx: Context, private var pic: List<LivePic>, private val scaleType:ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER) : PagerAdapter() {

    fun getItem(index :Int): LivePic {
        return pic[index]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the ImageView itself, as returned by instantiateItem.
        return view == `object`
    }

    override fun getCount(): Int {
        return pic.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ll = ImageView(ctx)
        ll.scaleType = scaleType
        container.addView(ll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        // A null pic becomes an empty URL, so only the transparent placeholder shows.
        val url = pic[position].pic ?: ""
        loadImageTransformed(ctx, ll, url, R.drawable.transparent, null, null, null, null)
        // ctx must be a BaseActivity for this cast.
        ll.setOnClickListener { (ctx as BaseActivity).finish() }
        return ll
    }

    fun setUrlsAndNotify(urls: List<LivePic>) {
        this.pic = urls
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and recreate every page on notifyDataSetChanged,
     * so a list passed to setUrlsAndNotify replaces the images already shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
