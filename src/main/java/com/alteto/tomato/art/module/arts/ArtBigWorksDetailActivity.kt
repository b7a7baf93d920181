/*
 * Adds only a refer string to BaseActivity, with no layout or behaviour of its own.
 */
package com.alteto.tomato.art.module.arts

import com.alteto.tomato.art.base.BaseActivity

/**
 * 作品大图详情。首个提交里没有这个页面，也没有打开它的地方；
 * 轮播图（BannerView/BannerItemView）只按它判断图片的显示方式（方形、居中、模糊背景）。
 */
class ArtBigWorksDetailActivity : BaseActivity() {
    override fun getRefer(): String? = "art_big_works"
}
