/*
 * Lists share targets with their string names. Most names equal the entry name, but POSTER maps to
 * Poster and SAVEWORKS to SaveWorks.
 */
package com.alteto.tomato.art.share

/**
 * 分享去处：ShareSDK 的平台（[platformName] 为其平台名），以及本地的复制链接、生成海报、保存作品
 */
enum class Platform(val platformName: String) {
    QQ("QQ"),
    QZone("QZone"),
    Wechat("Wechat"),
    WechatMoments("WechatMoments"),
    CopyUrl("CopyUrl"),
    POSTER("Poster"),
    SAVEWORKS("SaveWorks")
}
