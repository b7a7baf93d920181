/*
 * Extension that loads an image URL into this ImageView with Glide and skips null or empty URLs.
 */
package com.alteto.tomato.art.card

import android.widget.ImageView
import com.bumptech.glide.Glide

/** 卡片里的图片：有地址时加载（与 AbstractItem.setImagePic 相同） */
fun ImageView.setImagePic(url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(context).load(url).into(this)
    }
}
