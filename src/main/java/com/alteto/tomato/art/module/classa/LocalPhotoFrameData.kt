/*
 * Builds the app's fixed catalogue of photo frames in code. The catalogue has five aspect-ratio
 * groups, and each group holds five frames. createPhotoFrame gives every frame the same 750x750
 * canvas and a full-canvas frame rectangle. Each loader then sets two mipmap resource ids and the
 * rectangle where the user's photo sits. loadAll calls every loader and keys each list by its
 * PhotoFrameAspectRatio. Every call to loadAll builds new, mutable PhotoFrame objects, so a caller
 * that edits one frame does not affect the lists from later calls.
 */
package com.alteto.tomato.art.module.classa

import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.entity.CanvasAttr
import com.alteto.tomato.art.module.classa.entity.PhotoAttr
import com.alteto.tomato.art.module.classa.entity.PhotoFrame
import com.alteto.tomato.art.module.classa.entity.PhotoFrameAspectRatio
import com.alteto.tomato.art.module.classa.entity.PhotoFrameAttr

/**
 * Acts only as a holder for its companion object. The private constructor together with the
 * throwing init block means no instance can ever be created, even through reflection.
 */
class LocalPhotoFrameData private constructor() {

    /**
     * Throws an Error rather than an Exception, so ordinary catch (e: Exception) handlers will not
     * absorb an attempt to construct the class.
     */
    init {
        throw Error("不能初始化该类")
    }

