/*
 * Routes a click on a work by its type key to either the detail page or a picture viewer.
 */
package com.alteto.tomato.art.module.classa

import android.content.Context
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import com.alteto.tomato.art.module.arts.onClick as openDetail

/** 课堂作品的点击：作品图打开作品详情；创作过程（create_pic）与课堂互动（interact_pic）打开那一组图片 */
fun ArtWorks.onClick(ctx: Context, type: String? = null) {
    // Any other type, null included, goes to the arts package's onClick, imported as openDetail so
    // it does not clash with this extension's name.
    val pics = when (type) {
        "create_pic" -> createPics
        "interact_pic" -> interactPics
        else -> return openDetail(ctx)
    }
    // A null or empty list does nothing. Otherwise each picture is wrapped in a Banner and the
    // viewer opens at index 0.
    if (pics.isNullOrEmpty()) return
    ArtWorksPicListActivity.start(ctx, pics.map { Banner().apply { pic = it } }, 0)
}
