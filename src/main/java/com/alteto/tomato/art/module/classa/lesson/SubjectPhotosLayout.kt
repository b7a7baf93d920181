/*
 * Shows one square cover image for a subject work, lets the user pick and upload a cover plus a
 * set of photos, and exposes the uploaded URLs and the typed title. Tapping the add area starts
 * UploadClzPdActivity. setPhotoList reads an AlnoTix from an Intent and uploads the cover first.
 * Only after the cover succeeds does uploadPhotos run, appending each returned big path to
 * mPhotoList. showPhotoView then refreshes the views. mCoverUrl alone decides which views are
 * visible. canEdit from the superclass switches between edit and view behaviour.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.module.classa.UploadClzPdActivity
import com.alteto.tomato.art.module.arts.onClick
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.oss.entity.UploadData

import app.util.ResourceUtil
import app.image.loadImage as loadImageTransformed
import app.upload.UploadController
import app.ui.dialog.MessageDialog
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import kotlinx.android.synthetic.main.include_subject_photo_layer.view.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog

class SubjectPhotosLayout : SubjectWorksInfoLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Captured once from getContext; the later casts to SubjectOnlineWorksActivity, BaseActivity
     * and FragmentActivity all rely on this being the hosting activity.
     */
    private var mContext: Context = getContext()
    private var mCoverUrl: String? = null
    /**
     * setWorksInfo can replace this with the caller's own list, so getPhotoList may hand back that
     * same list object.
     */
    private var mPhotoList: MutableList<String> = ArrayList()

    /**
     * This block runs after the property initializers above because Kotlin runs them in
     * declaration order, so mContext is already set when inflating.
     */
    init {
        View.inflate(mContext, R.layout.include_subject_photo_layer, this)
        initView()
    }

    private fun gotoWorksDetail() {

        // In edit mode a cover tap does nothing; otherwise it opens the host's works only when the
        // host is a SubjectOnlineWorksActivity with non-null works.
        if (canEdit) return
        (mContext as? SubjectOnlineWorksActivity)?.let {
            val works: ArtWorks? = it.getWorks()
            works?.onClick(mContext)
        }
    }

    private fun initView() {
        val spandSpace = 20

        // Square side is three quarters of the screen width minus 20dp, using integer math; e.g. a
        // 1080px screen at density 3 gives (1080 - 60) * 3 / 4 = 765px.
        val w = ((Screen.getWidth() - getContext().dip(spandSpace)) * 3 / 4)
        val lp = LinearLayout.LayoutParams(w, w)
        lp.leftMargin = getContext().dip(spandSpace / 2)

        mPhotoRl.layoutParams = lp

        // The inner add area and cover are 10dp smaller than the square and pushed down 10dp; with
        // the example above, 765 - 30 = 735px.
        val rw = w - getContext().dip(spandSpace / 2)
        val rh = w - getContext().dip(spandSpace / 2)
        val lp2 = RelativeLayout.LayoutParams(rw, rh)
        lp2.topMargin = getContext().dip(spandSpace / 2)
        mPhotoAddLayout.layoutParams = lp2
        mCoverIv.layoutParams = lp2


        mPhotoAddLayout.setOnClickListener {
            selectPhotos()
        }

        mRemoveIv.setOnClickListener {
            removePhotos()
        }
        mCoverIv.setOnClickListener {
            gotoWorksDetail()
        }
        showPhotoView()
    }

    private fun removePhotos() {
        mCoverUrl = null
        mPhotoList.clear()
        showPhotoView()
    }

    private fun selectPhotos() {
        // Requires the context to be a BaseActivity, since the cast is unchecked.
        UploadClzPdActivity.launch(mContext as BaseActivity)
    }

    /** 加载封面和集图图片*/
    private fun showPhotoView() {
        // A null or empty cover shows only the add placeholder, whatever mPhotoList holds.
        if (mCoverUrl.isNullOrEmpty()) {
            mCoverIv.visibility = View.GONE
            mPhotoAddLayout.visibility = View.VISIBLE
            mRemoveIv.visibility = View.GONE
            mPicMoreIv.visibility = View.GONE

        } else {
            mCoverIv.visibility = View.VISIBLE
            mPhotoAddLayout.visibility = View.GONE
            // Editable mode offers the remove icon; read-only mode shows the more-pictures icon
            // instead.
            mRemoveIv.visibility = if (canEdit) View.VISIBLE else View.GONE
            mPicMoreIv.visibility = if (canEdit) View.GONE else View.VISIBLE
            loadImageTransformed(
                mContext,
                mCoverIv,
                mCoverUrl ?: "",
                R.mipmap.ic_default_photo,
                null,
                null,
                null,
                null,
                *arrayOf<BitmapTransformation>()
            )
        }
    }

    fun showUploadErrorTip() {
        Toast.makeText(mContext, "图片上传出错,请稍后重试!", Toast.LENGTH_SHORT).show()
    }

    private fun showReSelectDialog() {
        // Without a FragmentActivity host there is no fragment manager, so no dialog is shown.
        val activity = getContext() as? FragmentActivity ?: return
        MessageDialog.Builder()
            .setDimAmount(0.6f)
            .setCancelable(false)
            .setTitle(ResourceUtil.getString(getContext(), R.string.remind, arrayOf<Any>()))
            .setMessage(ResourceUtil.getString(getContext(), R.string.compress_photos_fail, arrayOf<Any>()))
            .setPositiveButton(ResourceUtil.getString(getContext(), R.string.sure, arrayOf<Any>()), View.OnClickListener {
                // Confirming goes back to photo selection.
                selectPhotos()
            })
            .setNegativeButton(ResourceUtil.getString(getContext(), R.string.cancel, arrayOf<Any>()), View.OnClickListener { })
            .show(activity.supportFragmentManager)
    }

    /** 上传集图*/
    private fun uploadPhotos(dialog: ProgressDialog, list: List<String>) {

        // Rewrites the same progress dialog's message with the given number.
        fun updateDialog(num: Int) {
            dialog.setMessage(mContext.getString(R.string.product_ready_upload_photos, num))
        }

        // Shows 1 before the controller reports any progress.
        updateDialog(1)

        val uploadCallback = object : UploadController.UploadCallback {
            override fun onProgress(progress: Int) {
                updateDialog(progress)
            }

            override fun onComplete(dataList: List<UploadData>) {
                dialog.dismiss()
                if (!dataList.isNullOrEmpty()) {
                    dataList.forEach { picData ->
                        Log.d("---picData11111", "bigUrl = ${picData.bigPath} ,smallUrl = ${picData.smallPath}")
                    }

                    // Entries with an empty big path are skipped. New paths are appended, so
                    // photos already in the list stay unless removePhotos cleared them.
                    for (picData in dataList) {
                        if (!picData.bigPath.isNullOrEmpty()) {
                            mPhotoList.add(picData.bigPath!!)
                        }
                    }
                    showPhotoView()
                } else {
                    // 上传返回成功 可能失败？
                    showUploadErrorTip()
                }
            }

            override fun onError() {
                dialog.dismiss()
                showUploadErrorTip()
            }
        }

        // All gallery paths go through a single controller and callback.
        UploadController()
            .putFilePaths(list)
            .withCallback(uploadCallback)
            .start()
    }

    fun getCoverUrl(): String {
        return mCoverUrl ?: ""
    }

    fun getPhotoList(): MutableList<String> {
        return mPhotoList
    }

    /**
     * Builds a bracketed, single-quoted, comma-separated list, e.g. ["a", "b"] becomes
     * "['a','b']". An empty list gives "" rather than "[]".
     */
    fun getPics(): String {

        return if (mPhotoList.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append("[")
            for (i in 0 until mPhotoList.size) {
                sb.append("'")
                sb.append(mPhotoList[i])
                sb.append("'")
                if (i == mPhotoList.size - 1) {
                    sb.append("]")
                } else {
                    sb.append(",")
                }
            }
            sb.toString()
        } else {
            ""
        }
    }

    fun getWorkTitle(): String {
        return mWorkTitleEdt.text?.toString() ?: ""
    }

    fun setPhotoList(data: Intent?) {
        val alnoTix = data?.getParcelableExtra<AlnoTix?>("extra_data")
        // Both a cover and at least one photo are required; otherwise nothing is uploaded.
        if (alnoTix == null || alnoTix.cover.isNullOrEmpty()
            || alnoTix.photos.isNullOrEmpty()
        ) {
            Toast.makeText(mContext, "图片数据有误，请重新选择", Toast.LENGTH_SHORT).show()
            return
        }

        val list = ArrayList<String>()

        // A photo's edited path is preferred over its source path. Photos with neither are
        // dropped, so the list can be shorter than photos.
        alnoTix.photos?.forEach {
            if (!it.editPath.isNullOrEmpty()) {
                list.add(it.editPath!!)
            } else if (!it.sourcePath.isNullOrEmpty()) {
                list.add(it.sourcePath!!)
            }
        }

        // The dialog is not cancelable and is shown immediately. The same dialog object is then
        // handed on to the photo upload.
        val dialog =
            getContext().indeterminateProgressDialog("正在上传封面", "") {
                setCancelable(false)
                show()
            }

        UploadController()
            .putFilePath(alnoTix.cover!!)
            .withCallback(object : UploadController.UploadCallback {
                override fun onProgress(progress: Int) {
                }

                override fun onComplete(dataList: List<UploadData>) {
                    dialog.dismiss()
                    if (!dataList.isNullOrEmpty()) {
                        // Only the first result's big path becomes the cover. It is stored before
                        // the photos upload, so a later photo failure leaves the cover set, even
                        // though the views were not refreshed.
                        mCoverUrl = dataList[0].bigPath
                        uploadPhotos(dialog, list)
                    } else {
                        showUploadErrorTip()
                    }
                }

                override fun onError() {
                    dialog.dismiss()
                    showUploadErrorTip()
                }
            })
            .start()
    }

    /**
     * Restores saved data. The cover is always overwritten, even with null, while pics only
     * replace the list when non-empty. The title field is visible only while editing.
     */
    fun setWorksInfo(coverUrl: String?, pics: MutableList<String>?, title: String?) {
        mCoverUrl = coverUrl
        if(!pics.isNullOrEmpty()){
            mPhotoList = pics
        }
        mWorkTitleEdt.setText(title ?: "")
        mWorkTitleEdt.visibility = if (canEdit) View.VISIBLE else View.GONE

        // A null or empty cover skips the refresh, so the views keep their previous visibility.
        if(coverUrl.isNullOrEmpty()){

        }else{
            showPhotoView()
        }
    }
}
