package app.util2

import android.content.Context

/** Compresses the chosen pictures (Luban, see LubanUtil) before they are framed and uploaded. */
class ImageCompressor private constructor() {

    companion object {
        val helper: ImageCompressor by lazy { ImageCompressor() }
    }

    /** The compressed copies' paths, or null when compressing failed. */
    fun compressPictures(ctx: Context, pictures: List<String>): List<String>? = LubanUtil.compressPictures(ctx, pictures)
}
