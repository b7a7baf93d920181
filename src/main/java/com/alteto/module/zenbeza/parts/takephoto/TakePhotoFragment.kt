/*
 * Builds one activity step where the user supplies a photo from the gallery or the camera, shows
 * it, and then finishes the step by uploading it. With no earlier photo, a take-photo button and a
 * tip are drawn; tapping the button opens a chooser that asks for permissions before launching
 * LandScapeGalleryHelper. The chosen path comes back through onActivityResult and goes to
 * setPhotoUrl. setPhotoUrl removes the button and tip, and shows the photo with retake and
 * complete buttons. Complete calls uploadPic, which uploads through uploadListener unless the
 * value is already an http URL.
 */
package com.alteto.module.zenbeza.parts.takephoto

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.views.GestureImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.features.gallery.LandScapeGalleryHelper
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.TextViewAttrs
import com.alteto.module.zenbeza.parts.takephoto.model.AIPartTakePhoto
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.fontBold
import com.alteto.module.zenbeza.utils.load
import com.alteto.module.zenbeza.utils.setTextSizePx
import com.makeramen.roundedimageview.RoundedImageView

import info.hoang8f.widget.FButton

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class TakePhotoFragment(
    listener: OnAIPartListener,
    switchListener: OnAISwitchListener?,
    private val uploadListener: OnAIUploadListener
) : AbsAIPartSwitchFragment<AIPartTakePhoto>(listener, switchListener),
    EasyPermissions.PermissionCallbacks {

    /**
     * RC_ codes mark gallery or camera results in onActivityResult. PRC_ codes mark permission
     * requests, so EasyPermissions can rerun the annotated method that matches once access is
     * granted.
     */
    companion object {

        const val RC_TAKE_PHOTO = 3004
        const val RC_SELECT_PHOTO = 3003

        const val PRC_READ_STORAGE = 3002
        const val PRC_CAMERA = 3001

        /**
         * The part data travels in the arguments bundle under AIConstants.KEY_DATA. The three
         * listeners are passed straight to the constructor.
         */
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            uploadListener: OnAIUploadListener,
            data: AIPartTakePhoto
        ) = TakePhotoFragment(listener, switchListener, uploadListener).apply {
            arguments = Bundle().apply {
                putParcelable(AIConstants.KEY_DATA, data)
            }
        }
    }

    /**
     * The button and its label exist only when the part starts without lastPhoto. setPhotoUrl
     * removes both once a photo is chosen.
     */
    private var takePhotoBtn: ImageView? = null

    private var takePhotoLabel: View? = null

    /**
     * Holds either a local path from the picker or an http URL from an earlier upload; uploadPic
     * branches on which one it is.
     */
    private var mPhotoPic: String? = null;

    /**
     * These lazy views are added to the layout on first access, which happens in setPhotoUrl. So
     * they appear only after a photo is set, and later calls reuse the same instances.
     */
    private val photoView by lazy {
        addPhotoView()
    }

    private val reTakePhotoBtn by lazy {
        addReTakePhotoView()
    }

    private val completeBtn by lazy {
        addCompleteButton()
    }

    private fun addCompleteButton(): View {
        // The complete button shares its y, width and height with the retake button (542, 930,
        // 360, 110), so the two sit side by side in one row.
        val attrs = BaseAttrs(1018, 930, 360, 110)

        return FButton(requireContext()).also {
            addChildView(it, attrs)
            it.maxLines = 1
            it.setShadowEnabled(false)
            // Half the converted height makes the ends fully round.
            it.cornerRadius = getRealCanvasSize(attrs.h) / 2
            it.buttonColor = it.color(R.color.aic_f28841)
            it.setTextSizePx(getRealCanvasSize(52))
            it.setTextColor(it.color(R.color.aic_white))
            it.setText(R.string.aic_complete)
            it.fontBold()
        }
    }

    private fun addPhotoView(): ImageView {

        // A CardView gives rounded corners to the gesture view inside it.
        val view = CardView(requireContext())
        view.radius = getRealCanvasSize(20).toFloat()
        val gestureImageView = GestureImageView(requireContext()).also { imageView ->
            val settings = imageView.controller.settings
            // With fillViewport and Fit.OUTSIDE the image covers the whole card and any overflow
            // is cropped; zoom is capped at 1.
            settings.setMaxZoom(1f)
            settings.setFillViewport(true)
            settings.fitMethod = Settings.Fit.OUTSIDE
        }
        view.addView(
            gestureImageView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The card is placed at the camera attrs. checkAllowShow has already required those attrs
        // to be non-null, so the !! holds.
        addChildView(view, aiPartData.camera!!)
        // Returns the inner image view, so load() draws into it and not into the card.
        return gestureImageView
    }

    private fun addReTakePhotoView(): View {

        // The colours are the reverse of the complete button: white fill with orange text.
        val attrs = BaseAttrs(542, 930, 360, 110)

        val framLayout = FrameLayout(requireContext())
        val cornerRadius = getRealCanvasSize(attrs.h) / 2f

        val button = FButton(requireContext()).also {
            it.maxLines = 1
            it.setShadowEnabled(false)
            it.cornerRadius = cornerRadius.toInt()
            it.buttonColor = it.color(R.color.aic_white)
            it.setTextSizePx(getRealCanvasSize(52))
            it.setTextColor(it.color(R.color.aic_f28841))
            it.setText(R.string.aic_retry_upload)
            it.fontBold()
            framLayout.addView(
                it, ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT
                )
            )
        }


        // The FrameLayout takes the attrs position. The button inside fills it, and the button is
        // returned so the click listener goes on the button itself.
        addChildView(framLayout, attrs)
        return button
    }


    private fun addTakePhotoTip(attrs: ImageViewAttrs) {

        // Centres the 260-wide label under the button and sets it 28 below. For example, x=100,
        // w=200 gives x=100+100-130=70, a span of 70..330 centred on 200.
        val x = attrs.x + (attrs.w / 2) - 130
        val y = attrs.y + attrs.h + 28
        val view = addTextView(
            TextViewAttrs(
                x,
                y,
                260,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getString(R.string.aic_take_photo_label),
                "#FD9A1E",
                40,
                Gravity.CENTER_HORIZONTAL
            )
        )
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.fontBold()
        takePhotoLabel = view
    }


    /**
     * Pauses any playing audio and pulses the tapped view to 1.2 scale and back.
     */
    private fun onShowSelectDialog(view: View? = null) {
        mAudioPlayerManager?.pause()
        view?.animScale(*floatArrayOf(1f, 1.2f, 1f), duration = 200)
        val ways = listOf("本地相册", "拍照", "取消")
        MaterialDialog(requireContext()).show {
            // Index 0 opens the gallery and 1 the camera. Index 2 has no branch, so choosing it
            // only closes the dialog.
            listItems(items = ways, selection = { _, index, _ ->
                when (index) {
                    0 -> selectPhoto()
                    1 -> takePhoto()
                }
            })
        }
    }

    /**
     * If the permission is missing, this requests it and returns. After it is granted, the
     * annotation runs this method again.
     */
    @AfterPermissionGranted(PRC_READ_STORAGE)
    private fun selectPhoto() {

        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {

            EasyPermissions.requestPermissions(
                this,
                "打开相册需要你开启读取存储空间权限哦～",
                PRC_READ_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            return
        }
        LandScapeGalleryHelper.with(this)
            .type(0)
            .requestCode(RC_SELECT_PHOTO)
            .singlePhoto()
            .execute()
    }

    /**
     * Can run more than once, for example after a retake. Removing views that are already gone and
     * setting the listeners again keeps the screen in the same state each time.
     */
    private fun setPhotoUrl(url: String?) {
        mPhotoPic = url
        takePhotoBtn?.let { removeChildView(it) }
        takePhotoLabel?.let {
            removeChildView(it)
        }
        photoView.load(url ?: "")
        reTakePhotoBtn.setOnClickListener {
            onShowSelectDialog()
        }
        completeBtn.setOnClickListener {
            uploadPic()
        }
    }




    @AfterPermissionGranted(PRC_CAMERA)
    private fun takePhoto() {

        val perArr = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Both permissions are checked together. The camera is launched only when both are
        // granted.
        if (!EasyPermissions.hasPermissions(requireContext(), *perArr)) {
            EasyPermissions.requestPermissions(
                this,
                "使用拍照功能需要你开启摄像头权限哦～",
                PRC_CAMERA,
                *perArr
            )
            return
        }

        LandScapeGalleryHelper.with(this)
            .type(1)
            .requestCode(RC_TAKE_PHOTO)
            .execute()
    }


    private fun uploadPic() {

        val photoUrl = mPhotoPic
        // Nothing to upload before a photo has been chosen.
        if (photoUrl.isNullOrEmpty()) {
            return
        }
        if (photoUrl.startsWith("http")) {
            // 是之前回看上传的图片， 上传过了。
            showAiPartCompletedDialog()
        } else {
            // The callback delivers the uploaded address. It is recorded as the "pic" report value
            // and the step completes only when the address is non-empty; otherwise the step stays
            // open.
            uploadListener.onUploadImage(photoUrl) {
                if (!it.isNullOrEmpty()) {
                    putReportParams("pic", it)
                    showAiPartCompletedDialog()
                }
            }
        }
    }

    override fun allowOnCreatePartView() {

        aiPartData.image?.let {
            val imageView = RoundedImageView(requireContext())
            imageView.borderColor = Color.WHITE
            imageView.borderWidth = getRealCanvasSize(20).toFloat()
            imageView.cornerRadius = getRealCanvasSize(20).toFloat()
            addImageView(it, imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // An earlier photo skips the take-photo button and goes straight to the preview state.
        val lastPhoto = aiPartData.lastPhoto
        if (lastPhoto.isNullOrEmpty()) {
            takePhotoBtn = addImageView(aiPartData.takePhoto!!)
            addTakePhotoTip(aiPartData.takePhoto!!)
            takePhotoBtn?.setOnClickListener {
                onShowSelectDialog(it)
            }
        } else {
            setPhotoUrl(aiPartData.lastPhoto)
        }
    }

    /**
     * Requires takePhoto and camera attrs because allowOnCreatePartView and addPhotoView
     * dereference them with !!.
     */
    override fun checkAllowShow(): Boolean {
        return super.checkAllowShow() && aiPartData.takePhoto != null
                && aiPartData.camera != null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        // Both request codes return the picked paths in the "PHOTOS" string list. Only the first
        // entry is used.
        if (requestCode == RC_SELECT_PHOTO || requestCode == RC_TAKE_PHOTO) {
            try {
                val picPaths = data.getStringArrayListExtra("PHOTOS")
                if (picPaths.isNullOrEmpty()) {
                    return
                }
                val picPath = picPaths[0]
                setPhotoUrl(picPath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * The camera message takes priority when both permissions were denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (perms.contains(Manifest.permission.CAMERA)) {
            Toast.makeText(requireContext(), "很遗憾，你没有开启摄像头权限...", Toast.LENGTH_SHORT)
                .show()
        } else if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(requireContext(), "很遗憾，你没有开启写入存储空间权限...", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls the callbacks above and the
        // @AfterPermissionGranted method for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
