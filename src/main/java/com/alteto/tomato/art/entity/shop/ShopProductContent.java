/*
 * Holds one page of shop products with that page's banners and a total count, extending
 * BaseContent.
 */
package com.alteto.tomato.art.entity.shop;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.Banner;

import java.util.List;

/**
 * 商城分页列表数据类
 */
public class ShopProductContent extends BaseContent {
    public List<ShopProduct> data;
    public List<Banner> banners;
    public int total;
}
