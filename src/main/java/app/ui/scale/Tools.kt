/*
 * Gathers static helpers for media files and views: file Uris, media-scanner requests, HTML
 * flattened to text without whitespace, views rendered to bitmaps, width-based bitmap scaling and
 * copying images into the gallery. saveImageToGallery inserts the file through MediaStore and then
 * passes the same file to scanMediaFile.
 */
package app.ui.scale

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.view.View
import java.io.File
import java.io.FileNotFoundException

class Tools private constructor() {
    init {
        throw Error("不能初始化该类")
    }

    companion object {

        /**
         * 返回文件的Uri
         */
        fun getUriFromFile(file: File): Uri {
            return Uri.fromFile(file)
        }

        /**
         * 让android系统扫描特定文件,确定其被更新到数据库中去,这样其它程序就能访问到了.
         */
        fun scanMediaFile(ctx: Context, file: File) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            ctx.sendBroadcast(intent)
        }

        /**
         * html转text，并去掉所有空白字符
         */
        fun htmlToText(content: String): CharSequence {
            val text = Html.fromHtml(content)
            val str = StringBuilder()
            // Every whitespace character is dropped, including spaces between words, so "<p>a
            // b</p>" yields "ab".
            for (i in 0 until text.length) {
                val c = text[i]
                if (!Character.isWhitespace(c)) {
                    str.append(c)
                }
            }
            return str
        }

        /**
         * 在白色背景上把View绘制成 bitmap
         */
        fun captureView(view: View): Bitmap {
            // This uses the view's current size, so the view must already be laid out; a zero
            // width or height makes createBitmap throw IllegalArgumentException.
            val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            // Filling with white first makes the view's transparent areas come out white.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            return bmp
        }

        /**
         * 等比例缩放图片
         */
        fun scaleBitmap(bitmap: Bitmap, newWidth: Int): Bitmap? {
            val height = bitmap.height
            val width = bitmap.width
            // One factor serves both axes and keeps the aspect ratio; for example, a 400x300
            // bitmap with newWidth 200 gives 0.5 and a 200x150 result.
            val scaleWidth = newWidth.toFloat() / width
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleWidth)// 使用后乘
            val newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                    true)
            // The source is recycled whenever a new bitmap was made, so callers must not use it
            // after this call.
            if (bitmap != newBM && !bitmap.isRecycled)
                bitmap.recycle()
            return newBM
        }

        /**
         * 保存图片到相册
         */
        fun saveImageToGallery(ctx: Context, file: File): Boolean {
            try {
                MediaStore.Images.Media.insertImage(ctx.contentResolver, file
                        .absolutePath, file.name, null)
                Tools.scanMediaFile(ctx, file)
                return true
            } catch (e: FileNotFoundException) {
                return false
            }

        }
    }
}
