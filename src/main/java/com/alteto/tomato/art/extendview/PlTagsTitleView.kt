/*
 * Shows up to four tag tiles side by side in a row inflated from a layout, each with a background
 * image and a name, and opens a topic screen when a tile is tapped. The caller passes the tag list
 * to setPlTags, which hands each tag with its position to the private addView. addView sizes each
 * tile from the screen width and appends it to the mRootView container.
 */
package com.alteto.tomato.art.extendview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.loadImage as loadImageTransformed
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.HomeTabTag
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.entity.home.TopicTheme
import com.alteto.tomato.art.module.topic.AllTopicThemeActivity
import com.alteto.tomato.art.module.topic.SingleTopicThemeActivity
import org.jetbrains.anko.dip

class PlTagsTitleView : RelativeLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_pl_tags_title_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_pl_tags_title_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_pl_tags_title_view, this)
    }

    @SuppressLint("InflateParams")
    private fun addView(index: Int, tag: HomeTabTag) {
        // Only indices 0 to 3 get a tile, so any tags after the fourth are dropped.
        if (context != null && index <= 3) {
            val singleTagView = LayoutInflater.from(context).inflate(R.layout.include_pl_single_tag_title_view, null)
            //  加载背景
            loadImageTransformed(context, singleTagView.findViewById<ImageView>(R.id.mBgTagIv), tag.pic ?: "")
            //  设置标语
            singleTagView.findViewById<TextView>(R.id.mTagNameTv).text = tag.name
            //  设置view的尺寸
            val singleWidth = (Screen.getWidthLazy() - context.dip(20) - context.dip(30)) / 4
            // Tile width is a quarter of the screen width left after 50dp, capped at 85dp; at
            // 360dp that gives (360-20-30)/4 = 77.
            val actualWidth = Math.min(singleWidth, context.dip(85))
            // Height keeps a 27:32 aspect, so 77 wide gives 77*32/27 = 91 high.
            val params = LinearLayout.LayoutParams(actualWidth, actualWidth * 32 / 27)
            // Since actualWidth is capped at 85dp, the else branch is the one taken: it splits the
            // width left after 20dp and four tiles into three gaps, for example (360-20-308)/3 =
            // 10.
            params.rightMargin = if (actualWidth > context.dip(85)) {
                actualWidth - context.dip(85)
            } else {
                (Screen.getWidthLazy() - context.dip(20) - actualWidth * 4) / 3
            }
            singleTagView.layoutParams = params
            //  添加到根布局
            findViewById<LinearLayout>(R.id.mRootView).addView(singleTagView)
            //  设置点击事件
            singleTagView.setOnClickListener {
                // A "theme" tag opens its single topic page, built from the tag's name, banner and
                // ctxId. Any other type opens the tag list for ctxId.
                if ("theme" == tag.type) {
                    //  专题类型直接跳转专题
                    context.also { SingleTopicThemeActivity.start(it, TopicTheme().apply { name = tag.name; bannerPic = tag.bannerPic; tid = tag.ctxId }) }
                } else {
                    //  普通类型跳转标签列表
                    AllTopicThemeActivity.start(context, PlayListTag(tag.ctxId, tag.name, true))
                }
            }
        }
    }

    /**
     * Tiles are appended without clearing earlier ones, so calling this again adds to the existing
     * row.
     */
    fun setPlTags(tags: MutableList<HomeTabTag>) {
        tags.forEachIndexed { index, tag ->
            addView(index, tag)
        }
    }

}
