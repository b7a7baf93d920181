/*
 * Converts design-draft pt values to pixels through AutoSizeUtils with the app-wide context, and
 * names the fixed sizes that page layouts use. Each call converts again rather than caching a
 * result.
 */
package com.alteto.library.autosize

import com.alteto.tomato.art.App
import me.jessyan.autosize.utils.AutoSizeUtils

/** pt（设计稿单位）换算成 px */
fun Int.ptToPx(): Int = AutoSizeUtils.pt2px(App.context, toFloat())

/** 列表页左右留白 */
fun ptPageSpace(): Int = 30.ptToPx()

/** 列表卡片之间的间距 */
fun ptItemSpace(): Int = 24.ptToPx()

/** 分页列表（PageListLayout）左右留白 */
fun getPageListPt(): Int = ptPageSpace()

/** 状态页图片的高度 */
fun ptPhotoHeight(): Int = 300.ptToPx()

/** 状态页副标题字号（px） */
fun ptSubTitleTextSize(): Float = 26.ptToPx().toFloat()

/** 班级页标题栏：学员名一栏的高度 */
fun nameBarHeight(): Int = 88.ptToPx()

/** 学员名与头像的间距 */
fun nameMarginLeft(): Int = 12.ptToPx()

/** 学员名最宽 */
fun nameMaxWidth(): Int = 260.ptToPx()

/** 学员名字号（px） */
fun nameTextSize(): Float = 32.ptToPx().toFloat()

/**
 * The person icon is square, 40 pt on both sides.
 */
fun personIconWidth(): Int = 40.ptToPx()

fun personIconHeight(): Int = 40.ptToPx()

/** 二维码图标大小及右边距 */
fun qrCodeIconSize(): Int = 48.ptToPx()

/**
 * Uses the same 30 pt as the page side margin.
 */
fun qrCodeIconMarginRight(): Int = 30.ptToPx()
