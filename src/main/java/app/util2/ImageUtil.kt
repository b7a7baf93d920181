/*
 * Image helpers live in a companion object: they pick placeholder colours, toggle a grayscale
 * filter on an ImageView, render a View into a bitmap, launch a UCrop crop and save remote images.
 * The two save paths load a bitmap asynchronously through loadBitmapWithCallback and pass it to a
 * nested LoadCallback. SaveBitmapCallback writes the bitmap to the SD card through
 * saveAndSendBroadcast and reports the outcome with a toast. SaveCacheCallback writes under
 * CacheUtil's cache path and hands the path to the caller's lambda. savePic checks storage
 * permission first and stops before any loading when it is missing.
 */
package app.util2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.alteto.module.zenbeza.utils.MD5
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.saveImageToSdCard
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.yalantis.ucrop.UCrop
import app.image.LoadCallback
import app.image.loadBitmap as loadBitmapWithCallback
import com.alteto.tomato.art.utils.CacheUtil
import java.io.File
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The constructor is private, so callers reach every member through the companion, either directly
 * or through tools.
 */
class ImageUtil private constructor() {

    companion object {

        /** 调用处写作 ImageUtil.tools.xxx() */
        val tools: Companion get() = this

        /** 图片加载失败时的占位底色 */
        fun placeholderColor(): Int = Color.parseColor("#F2F2F2")

        /**
         * These are drawable resource ids, not colour ints; getImageColor returns one of them at
         * random.
         */
        private var mImageColorArray = arrayOf(
                R.drawable.color_77B2CF,
                R.drawable.color_7EA3B0,
                R.drawable.color_A99DCA,
                R.drawable.color_7F9DC1,
                R.drawable.color_98CAAE,
                R.drawable.color_E2D0EB

        )

        fun getImageColor(): Int {
            // Math.random() is in [0, 1), so multiplying by size 6 and truncating gives an index
            // from 0 to 5; for example, 0.99 gives 5.94, which is index 5.
            return mImageColorArray[(Math.random() * mImageColorArray.size).toInt()]
        }

        fun resumeGray(imageView: ImageView){
          // Clearing the filter undoes changeGray.
          imageView.colorFilter = null
        }

        fun savePic(activity: Activity,url:String){
            // When permission is missing, this returns before loading, and
            // checkSdCardWritePermission has already shown the settings dialog.
            if (!checkSdCardWritePermission(activity)) return
            loadBitmapWithCallback(App.instance.appContext,url,SaveBitmapCallback(activity))
        }

        /**
         * The path passed to callBack is null when saveImageToSdCard fails; on a load error
         * SaveCacheCallback only shows a toast and does not call callBack.
         */
        fun savePic2SelfCacheDir(picUrl: String, callBack: (path: String?) -> Unit) {
            loadBitmapWithCallback(
                    App.instance.appContext,
                    picUrl,
                    SaveCacheCallback(callBack)
            )
        }

        /**
         * 保存图片
         */
        fun saveAndSendBroadcast(bitmap: android.graphics.Bitmap?, fileName: String): Boolean {
            if (null == bitmap) return false
            // fileName is hashed with MD5.buildCacheKey here, and SaveBitmapCallback has already
            // hashed the url, so the stored name is a key of a key. A null path returns false
            // before any broadcast is sent.
            val path = bitmap.saveImageToSdCard(MD5.buildCacheKey(fileName)) ?: return false
            val uri = Uri.fromFile(File(path))
            // The media-scanner broadcast asks the system to index the new file so it shows up for
            // other apps.
            App.instance.appContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return null != path
        }

        fun checkSdCardWritePermission(context: Context): Boolean {
            // The dialog appears only on API 23+ when the permission is missing and context is an
            // Activity; in every other case, including a non-Activity context without permission,
            // the method returns true.
            if (Build.VERSION.SDK_INT >= 23 && !EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && context is Activity) {
                AppSettingsDialog.Builder(context)
                        .setTitle("请打开存储权限")
                        .setRationale("保存图片需打开存储权限")
                        .setPositiveButton("去设置")
                        .build()
                        .show()
                return false
            }
            return true
        }

        fun changeGray(imageView: ImageView) {
            val matrix = ColorMatrix()
            // Saturation 0 maps every pixel to grey; resumeGray removes the filter.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        }

        fun loadBitmapFromView(v: View): Bitmap? {
            // This uses the view's current size, so the view must already be laid out; a zero
            // width or height makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The white fill comes first so that transparent parts of the view come out white in
            // the bitmap.
            canvas.drawColor(Color.WHITE)
            v.draw(canvas)
            return bitmap
        }

        fun cropPic(activity: Activity, picLocalPath: String, neeCompress: Boolean) {
            // The output file is named by the current milliseconds under the cache path, so
            // successive crops get distinct files.
            val destinationUri: Uri = Uri.fromFile(File(CacheUtil.getCachePath() + System.currentTimeMillis() + ".jpg"))

            // 剪裁照片
            UCrop.of(Uri.fromFile(File(picLocalPath)), destinationUri)
                    .withMaxResultSize(1080, 1080)
                    .useSourceImageAspectRatio()
                    .withOptions(UCrop.Options().apply {
                        setHideBottomControls(true)
                        setFreeStyleCropEnabled(true)
                        // neeCompress selects compression quality 50; otherwise the quality is
                        // 100.
                        setCompressionQuality(if (neeCompress) 50 else 100)
                        setStatusBarColor(activity.color(com.alteto.tomato.art.R.color.digital_back))
                        setToolbarColor(activity.color(com.alteto.tomato.art.R.color.digital_back))
                        setToolbarWidgetColor(activity.color(com.android.gym.player.R.color.white))
                    }).start(activity)
        }


        /**
         * Reports both load failure and save failure to the user with a toast on the given
         * activity.
         */
        class SaveBitmapCallback(private val activity: Activity):LoadCallback<Bitmap>{
            override fun onError(e: Exception?, url: String) {
                Toast.makeText(activity,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show()
            }

            override fun onResult(bitmap: Bitmap, url: String) {
                if (saveAndSendBroadcast(bitmap, MD5.buildCacheKey(url))) {
                    Toast.makeText(activity,"保存图片成功",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show()
                }
            }
        }


        class SaveCacheCallback(private val callBack: (String?) -> Unit):LoadCallback<Bitmap>{
            override fun onError(e: Exception?, url: String) {
                Toast.makeText(App.instance.appContext,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show()
            }

            override fun onResult(bitmap: Bitmap, url: String) {
                // No media-scanner broadcast is sent for this file, unlike saveAndSendBroadcast.
                val path = bitmap.saveImageToSdCard(MD5.buildCacheKey(url), CacheUtil.getCachePath())
                callBack(path)
            }
        }

    }


}
