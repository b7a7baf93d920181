/*
 * Server reply that wraps a list of theme artworks alongside BaseContent's status fields.
 */
package com.alteto.tomato.art.entity.art;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.ArrayList;

/**
 * 主题作品数据
 */
public class ArtThemePicContent extends BaseContent {

    public ArrayList<ArtThemePic> data;// 作品数组

}
