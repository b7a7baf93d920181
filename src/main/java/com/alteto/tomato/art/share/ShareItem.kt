/*
 * Lists the share targets offered to the user, each tying a Platform to a display title and an
 * icon drawable; the titles are looked up through App.context once, when the enum constants are
 * first initialized.
 */
package com.alteto.tomato.art.share

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import app.util.ResourceUtil
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R

@Keep
enum class ShareItem(val platform: Platform, val title: String, @DrawableRes val picRes: Int) {
    QQ(Platform.QQ, ResourceUtil.getString(App.context, R.string.share_qq_title), R.mipmap.share_icon_qq),
    QZone(Platform.QZone, ResourceUtil.getString(App.context, R.string.share_qzone_title), R.mipmap.share_icon_qzone),
    Wechat(Platform.Wechat, ResourceUtil.getString(App.context, R.string.share_wechat_title), R.mipmap.share_icon_wechat),
    WechatMoments(Platform.WechatMoments, ResourceUtil.getString(App.context, R.string.share_wechat_moments_title), R.mipmap.share_icon_wechat_moments),
    /**
     * Shares Platform.Wechat with the Wechat entry, so the platform alone does not tell the two
     * apart; only the constant itself does.
     */
    WXMINIPROGRAM(Platform.Wechat, ResourceUtil.getString(App.context, R.string.share_wxmini_title), R.mipmap.share_icon_wx_mini),

    CopyUrl(Platform.CopyUrl, ResourceUtil.getString(App.context, R.string.share_copy_url_title), R.mipmap.share_icon_copy),
    POSTER(Platform.POSTER, ResourceUtil.getString(App.context, R.string.share_poster_title), R.mipmap.share_icon_poster),
    SAVEWORKS(Platform.SAVEWORKS,ResourceUtil.getString(App.context,R.string.share_save_works),R.mipmap.share_icon_save_pic)
}
