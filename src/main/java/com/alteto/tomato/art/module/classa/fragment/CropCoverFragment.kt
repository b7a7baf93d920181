/*
 * Lets the user pick one of the item's source photos and crop it to the publish cover size, then
 * saves the cropped bitmap to the cache and passes the item to the router. onCreateContentView
 * builds pageUI and onInitViews sets up a horizontal photo list. The first time the fragment is
 * shown, the photos load, the first one is selected and it goes into the crop view. Tapping
 * another photo reloads the crop view. The complete button clears cover and crops on a worker
 * thread, so cover is set only when a crop succeeds; back also clears it.
 */
package com.alteto.tomato.art.module.classa.fragment

import org.jetbrains.anko.indeterminateProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.decoration.SpaceItemDecoration
import com.alteto.library.autosize.spacing
import app.util.ResourceUtil
import app.ui.scale.CacheUtils
import app.ui.scale.Tools
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.listener.OnUploadClzPdRouter
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.dimen
import org.jetbrains.anko.doAsync
import java.io.File

class CropCoverFragment : AbsUploadClzPdFragment(), OnItemClickListener<String> {
    /**
     * Created in onCreateContentView, so it must exist before onInitViews or any crop call touches
     * recView or cropView.
     */
    internal lateinit var pageUI: CropCoverFragmentUI
    /**
     * Its selected value is the path that onFragmentVisibleChange reloads into the crop view.
     */
    private lateinit var adapter: SimpleRecAdapter<String>;

    companion object {
        /**
         * router and alnoTix are set as plain fields here, and loadData and both button handlers
         * read them.
         */
        fun newInstance(alnoTix: AlnoTix, router: OnUploadClzPdRouter): CropCoverFragment {
            val fragment = CropCoverFragment()
            fragment.router = router
            fragment.alnoTix = alnoTix
            return fragment
        }
    }

    private fun loadData() {
        // A null photo list loads nothing, leaving the list empty and the crop view unset.
        alnoTix.getSourcePhotos()?.let {
            // Sets the default selection and crop source before the list is filled.
            selectDefCover(it)
            addAndNotifyChanged(it)
        }
    }

    private fun resetCoverNull() {
        alnoTix.cover = null
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pageUI = CropCoverFragmentUI(requireContext())
        return pageUI
    }

    override fun createTitleBar(): BaseTitleBar {
        val baseTitleBar = super.createTitleBar();
        baseTitleBar.centerTitle.setText(R.string.cover)
        baseTitleBar.rightLayout.addView(createRightView(requireContext().getString(R.string.complete)), createRightViewLayoutParams())
        return baseTitleBar
    }

    override fun onFragmentFirstVisible() {
        loadData()
    }

    /**
     * On becoming visible again, the selected photo is loaded back into the crop view; a null or
     * blank selection skips this.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            adapter.selected?.let {
                if (it.isNotBlank()) {
                    setCropPhotoFilePath(it)
                }
            }
        }
    }

    override fun onClickBack() {
        resetCoverNull()
        router.goBack()
    }

    override fun onClickRightView() {
        resetCoverNull()
        val text = ResourceUtil.getString(requireActivity(), R.string.generating_cover, arrayOf<Any>())
        // The dialog cannot be cancelled, so it stays up until the worker block dismisses it.
        val progressDialog = requireActivity().indeterminateProgressDialog(text, "") { setCancelable(false); show() }
        doAsync {
            //输出bitmap
            val output: Bitmap? = pageUI.cropView.output
            if (output != null) {
                val cutFile = CacheUtils.saveBitmap(output)
                val filePath = cutFile?.absolutePath
                // Success needs three things: a non-null bitmap, a non-null saved file and a
                // non-blank path.
                if (filePath != null && filePath.isNotBlank()) {
                    //裁剪成功
                    alnoTix.cover = filePath
                    // On success, the dialog is dismissed and the router is called straight from
                    // the worker thread; the return skips the failure branch.
                    progressDialog.dismiss()
                    router.onCoverReady(alnoTix)
                    return@doAsync
                }
            }

            //表示裁剪失败
            requireActivity().runOnUiThread {
                progressDialog.dismiss()
                Toast.makeText(requireActivity(), R.string.crop_cover_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 设置裁剪源文件
     * @param filePath
     */
    private fun setCropPhotoFilePath(filePath: String) {
        val sourceUri = Tools.getUriFromFile(File(filePath))
        // Both the aspect ratio and the output size come from the cover dimens, so a 300 by 400 px
        // cover gives a 3:4 crop frame and a 300 by 400 bitmap.
        val targetWidth = requireActivity().dimen(R.dimen.product_publish_cover_width)
        val targetHeight = requireActivity().dimen(R.dimen.product_publish_cover_height)
        pageUI.cropView.of(sourceUri).withAspect(targetWidth, targetHeight)
                .withOutputSize(targetWidth, targetHeight)
                .initialize(requireContext())
    }

    override fun onInitViews(view: View) {
        adapter = SimpleRecAdapter(requireContext(), SimpleRecAdapter.ViewType.CROP_CARD_PIC)
        adapter.setOnItemClickListener(this)
        val rv = pageUI.recView
        // Orientation 0 is horizontal, so the photos scroll sideways.
        rv.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        rv.adapter = adapter
        rv.addItemDecoration(SpaceItemDecoration(spacing(), true, adapter))
        // The photo list is fixed, so pull-to-refresh and load-more are turned off.
        rv.enableRefreshLoad(false)
    }

    /**
     * 选中第一张照片作为默认封面
     * @param pictures
     */
    private fun selectDefCover(pictures: List<String>) {
        // An empty list leaves no selection and does not touch the crop view.
        if (pictures.isEmpty()) return
        pictures[0].also {
            adapter.selected = it
            setCropPhotoFilePath(it)
        }
    }

    override fun onItemClick(view: View, filePath: String, position: Int) {
        // Tapping the current selection does nothing; another path clears cover and loads that
        // photo into the crop view.
        if (filePath != adapter.selected) {
            resetCoverNull()
            setCropPhotoFilePath(filePath)
        }
    }

    /**
     * 设置数据
     * @param pictures
     */
    private fun addAndNotifyChanged(pictures: List<String>) {
        // Clearing first makes this a replacement rather than an append.
        adapter.clear()
        adapter.addAll(pictures)
        adapter.notifyAllChanged()
    }
}
