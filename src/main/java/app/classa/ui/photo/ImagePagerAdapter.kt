/*
 * Shows one full-size image per URL in a ViewPager. Each page is a bare ImageView that also serves
 * as its page key. setUrls swaps the list and forces every page to be rebuilt.
 */
package app.classa.ui.photo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.image.loadImage as loadImageTransformed

class ImagePagerAdapter(private val context: Context, private var urls: List<String>, private val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER) : PagerAdapter() {
    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the ImageView itself, so an identity comparison matches each
        // page to its view.
        return view ==  o
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = scaleType
        // A size of -1 by -1 is MATCH_PARENT in both directions.
        container.addView(imageView, ViewGroup.LayoutParams(-1, -1))
        loadImageTransformed(context, imageView, urls[position], null, null, null, null, null)
        return imageView
    }

    fun setUrls(urls: List<String>) {
        this.urls = urls
        this.notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate all
     * pages. As a result, setUrls shows new URLs even at positions that did not change.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
