/*
 * A product row used by the list, the cart and orders, with prices kept as strings. isSelected is
 * transient, so Java serialization drops it and it reads false after a round trip.
 */
package com.alteto.tomato.art.entity.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 商品（商城列表、购物车、订单中的商品）
 */
public class ShopProduct implements Serializable {
    public String productId;
    public String shopCartId;
    public String name;
    public String thumbnail;
    public List<Thumbnail> thumbnails;
    public String money;
    public String originMoney;
    public String promoteMoney;//促销价，空表示不促销
    public String totalMoney;
    public int num;
    public boolean isPackProduct;//礼包商品
    public List<ShopGoods> goodsList;
    public transient boolean isSelected;

    public static class Thumbnail implements Serializable {
        public String attachPath;
    }
}
