/*
 * Resizes, centre-crops and snapshots bitmaps. The scaling functions pick one scale factor, so the
 * aspect ratio is kept. They build the result with Bitmap.createBitmap and a Matrix, then recycle
 * the source unless createBitmap returned that same object, so callers must not use the bitmap
 * they passed in afterwards. scaleToFit and cropCenter return null when creation throws, while
 * scaleToWidth lets the exception through.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.View

class BitmapUtil {
    companion object {

        /**
         * Scales by width when the target is wider than it is tall, or square with a source that
         * is no wider than it is tall; otherwise it scales by height. For example, a 200x100
         * target and a 400x400 source give scale 0.5 and a 200x200 result, so the other side can
         * exceed the target.
         */
        fun scaleToFit(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap? {
            val w = bitmap.width
            val h = bitmap.height
            var scale: Float
            if (targetWidth > targetHeight || (targetWidth >= targetHeight && w <= h)) {
                scale = targetWidth.toFloat() / w
            } else {
                scale = targetHeight.toFloat() / h
            }

            val matrix = Matrix()
            matrix.postScale(scale, scale) // 设置缩放

            try {
                val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
                // createBitmap can hand back the source itself when the matrix leaves it
                // unchanged, and this identity check keeps that result from being recycled.
                if (bitmap != resizedBitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }

                return resizedBitmap // 返回经过缩放后的Bitmap对象
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * 截取View的内容
         */
        fun captureView(v: View): Bitmap {
            // 创建对应大小的Bitmap
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE) // 如果不设置canvas画布为白色，则生成透明


            // The white fill turns transparent areas of the view white. The view must already be
            // laid out with a non-zero size, because the bitmap is sized from v.width and
            // v.height.
            v.draw(canvas) // 把View绘制到canvas的Bitmap上
            return bitmap
        }

        /**
         * Width divided by source width is applied to both axes, so the height follows the aspect:
         * 800x600 to width 400 gives 400x300.
         */
        fun scaleToWidth(bitmap: Bitmap, width: Int): Bitmap? {
            val w = bitmap.width
            val h = bitmap.height
            val scale: Float
            scale = width.toFloat() / w

            val matrix = Matrix()
            matrix.postScale(scale, scale) // 设置缩放

            val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true) // 创建缩放后的Bitmap对象
            if (bitmap != resizedBitmap && !bitmap.isRecycled) {
                bitmap.recycle()
            }

            return resizedBitmap // 返回经过缩放后的Bitmap对象
        }

        fun cropCenter(bitmap: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap? {
            var scale: Float
            var dx = 0f
            var dy = 0f
            val srcWidth = bitmap.width
            val srcHeight = bitmap.height
            var cropWidth = srcWidth
            var cropHeight = srcHeight
            // Compares aspect ratios by cross-multiplying in Long, with no division or Int
            // overflow. This branch runs when the source is no wider, relative to its height, than
            // the target.
            if (srcWidth.toLong() * dstHeight <= dstWidth.toLong() * srcHeight) {
                if (srcWidth < srcHeight) {
                    // Takes a full-width band of the target's aspect, centred vertically: a
                    // 600x1000 source and a 300x300 target give scale 0.5, cropHeight 600 and dy
                    // 200.
                    scale = dstWidth.toFloat() / srcWidth
                    cropHeight = dstHeight * srcWidth / dstWidth
                    dy = (srcHeight - cropHeight) / 2f
                } else {
                    if (dstWidth <= dstHeight) {
                        scale = dstHeight.toFloat() / srcHeight
                        cropWidth = dstWidth * srcHeight / dstHeight
                        dx = (srcWidth - cropWidth) / 2f
                    } else {
                        scale = dstWidth.toFloat() / srcWidth
                        cropHeight = dstHeight * srcWidth / dstWidth
                        dy = (srcHeight - cropHeight) / 2f
                    }
                }
            } else {
                // The source is relatively wider, so a full-height band is centred horizontally:
                // 1000x800 to 200x200 gives scale 0.25, cropWidth 800 and dx 100.
                scale = dstHeight.toFloat() / srcHeight
                cropWidth = dstWidth * srcHeight / dstHeight
                dx = (srcWidth - cropWidth) / 2f
            }
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            try {
                val resizedBitmap = Bitmap.createBitmap(
                    bitmap, dx.toInt(), dy.toInt(), cropWidth, cropHeight, matrix, true
                ) // 创建缩放后的Bitmap对象
                if (bitmap != resizedBitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }

                return resizedBitmap // 返回经过缩放后的Bitmap对象
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Constructing the class always throws, so only the companion functions can be used.
     */
    init {
        throw Error("不能初始化该类！")
    }
}
