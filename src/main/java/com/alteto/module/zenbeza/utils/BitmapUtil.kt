/*
 * Resizes, rotates and center-crops Android bitmaps by building a Matrix and passing it, with a
 * source region, to Bitmap.createBitmap with filtering on. rotate and scaleCropCenter catch any
 * exception and return null. By default they also recycle the source once a different bitmap comes
 * back, so callers must stop using the source afterwards.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Desc: 图片转换
 */
class BitmapUtil private constructor() {
    companion object {
        /** 将图片缩进到指定范围 */
        @JvmStatic
        fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            //获取图片的宽和高
            val width = bm.width
            val height = bm.height
            //创造Matrix对象，图片矩阵
            val matrix = Matrix()
            //缩放图片动作
            val scaleWidth = newWidth.toFloat() / width
            // Each axis gets its own factor, so the aspect ratio is not kept: scaling 200x100 to
            // 100x100 uses 0.5 and 1.0.
            val scaleHeight = newHeight.toFloat() / height
            matrix.postScale(scaleWidth, scaleHeight)
            val bitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
            return bitmap
        }


        /** 旋转bitmap */
        fun rotate(source: Bitmap, rotate: Float, recycle: Boolean = true): Bitmap? {
            val matrix = Matrix();
            matrix.postRotate(rotate)
            return try {
                val bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                // createBitmap can return the source itself, so the identity check keeps the
                // result from being recycled.
                if (recycle && bitmap != source && !source.isRecycled){
                    source.recycle()
                }
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /** 根据指定宽高Center-CROP，等比缩放变换 */
        fun scaleCropCenter(source: Bitmap, newWidth: Int, newHeight: Int, recycle: Boolean = true): Bitmap? {
            val srcWidth = source.width
            val srcHeight = source.height
            var dstWidth = srcWidth
            var dstHeight = srcHeight
            var scaleW = 1F
            var scaleH = 1F
            var linePixW = 0F
            var linePixH = 0F

            when {
                // Compares aspect ratios by cross-multiplying in Long so the products cannot
                // overflow Int; this case keeps the full height and crops the width, e.g. 400x200
                // into 100x100 gives 40000 > 20000, crop width 200, scale 0.5, left offset 100.
                srcWidth.toLong() * newHeight > newWidth.toLong() * srcHeight -> {
                    dstHeight = srcHeight
                    scaleH = newHeight.toFloat() / dstHeight
                    dstWidth = newWidth * srcHeight / newHeight
                    scaleW = scaleH
                    linePixW = (srcWidth - dstWidth) / 2F
                }
                // Here the source is no wider than the target ratio and is portrait, so the full
                // width is kept and the height cropped, e.g. 200x400 into 100x100 crops height 200
                // at top offset 100 with scale 0.5.
                srcWidth < srcHeight -> {
                    dstWidth = srcWidth
                    scaleW = newWidth.toFloat() / dstWidth
                    dstHeight = newHeight * srcWidth / newWidth
                    scaleH = scaleW
                    linePixH = (srcHeight - dstHeight) / 2F
                }
                else -> {
                    // Here the source is landscape or square; each path keeps one full side and
                    // derives the other with truncating integer division.
                    if (newWidth > newHeight) {
                        dstWidth = srcWidth
                        scaleW = newWidth.toFloat() / dstWidth
                        dstHeight = srcWidth * newHeight / newWidth
                        scaleH = scaleW
                        linePixH = (srcHeight - dstHeight) / 2F
                    } else {
                        dstHeight = srcHeight
                        scaleH = newHeight.toFloat() / dstHeight
                        dstWidth = srcHeight * newWidth / newHeight
                        scaleW = scaleH
                        linePixW = (srcWidth - dstWidth) / 2F
                    }
                }
            }

            val matrix = Matrix()
            matrix.postScale(scaleW, scaleH)
            return try {
                // Offsets truncate to Int, and the region is scaled by one uniform factor, so the
                // result can differ slightly from newWidth by newHeight.
                val bitmap = Bitmap.createBitmap(source, linePixW.toInt(), linePixH.toInt(), dstWidth, dstHeight, matrix, true)
                if (recycle && bitmap != source && !source.isRecycled){
                    source.recycle()
                }
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    }

}
