/*
 * Runs the flow for publishing a work. On first creation it opens the gallery picker, compresses
 * the picked photos on a background thread, then swaps preview, crop-cover and photo-frame
 * fragments in one container. The fragments drive the flow through the router callbacks, each of
 * which stores the latest product in alnoTix before changing page. showPublishPage hands the
 * stored product back to the caller with RESULT_OK and closes the screen.
 */
package com.alteto.tomato.art.module.classa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dhc.gallery.GalleryHelper
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.art.module.classa.fragment.AbsUploadClzPdFragment
import com.alteto.tomato.art.module.classa.fragment.CropCoverFragment
import com.alteto.tomato.art.module.classa.fragment.PhotoFrameFragment
import com.alteto.tomato.art.module.classa.fragment.PreviewProductFragment
import com.alteto.tomato.art.module.classa.listener.OnUploadClzPdRouter
import app.util2.ImageCompressor
import androidx.annotation.StringRes
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivityForResult

/**
 * 发布作品入口
 */
class UploadClzPdActivity : BaseActivity(), OnUploadClzPdRouter {
    // 照片数量限制
    private var photoLimit = 9

    override var needTitleBar: Boolean = false

    private lateinit var alnoTix: AlnoTix

    companion object {
        /**
         * Starts this screen for a result under request code 105 and passes photoLimit as
         * "extra_data". The caller later reads the product from the same extra key.
         */
        fun launch(activity: BaseActivity, photoLimit: Int = 9) {
            // 相册选择与本页面共用请求码 105
            activity.startActivityForResult<UploadClzPdActivity>(
                    105,
                    "extra_data" to photoLimit
            )
        }
    }

    /**
     * 选择的照片不符合要求，重新选择图片弹窗
     */
    private fun showReSelectDialog(@StringRes msg: Int) {
        // Cancel ends the whole flow. Confirm reopens the gallery so the user can pick again.
        alert(msg) {
            negativeButton(getString(R.string.cancel)) {
                it.dismiss()
                onFinish()
            }
            positiveButton(getString(R.string.sure)) {
                it.dismiss()
                openGallery()
            }
        }.show()
    }

    private fun openGallery() {
        // The picker returns its result to onActivityResult under code 105, capped at photoLimit
        // photos.
        GalleryHelper.with(this)
                .type(0)
                .requestCode(105)
                .limitPickPhoto(photoLimit)
                .execute()
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun getRefer(): String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. A cancelled pick arrives with null or empty data, and
        // onSelectedPhotos then finishes the activity.
        if (requestCode == 105) {
            onSelectedPhotos(data)
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Only pages above the first are popped. Going back from the first page closes the
        // activity instead of leaving the container empty.
        if (fm.backStackEntryCount > 1) {
            fm.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alnoTix = AlnoTix()
        setContentView(R.layout.activity_upload_class_product_layout)

        if (intent != null) {
            // Falls back to 9 when the extra is absent.
            photoLimit = intent.getIntExtra("extra_data", 9)
        }

        // 首次进来页面，直接打开相册选择图片界面
        if (savedInstanceState == null) openGallery()
    }

    override fun showPreViewPage(product: AlnoTix, photoPaths: PhotoPaths?) {
        alnoTix = product
        showPageAndPopTop(PreviewProductFragment.instance(product, this, photoPaths))
    }

    /**
     * 用户挑选照片之后走到下一步，去压缩图片
     */
    private fun onSelectedPhotos(intent: Intent?) {
        val imagePaths = intent?.getStringArrayListExtra("PHOTOS")
        // Missing or empty selection means the user backed out, so the flow ends.
        if (imagePaths == null || imagePaths.isEmpty()) {
            finish()
            return
        }
        // The dialog cannot be cancelled, which blocks interaction until compression finishes on
        // either path.
        val dialog = indeterminateProgressDialog(ResourceUtil.getString(this, R.string.product_compress_photo), "") {
            setCancelable(false)
            show()
        }
        doAsync {
            // 压缩图片
            val compressedPaths = ImageCompressor.helper.compressPictures(this@UploadClzPdActivity, imagePaths)
            // A null or empty compression result offers the re-select dialog rather than an empty
            // preview.
            if (compressedPaths == null || compressedPaths.isEmpty()) {
                runOnUiThread {
                    dialog.dismiss()
                    showReSelectDialog(R.string.compress_photos_fail)
                }
                return@doAsync
            }
            val photoPathsList = ArrayList<PhotoPaths>()
            compressedPaths.mapTo(photoPathsList) { PhotoPaths(it) }
            // The photo list is replaced off the main thread, and the preview is shown only
            // afterwards, on the UI thread.
            alnoTix.photos = photoPathsList
            runOnUiThread {
                dialog.dismiss()
                showPreViewPage(alnoTix)
            }
        }
    }

    override fun showPublishPage(product: AlnoTix) {
        val data = Intent()
        // Returns the stored alnoTix under "extra_data", the key launch's caller reads.
        data.putExtra("extra_data", alnoTix)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun showCropCoverPage(product: AlnoTix) {
        alnoTix = product
        showPageAndPopTop(CropCoverFragment.newInstance(product, this))
    }

    override fun onFinish(submitSuccess: Boolean) {
        finish()
    }

    override fun showPhotoFramePage(product: AlnoTix, photoPaths: PhotoPaths) {
        alnoTix = product
        showPageAndPopTop(PhotoFrameFragment.instance(product, this, photoPaths))
    }

    /**
     * 调用子界面
     */
    private fun showPageAndPopTop(fragment: AbsUploadClzPdFragment) {
        supportFragmentManager.apply {
            // Keeps the back stack at two entries at most. For example, from preview (1 entry)
            // opening crop cover gives 2, and opening photo frame then pops crop cover first, so
            // back returns to preview.
            if (backStackEntryCount > 1) {
                popBackStack()
            }
            beginTransaction().addToBackStack(null)
                    .replace(R.id.fl_container, fragment, null)
                    .commit()
        }
    }
}
