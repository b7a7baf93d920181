/*
 * A dialog with two text buttons in a row, one for WeChat friends and one for Moments. setShare
 * stores the content. A tap builds ShareSDK parameters from it, shares through a new platform
 * object and closes the dialog. Success and error each show a toast; a cancel shows nothing.
 */
package app.poster

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alteto.tomato.art.share.entity.Share
import org.jetbrains.anko.dip

/**
 * 分享弹窗：分享到微信好友或朋友圈
 */
class ShareDialog(context: Context) : Dialog(context) {

    private var share: Share? = null

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        // The lambda builds the platform when the button is tapped, so each tap gets a new
        // platform object.
        addItem(layout, "微信好友") { Wechat() }
        addItem(layout, "朋友圈") { WechatMoments() }
        setContentView(layout)
    }

    private fun addItem(layout: LinearLayout, text: String, platform: () -> Platform) {
        val tv = TextView(context)
        tv.text = text
        tv.setPadding(context.dip(20), context.dip(20), context.dip(20), context.dip(20))
        tv.setOnClickListener { share(platform()) }
        layout.addView(tv)
    }

    fun setShare(share: Share): ShareDialog {
        this.share = share
        return this
    }

    fun setShareData(share: Share): ShareDialog = setShare(share)

    private fun share(platform: Platform) {
        // With no share set, a tap does nothing and the dialog stays open.
        val share = share ?: return
        val params = HashMap<String, Any>()
        // Only non-null fields go into the parameters. A share with only a title and a content URL
        // sends just the title and url keys.
        share.title?.let { params["title"] = it }
        share.content?.let { params["text"] = it }
        share.imageUrl?.let { params["imageUrl"] = it }
        share.contentUrl?.let { params["url"] = it }
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()
            }

            override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel(platform: Platform?, action: Int) {
            }
        })
        // The listener is set before share is called, so the result callbacks reach it.
        platform.share(params)
        // The dialog is dismissed right after share is called, without waiting for a result; the
        // toasts still use the dialog's context.
        dismiss()
    }
}