    companion object {
        /**
         * Width and height in pixels shared by every frame's canvas and frame rectangle. All
         * photo-area coordinates set below are measured in this 750x750 space, so changing these
         * numbers without changing them means the photo areas no longer fit the frames.
         */
        private val photoFrameSize = intArrayOf(750, 750)
        // Base Frame Names
        private val photoFrameNames = arrayOf("极简白", "莫兰迪灰", "极简咖", "莫兰迪蓝", "极简米")

        /**
         * Fills in the parts that are the same for every frame. The canvas and frame rectangle
         * cover the whole 750x750 area, starting at 0,0. The two trailing -1 values and the
         * default PhotoAttr are only starting values: each loader replaces resId and previewResId
         * and the photo rectangle inside apply.
         */
        private fun createPhotoFrame(id: String, name: String, aspectRatio: PhotoFrameAspectRatio): PhotoFrame {
            return PhotoFrame(
                id,
                name,
                aspectRatio,
                CanvasAttr(photoFrameSize[0], photoFrameSize[1]),
                PhotoFrameAttr(0, 0, photoFrameSize[0], photoFrameSize[1], -1, -1),
                PhotoAttr()
            )
        }

        /**
         * Positions the photo area with the same numbers for all five frames. At 44,189 with size
         * 663x374, it runs to x=707 and y=563 on the 750 canvas. That gives 663/374 ≈ 1.773, close
         * to 16/9 ≈ 1.778. Unlike the other loaders, the four values are written out in each
         * block, so editing the area means changing all five.
         */
        private fun load_photo_frame_16x9(): List<PhotoFrame> {
            // The display name comes from the same index as the id suffix, so frame _01 uses
            // photoFrameNames[0] and _05 uses photoFrameNames[4]. Adding a sixth frame needs a
            // sixth name, or the array lookup throws.
            val frame1 = createPhotoFrame("16x9_01", photoFrameNames[0], PhotoFrameAspectRatio._16x9).apply {
                // The frame resource and the preview resource point at the same mipmap, so the
                // picker shows the full frame image.
                photoFrameAttr.resId = R.mipmap.photo_frame_16x9_01
                photoFrameAttr.previewResId = R.mipmap.photo_frame_16x9_01
                photoAttr.x = 44
                photoAttr.y = 189
                photoAttr.w = 663
                photoAttr.h = 374
            }
            val frame2 = createPhotoFrame("16x9_02", photoFrameNames[1], PhotoFrameAspectRatio._16x9).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_16x9_02
                photoFrameAttr.previewResId = R.mipmap.photo_frame_16x9_02
                photoAttr.x = 44
                photoAttr.y = 189
                photoAttr.w = 663
                photoAttr.h = 374
            }
            val frame3 = createPhotoFrame("16x9_03", photoFrameNames[2], PhotoFrameAspectRatio._16x9).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_16x9_03
                photoFrameAttr.previewResId = R.mipmap.photo_frame_16x9_03
                photoAttr.x = 44
                photoAttr.y = 189
                photoAttr.w = 663
                photoAttr.h = 374
            }
            val frame4 = createPhotoFrame("16x9_04", photoFrameNames[3], PhotoFrameAspectRatio._16x9).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_16x9_04
                photoFrameAttr.previewResId = R.mipmap.photo_frame_16x9_04
                photoAttr.x = 44
                photoAttr.y = 189
                photoAttr.w = 663
                photoAttr.h = 374
            }
            val frame5 = createPhotoFrame("16x9_05", photoFrameNames[4], PhotoFrameAspectRatio._16x9).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_16x9_05
                photoFrameAttr.previewResId = R.mipmap.photo_frame_16x9_05
                photoAttr.x = 44
                photoAttr.y = 189
                photoAttr.w = 663
                photoAttr.h = 374
            }

            // List order follows the id suffix, 01 to 05, which keeps it in step with the name
            // order.
            return listOf(frame1, frame2, frame3, frame4, frame5)
        }

        /**
         * All five frames share one square photo area of 663x663 at 44,44. Its right and bottom
         * edges end at 707, which leaves a 44-pixel margin on the left and top and a 43-pixel
         * margin on the right and bottom. The lambda makes sure the five frames cannot drift
         * apart.
         */
        private fun load_photo_frame_1x1(): List<PhotoFrame> {
            // Photo area inside the 1x1 frame
            val setPhotoAttr = { attr: PhotoAttr ->
                attr.x = 44
                attr.y = 44
                attr.w = 663
                attr.h = 663
            }
            // Here setPhotoAttr runs inside apply, so it changes this frame's own PhotoAttr
            // instance. Each frame gets a new PhotoAttr from createPhotoFrame, so the five frames
            // never share one photo rectangle.
            val frame1 = createPhotoFrame("1x1_01", photoFrameNames[0], PhotoFrameAspectRatio._1x1).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_1x1_01
                photoFrameAttr.previewResId = R.mipmap.photo_frame_1x1_01
                setPhotoAttr(photoAttr)
            }
            val frame2 = createPhotoFrame("1x1_02", photoFrameNames[1], PhotoFrameAspectRatio._1x1).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_1x1_02
                photoFrameAttr.previewResId = R.mipmap.photo_frame_1x1_02
                setPhotoAttr(photoAttr)
            }
            val frame3 = createPhotoFrame("1x1_03", photoFrameNames[2], PhotoFrameAspectRatio._1x1).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_1x1_03
                photoFrameAttr.previewResId = R.mipmap.photo_frame_1x1_03
                setPhotoAttr(photoAttr)
            }
            val frame4 = createPhotoFrame("1x1_04", photoFrameNames[3], PhotoFrameAspectRatio._1x1).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_1x1_04
                photoFrameAttr.previewResId = R.mipmap.photo_frame_1x1_04
                setPhotoAttr(photoAttr)
            }
            val frame5 = createPhotoFrame("1x1_05", photoFrameNames[4], PhotoFrameAspectRatio._1x1).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_1x1_05
                photoFrameAttr.previewResId = R.mipmap.photo_frame_1x1_05
                setPhotoAttr(photoAttr)
            }

            return listOf(frame1, frame2, frame3, frame4, frame5)
        }

        /**
         * The portrait area is centred across the width. x=127 plus w=497 ends at 624, which
         * leaves 126 pixels on the right. 497/663 ≈ 0.750 matches 3/4.
         */
        private fun load_photo_frame_3x4(): List<PhotoFrame> {
            // Photo area inside the 3x4 frame
            val setPhotoAttr = { attr: PhotoAttr ->
                attr.x = 127
                attr.y = 44
                attr.w = 497
                attr.h = 663
            }
            val frame1 = createPhotoFrame("3x4_01", photoFrameNames[0], PhotoFrameAspectRatio._3x4).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_3x4_01
                photoFrameAttr.previewResId = R.mipmap.photo_frame_3x4_01
                setPhotoAttr(photoAttr)
            }
            val frame2 = createPhotoFrame("3x4_02", photoFrameNames[1], PhotoFrameAspectRatio._3x4).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_3x4_02
                photoFrameAttr.previewResId = R.mipmap.photo_frame_3x4_02
                setPhotoAttr(photoAttr)
            }
            val frame3 = createPhotoFrame("3x4_03", photoFrameNames[2], PhotoFrameAspectRatio._3x4).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_3x4_03
                photoFrameAttr.previewResId = R.mipmap.photo_frame_3x4_03
                setPhotoAttr(photoAttr)
            }
            val frame4 = createPhotoFrame("3x4_04", photoFrameNames[3], PhotoFrameAspectRatio._3x4).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_3x4_04
                photoFrameAttr.previewResId = R.mipmap.photo_frame_3x4_04
                setPhotoAttr(photoAttr)
            }
            val frame5 = createPhotoFrame("3x4_05", photoFrameNames[4], PhotoFrameAspectRatio._3x4).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_3x4_05
                photoFrameAttr.previewResId = R.mipmap.photo_frame_3x4_05
                setPhotoAttr(photoAttr)
            }

            return listOf(frame1, frame2, frame3, frame4, frame5)
        }

        /**
         * This is the 3x4 area with the axes swapped. At 44,127 with size 663x497, it is centred
         * top to bottom, and 663/497 ≈ 1.334 matches 4/3.
         */
        private fun load_photo_frame_4x3(): List<PhotoFrame> {
            // Photo area inside the 4x3 frame
            val setPhotoAttr = { attr: PhotoAttr ->
                attr.x = 44
                attr.y = 127
                attr.w = 663
                attr.h = 497
            }
            val frame1 = createPhotoFrame("4x3_01", photoFrameNames[0], PhotoFrameAspectRatio._4x3).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_4x3_01
                photoFrameAttr.previewResId = R.mipmap.photo_frame_4x3_01
                setPhotoAttr(photoAttr)
            }
            val frame2 = createPhotoFrame("4x3_02", photoFrameNames[1], PhotoFrameAspectRatio._4x3).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_4x3_02
                photoFrameAttr.previewResId = R.mipmap.photo_frame_4x3_02
                setPhotoAttr(photoAttr)
            }
            val frame3 = createPhotoFrame("4x3_03", photoFrameNames[2], PhotoFrameAspectRatio._4x3).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_4x3_03
                photoFrameAttr.previewResId = R.mipmap.photo_frame_4x3_03
                setPhotoAttr(photoAttr)
            }
            val frame4 = createPhotoFrame("4x3_04", photoFrameNames[3], PhotoFrameAspectRatio._4x3).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_4x3_04
                photoFrameAttr.previewResId = R.mipmap.photo_frame_4x3_04
                setPhotoAttr(photoAttr)
            }
            val frame5 = createPhotoFrame("4x3_05", photoFrameNames[4], PhotoFrameAspectRatio._4x3).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_4x3_05
                photoFrameAttr.previewResId = R.mipmap.photo_frame_4x3_05
                setPhotoAttr(photoAttr)
            }

            return listOf(frame1, frame2, frame3, frame4, frame5)
        }

        /**
         * This is the 16x9 area with the axes swapped. At 189,44 with size 374x663, it is centred
         * across the width, and 374/663 ≈ 0.564 matches 9/16 = 0.5625.
         */
        private fun load_photo_frame_9x16(): List<PhotoFrame> {
            // Photo area inside the 9x16 frame
            val setPhotoAttr = { attr: PhotoAttr ->
                attr.x = 189
                attr.y = 44
                attr.w = 374
                attr.h = 663
            }
            val frame1 = createPhotoFrame("9x16_01", photoFrameNames[0], PhotoFrameAspectRatio._9x16).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_9x16_01
                photoFrameAttr.previewResId = R.mipmap.photo_frame_9x16_01
                setPhotoAttr(photoAttr)
            }
            val frame2 = createPhotoFrame("9x16_02", photoFrameNames[1], PhotoFrameAspectRatio._9x16).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_9x16_02
                photoFrameAttr.previewResId = R.mipmap.photo_frame_9x16_02
                setPhotoAttr(photoAttr)
            }
            val frame3 = createPhotoFrame("9x16_03", photoFrameNames[2], PhotoFrameAspectRatio._9x16).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_9x16_03
                photoFrameAttr.previewResId = R.mipmap.photo_frame_9x16_03
                setPhotoAttr(photoAttr)
            }
            val frame4 = createPhotoFrame("9x16_04", photoFrameNames[3], PhotoFrameAspectRatio._9x16).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_9x16_04
                photoFrameAttr.previewResId = R.mipmap.photo_frame_9x16_04
                setPhotoAttr(photoAttr)
            }
            val frame5 = createPhotoFrame("9x16_05", photoFrameNames[4], PhotoFrameAspectRatio._9x16).apply {
                photoFrameAttr.resId = R.mipmap.photo_frame_9x16_05
                photoFrameAttr.previewResId = R.mipmap.photo_frame_9x16_05
                setPhotoAttr(photoAttr)
            }

            return listOf(frame1, frame2, frame3, frame4, frame5)
        }

        /**
         * This is the only public entry point. Every call runs all five loaders again and returns
         * 25 new frames, so callers that need a stable set should keep the result rather than call
         * it repeatedly.
         */
        fun loadAll(): Map<PhotoFrameAspectRatio, List<PhotoFrame>> {
            // Kotlin's mapOf keeps insertion order. Iterating the keys therefore yields 1x1, 16x9,
            // 9x16, 3x4, then 4x3, and reordering these pairs changes that sequence for any caller
            // that walks the map.
            return mapOf(
                PhotoFrameAspectRatio._1x1 to load_photo_frame_1x1(),
                PhotoFrameAspectRatio._16x9 to load_photo_frame_16x9(),
                PhotoFrameAspectRatio._9x16 to load_photo_frame_9x16(),
                PhotoFrameAspectRatio._3x4 to load_photo_frame_3x4(),
                PhotoFrameAspectRatio._4x3 to load_photo_frame_4x3(),
            )
        }
    }
}
