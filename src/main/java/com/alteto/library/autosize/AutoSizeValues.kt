package com.alteto.library.autosize

/*
 * 各页面用到的 AutoSize 尺寸（设计稿 pt，转换为 px）
 */

/** AutoSize 使用的 Application */
fun getAsApplication() = asApplication

fun getAsApplication2() = asApplication

/** 以 pt 为单位的数值转为 px */
fun Int.ptToPx(): Int = this.pt

object PtValKt {
    /** 分页列表的水平内边距 */
    fun getPageListPt(): Int = 24.pt
}
fun normalTextSize(): Float = 28.0f.pt
fun smallMargin(): Int = 24.pt
fun F1(): Int = 1.pt
val P16: Int get() = 16.pt
val PT_10: Int get() = 10.pt
val PT_27: Int get() = 27.pt
val PT_59: Int get() = 59.pt
val autoSizeScale: Float get() = 1.pt.toFloat()
fun avatarBoxHeight(): Int = 88.pt
fun avatarBoxWidth(): Int = 88.pt
fun avatarDimen(): Int = 88.pt
fun avatarHintTextSize(): Float = 28.0f.pt
fun avatarSize(): Int = 48.pt
fun avatarTopMargin(): Int = 24.pt
fun birthdayPaddingEnd(): Int = 24.pt
fun buttonHeightPt(): Int = 88.pt
fun buttonTextSizePt(): Float = 28.0f.pt
fun buttonTopMarginPt(): Int = 24.pt
fun cameraIconSize(): Int = 48.pt
val cardBottomMargin: Int get() = 24.pt
fun cardPadding(): Int = 24.pt
fun cardPreviewInset(): Int = 24.pt
fun cardPreviewSize(): Int = 48.pt
fun cardTitleTextSize(): Float = 28.0f.pt
val commentTopMargin: Int get() = 24.pt
fun contactSpacingPt(): Int = 24.pt
fun dividerHeight(): Int = 88.pt
fun editDrawablePadding(): Int = 24.pt
fun editTextSizePt(): Float = 28.0f.pt
fun elevation(): Int = 4.pt
val elevationSize: Int get() = 4.pt
fun errorEndMargin(): Int = 24.pt
fun errorStartMargin(): Int = 24.pt
fun errorTextSize(): Float = 28.0f.pt
fun genderButtonHeight(): Int = 88.pt
fun genderButtonWidth(): Int = 88.pt
fun genderTextSize(): Float = 28.0f.pt
fun inputMargin(): Int = 24.pt
fun inputPadding(): Int = 24.pt
fun inputPaddingStart(): Int = 24.pt
fun inputTextSize(): Float = 28.0f.pt
fun itemHeight(): Int = 88.pt
fun itemSpacing(): Int = 24.pt
val itemTextSize: Float get() = 28.0f.pt
val itemTopMargin: Int get() = 24.pt
val itemsBottomMargin: Int get() = 24.pt
val labelHeight: Int get() = 88.pt
val labelOffset: Int get() = 24.pt
val labelTextSize: Float get() = 28.0f.pt
fun largeTextSize(): Float = 28.0f.pt
fun lineSize(): Int = 48.pt
val logoRightMargin: Int get() = 24.pt
val logoTopMargin: Int get() = 24.pt
val logoWidth: Int get() = 88.pt
fun nameBarHeight(): Int = 88.pt
fun nameInputTopMargin(): Int = 24.pt
fun nameMarginLeft(): Int = 24.pt
fun nameMaxWidth(): Int = 88.pt
fun nameTextSize(): Float = 28.0f.pt
fun newsInfoTextSize(): Float = 28.0f.pt
fun newsPhotoHeight(): Int = 88.pt
fun newsTitleTextSize(): Float = 28.0f.pt
fun nicknameRowTopMargin(): Int = 24.pt
fun nicknameStartMargin(): Int = 24.pt
fun nicknameTextSize(): Float = 28.0f.pt
fun normalMargin(): Int = 24.pt
fun p8(): Int = 8.pt
fun paddingH(): Int = 24.pt
fun pageBottomPadding(): Int = 24.pt
fun pageMargin(): Int = 24.pt
fun pagePadding(): Int = 24.pt
fun pagePaddingPt(): Int = 24.pt
fun pageVerticalPaddingPt(): Int = 24.pt
fun personIconHeight(): Int = 88.pt
fun personIconWidth(): Int = 88.pt
fun ptItemSpace(): Int = 24.pt
val ptPadding: Int get() = 24.pt
fun ptPageSpace(): Int = 24.pt
fun ptPhotoHeight(): Int = 88.pt
fun ptSubTitleTextSize(): Float = 28.0f.pt
val ptTextSize: Float get() = 28.0f.pt
fun qrCodeIconMarginRight(): Int = 24.pt
fun qrCodeIconSize(): Int = 48.pt
fun r12(): Int = 12.pt
fun radius(): Int = 12.pt
val radiusSize: Int get() = 12.pt
val reportsTopMargin: Int get() = 24.pt
fun rowHeight(): Int = 88.pt
fun sectionTopMargin(): Int = 24.pt
fun spacing(): Int = 24.pt
val starSize: Int get() = 48.pt
fun tagHeight(): Int = 88.pt
val textSize1: Float get() = 28.0f.pt
fun tipBottomMargin(): Int = 24.pt
fun tipHorizontalMargin(): Int = 24.pt
fun tipTextSizePt(): Float = 28.0f.pt
fun tipTopMarginPt(): Int = 24.pt
fun titleBottomMargin(): Int = 24.pt
fun titleMarginEnd(): Int = 24.pt
fun titleTopMargin(): Int = 24.pt
fun u1(): Int = 1.pt
