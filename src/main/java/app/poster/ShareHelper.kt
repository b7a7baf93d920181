/*
 * Has two paths. The Bitmap overload writes a JPEG to the cache directory and shares its file path
 * as an image. The Share overload sends the title, text, image URL and wxPath to WeChat friends.
 * shareImage and shareBitmap are aliases of the Bitmap overload.
 */
package app.poster

import android.content.Context
import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alteto.tomato.art.share.entity.Share
import java.io.File
import java.io.FileOutputStream

/**
 * 把生成的图片（海报、作品集、藏品）分享到微信好友或朋友圈：图片先存成文件，再交给 ShareSDK 的平台，
 * 结果回给调用方的 [PlatformActionListener]
 */
object ShareHelper {

    /** ShareSDK 的图片分享类型 */
    const val SHARE_IMAGE = 2

    /** [platformName] 为 [Wechat.NAME] 或 [WechatMoments.NAME] */
    fun share(ctx: Context, platformName: String, bitmap: Bitmap, listener: PlatformActionListener?) {
        // Any name other than WechatMoments.NAME picks WeChat friends.
        val platform: Platform = if (platformName == WechatMoments.NAME) WechatMoments() else Wechat()
        // The timestamp gives each share its own file; the file is not deleted here.
        val file = File(ctx.cacheDir, "share_${System.currentTimeMillis()}.jpg")
        // The image is saved at quality 90. use closes the stream before the path is handed on, so
        // the file is fully written.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        platform.setPlatformActionListener(listener)
        // SHARE_IMAGE as shareType makes the platform share the file at imagePath.
        platform.share(hashMapOf("shareType" to SHARE_IMAGE, "imagePath" to file.absolutePath))
    }

    /** 把 [share]（标题、描述、图、小程序页面）分享给微信好友 */
    fun share(share: Share, listener: PlatformActionListener?) {
        val params = HashMap<String, Any>()
        share.title?.let { params["title"] = it }
        share.content?.let { params["text"] = it }
        share.imageUrl?.let { params["imageUrl"] = it }
        share.wxMiniUrl?.let { params["wxPath"] = it }
        val platform = Wechat()
        platform.setPlatformActionListener(listener)
        platform.share(params)
    }

    fun shareImage(ctx: Context, platformName: String, bitmap: Bitmap, listener: PlatformActionListener?) =
        share(ctx, platformName, bitmap, listener)

    fun shareBitmap(ctx: Context, platformName: String, bitmap: Bitmap, listener: PlatformActionListener?) =
        share(ctx, platformName, bitmap, listener)
}
