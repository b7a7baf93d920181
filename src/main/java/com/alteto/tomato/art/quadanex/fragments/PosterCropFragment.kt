/*
 * Shows a square crop page for one poster bitmap and hands the cropped result to the next page.
 * newInstance stores the page listener and the source bitmap. Each time the page becomes visible,
 * loadData writes the bitmap to a cache file once, in the background, remembers its Uri and loads
 * it into the crop view on the UI thread. The next-step action reads the crop output off the UI
 * thread. It then passes the output to the listener, or shows a dialog that offers to retry or go
 * back.
 */
package com.alteto.tomato.art.quadanex.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.quadanex.fragments.AbsPosterFragment
import com.alteto.library.autosize.getAsApplication
import app.util.ResourceUtil
import app.autosize.ptToPx
import app.ui.scale.CacheUtils
import app.ui.scale.showSureDialog
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.R
import poster.listener.PosterPageListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.textResource

/**
 * 单海报图片剪裁界面
 */
class PosterCropFragment : AbsPosterFragment() {
    companion object {
        fun newInstance(listener: PosterPageListener, bitmap: Bitmap): PosterCropFragment {
            return PosterCropFragment().apply {
                setOnPosterListener(listener)
                this.sourceBitmap = bitmap
            }
        }
    }

    /**
     * Must be set through newInstance before loadData runs, because reading a lateinit property
     * before it is assigned throws.
     */
    private lateinit var sourceBitmap: Bitmap

    /**
     * 源bitmap缓存文件的Uri，用于剪裁
     */
    private var cacheSourceBitmapUri: Uri? = null
    private lateinit var pageUI: PosterCropFragmentUI

    private fun loadData() {
        // Once the bitmap is cached, later visibility changes reuse this Uri instead of writing
        // the file again.
        cacheSourceBitmapUri?.let {
            setCropPhoto(it)
        } ?: run {
            // 先把源bitmap写入缓存文件，再用其Uri进行剪裁
            doAsync {
                // A null file from saveBitmap leads to the toast branch and leaves the Uri unset,
                // so the next visibility change tries the write again.
                CacheUtils.saveBitmap(sourceBitmap)?.let {
                    Uri.fromFile(it)
                }?.let { uri: Uri ->
                    requireActivity().runOnUiThread {
                        // Assigned on the UI thread, which is the thread that loadData reads it
                        // from.
                        cacheSourceBitmapUri = uri
                        setCropPhoto(uri)
                    }
                } ?: run {
                    requireActivity().runOnUiThread {
                        Toast.makeText(requireActivity(), R.string.poster_cache_photo_failed,
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun createTitleBar(): BaseTitleBar {
        return super.createTitleBar().apply {
            centerTitle.let {
                it.textResource = R.string.poster_crop_page_title
            }
            // 右侧文案
            rightLayout.addView(createNextStepView(), createRightViewLayoutParams())
        }
    }

    override fun onClickNextStep() {
        doAsync {
            // A null output from the crop view leads to the failure dialog instead of the
            // listener.
            val bitmap = pageUI.cropView.output
            requireActivity().runOnUiThread {
                bitmap?.let {
                    onPosterListener.onNextPage(this@PosterCropFragment, it)
                } ?: run {
                    showCropFail()
                }
            }
        }
    }

    private fun showCropFail() {
        // "Continue" runs onClickNextStep again to retry the crop, and the other button leaves
        // through onClickBack.
        showSureDialog(ResourceUtil.getString(requireActivity(), R.string.create_poster_failed, arrayOf<Any>()), View.OnClickListener {
            //继续
            onClickNextStep()
        }, View.OnClickListener {
            //返回
            onClickBack()
        })
    }

    override fun onFragmentFirstVisible() {
        loadData()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        // loadData runs whether the page is being shown or hidden, since isVisible is not checked.
        loadData()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PosterCropFragmentUI(ctx).also {
            // pageUI is assigned only here, so setCropPhoto and onClickNextStep need the content
            // view to exist first.
            pageUI = it
        }
    }

    private fun setCropPhoto(uri: Uri) {
        // 750 pt converted to pixels sets both sides of the output, so the crop result is always
        // square.
        val size = getAsApplication().ptToPx(750)
        pageUI.cropView.of(uri).asSquare().withOutputSize(size, size).initialize(context)
    }

    override fun onInitViews(view: View) {

    }
}
