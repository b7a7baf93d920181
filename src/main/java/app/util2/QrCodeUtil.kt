package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

class QrCodeUtil {

    companion object {
        fun encodeQrCode(url: String?, qrCodeSize: Int, logoBitmap: Bitmap? = null): Bitmap? {
            try {
                val hints = Hashtable<EncodeHintType, Any>()
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"//设置字符编码
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H//容错率
                hints[EncodeHintType.MARGIN] = 0//设置白边
                // The requested size is qrCodeSize square, but ZXing pads the code to reach that
                // size and trimMatrix removes the padding, so the bitmap is usually smaller.
                val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hints)
                val matrix = trimMatrix(bitMatrix)
                val width = matrix.width
                val heigt = matrix.height
                val pixArr = IntArray(width * heigt)
                for (i in 0 until heigt) { //遍历图片，黑色转化为BLACK，白色转化为WHITE
                    for (j in 0 until width) {
                        if (matrix.get(j, i)) {
                            // Pixels are stored row by row: pixel (j, i) goes to i * width + j, so
                            // with width 25, pixel (3, 2) lands at index 53.
                            pixArr[i * width + j] = Color.BLACK
                        } else {
                            pixArr[i * width + j] = Color.WHITE
                        }
                    }
                }

                var codeBitmap: Bitmap? = Bitmap.createBitmap(width, heigt, Bitmap.Config.ARGB_8888)
                codeBitmap!!.setPixels(pixArr, 0, width, 0, 0, width, heigt)
                if (logoBitmap != null) {
                    // If the overlay fails, it returns null, which replaces the plain code in the
                    // result.
                    codeBitmap = overlayLogo(codeBitmap, logoBitmap)
                }
                return codeBitmap
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * 在二维码的中心叠加Logo
         * @param qrCodeBitmap 普通二维码的bitmap
         * @param srcLogoBitmap 原始logo图片
         */
        private fun overlayLogo(qrCodeBitmap: Bitmap?, srcLogoBitmap: Bitmap?): Bitmap? {
            if (qrCodeBitmap != null && srcLogoBitmap != null) {
                val qrCodeW = qrCodeBitmap.width//二维码宽度
                val qrCodeH = qrCodeBitmap.height//二维码高度
                val logoW = srcLogoBitmap.width//logo原始宽度
                val logoH = srcLogoBitmap.height//logo原始高度
                // zoom scales the logo to a fifth of the code width: a code 500 wide with a logo
                // 200 wide gives 0.5, so the logo is drawn 100 wide.
                val zoom = 1f * qrCodeW / 5 / logoW
                var canvasLogo: Bitmap? = Bitmap.createBitmap(qrCodeW, qrCodeH, Bitmap.Config.ARGB_8888)
                try {
                    val canvas = Canvas(canvasLogo)
                    canvas.drawBitmap(qrCodeBitmap, 0f, 0f, null)
                    canvas.scale(zoom, zoom, qrCodeW / 2.toFloat(), qrCodeH / 2.toFloat())
                    // The logo is placed at its centred position in unscaled coordinates, and the
                    // earlier scale about the canvas centre shrinks it in place: with the numbers
                    // above, it spans 150 to 350 before scaling and 200 to 300 after.
                    canvas.drawBitmap(srcLogoBitmap, 1f * (qrCodeW - logoW) / 2, 1f * (qrCodeH - logoH) / 2, null)
                    canvas.save()
                    canvas.restore()
                } catch (e: Exception) {
                    canvasLogo = null
                    e.printStackTrace()
                }
                return canvasLogo
            }
            return qrCodeBitmap
        }

        /**
         * 裁掉二维码矩阵四周的空白
         * @param orgin 矩阵
         * @return 裁剪后的矩阵
         */
        private fun trimMatrix(orgin: BitMatrix): BitMatrix {
            // enclosingRectangle gives the left, top, width and height of the set modules; an
            // empty matrix yields null, and the resulting exception is caught in encodeQrCode,
            // which then returns null.
            val rec = orgin.enclosingRectangle//获取该矩阵更新的有效包围盒，左上角顶点与矩形的宽高
            val w = rec[2]
            val h = rec[3]
            val matrix = BitMatrix(w, h)
            matrix.clear()
            for (x in 0 until w) {
                for (y in 0 until h) {
                    // Each set module is copied shifted by the rectangle's top-left corner, so the
                    // copy starts at (0, 0).
                    if (orgin.get(rec[0] + x, rec[1] + y)) {
                        matrix.set(x, y)
                    }
                }
            }
            return matrix
        }

    }

}
