package com.alteto.tomato.art.entity.art;

/**
 * 主题作品数据（ArtThemePicContent.data）的一项；首个提交里没有读它字段的地方。
 */
public class ArtThemePic {
}
