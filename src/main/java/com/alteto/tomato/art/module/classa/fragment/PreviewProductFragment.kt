/*
 * Shows the product's photos in a pager with a matching horizontal thumbnail list, and leads on to
 * framing, cover selection and publishing. Both views read photos from alnoTix on each access.
 * select keeps the thumbnail highlight in step with the pager, whether the page changes by swiping
 * or by tapping a thumbnail. Next goes straight to publishing when a cover is set. Otherwise it
 * center-crops the first photo's publish image to the cover size on a background thread, saves it
 * as the cover, then publishes.
 */
package com.alteto.tomato.art.module.classa.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import alnotix.widgets.recview.OnItemClickListener
import app.image.loadImage
import app.ui.binding.FragmentPreviewProductLayoutBinding
import app.ui.scale.CacheUtils
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.art.module.classa.listener.OnUploadClzPdRouter
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.dimen
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * 作品预览：大图翻看选好的照片，下方缩略图切换；可给当前照片加相框、选封面；“下一步”未选封面时用第一张照片自动裁出封面。
 */
class PreviewProductFragment : AbsUploadClzPdFragment(), OnItemClickListener<PhotoPaths> {

    companion object {
        fun instance(product: AlnoTix, router: OnUploadClzPdRouter, photoPaths: PhotoPaths?): PreviewProductFragment =
            PreviewProductFragment().also {
                it.alnoTix = product
                it.router = router
                // The photo to open on. Null, or a photo not in the list, opens the first page.
                it.current = photoPaths
            }
    }

    private lateinit var binding: FragmentPreviewProductLayoutBinding
    private lateinit var adapter: SimpleRecAdapter<PhotoPaths>
    private var current: PhotoPaths? = null
    /**
     * Re-read from alnoTix on every access, so pager and list follow the current list; a null list
     * counts as empty.
     */
    private val photos get() = alnoTix.photos ?: emptyList()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreviewProductLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createTitleBar(): BaseTitleBar = super.createTitleBar().apply {
        centerTitle.text = getString(R.string.product_preview_title)
        rightLayout.addView(createRightView(getString(R.string.product_preview_next)), createRightViewLayoutParams())
    }

    override fun onInitViews(view: View) {
        binding.addPhotoFrameTv.setText(getString(R.string.product_add_photo_frame))
        binding.selectCoverTv.setText(getString(R.string.product_select_cover))
        // Framing applies to the photo on the current pager page; with no photos the tap does
        // nothing.
        binding.addPhotoFrameTv.setOnClickListener { showing()?.let { router.showPhotoFramePage(alnoTix, it) } }
        binding.selectCoverTv.setOnClickListener { router.showCropCoverPage(alnoTix) }

        adapter = SimpleRecAdapter(requireContext(), SimpleRecAdapter.ViewType.VIEW_TYPE_PREVIEW_PD)
        adapter.setOnItemClickListener(this)
        binding.photoList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.photoList.adapter = adapter
        adapter.replaceData(photos)

        binding.photoPager.adapter = object : PagerAdapter() {
            override fun getCount() = photos.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Pages are plain ImageViews created on demand and added to the container. destroyItem
            // removes that same view, which is what isViewFromObject compares against.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(container.context).also {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(container.context, it, photos[position].getCanEditPath())
                container.addView(it)
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // indexOf gives -1 for a photo not in the list, and coerceAtLeast turns that into 0.
        val start = current?.let { photos.indexOf(it) }?.coerceAtLeast(0) ?: 0
        binding.photoPager.currentItem = start
        // Highlights the starting thumbnail directly rather than relying on the page listener.
        select(start)
    }

    /**
     * Null when there are no photos.
     */
    private fun showing(): PhotoPaths? = photos.getOrNull(binding.photoPager.currentItem)

    private fun select(position: Int) {
        // An out-of-range position clears the highlight.
        adapter.selected = photos.getOrNull(position)
        adapter.notifyDataChanged()
    }

    override fun onItemClick(view: View, obj: PhotoPaths, position: Int) {
        // Moves the pager to the tapped photo; the page listener then updates the highlight.
        binding.photoPager.currentItem = photos.indexOf(obj)
    }

    override fun onClickBack() = router.onBack()

    override fun onClickRightView() {
        // A cover set earlier, by the crop page or by an earlier run of this method, skips cover
        // generation.
        if (!alnoTix.cover.isNullOrEmpty()) {
            router.showPublishPage(alnoTix)
            return
        }
        // The tap does nothing when there are no photos or the first photo has no publish path.
        val source = photos.firstOrNull()?.getPublishPath() ?: return
        val activity = requireActivity()
        val dialog = activity.indeterminateProgressDialog(getString(R.string.generating_cover), "", PreviewProductFragmentAutoCropCoverDialogClosure)
        // Cover size in pixels, read on the UI thread before the background work starts.
        val w = activity.dimen(R.dimen.product_publish_cover_width)
        val h = activity.dimen(R.dimen.product_publish_cover_height)
        doAsync {
            // A failed decode, or a null result from saveBitmap, leaves cover null and leads to
            // the failure toast.
            val cover = BitmapFactory.decodeFile(source)?.let { centerCrop(it, w, h) }?.let { CacheUtils.saveBitmap(it) }
            activity.runOnUiThread {
                dialog.dismiss()
                if (cover == null) {
                    Toast.makeText(activity, R.string.crop_cover_fail, Toast.LENGTH_SHORT).show()
                } else {
                    // Storing the path on alnoTix makes a later Next go straight to publishing.
                    alnoTix.cover = cover.absolutePath
                    router.showPublishPage(alnoTix)
                }
            }
        }
    }

    /** The middle of [src] at the cover's aspect, scaled to [w] x [h]. */
    private fun centerCrop(src: Bitmap, w: Int, h: Int): Bitmap {
        // The larger of the two ratios keeps the crop inside the source on both axes. For a
        // 4000x3000 source and a 600x400 cover, scale is max(0.15, 0.133) = 0.15. The crop is
        // 4000x2666 starting at (0, 167), which is then scaled to 600x400.
        val scale = maxOf(w.toFloat() / src.width, h.toFloat() / src.height)
        // coerceIn keeps the crop at least 1 pixel and never larger than the source, despite
        // rounding.
        val cw = (w / scale).toInt().coerceIn(1, src.width)
        val ch = (h / scale).toInt().coerceIn(1, src.height)
        val cropped = Bitmap.createBitmap(src, (src.width - cw) / 2, (src.height - ch) / 2, cw, ch)
        return Bitmap.createScaledBitmap(cropped, w, h, true)
    }
}
