/*
 * A shop order that holds its products, each with its own list of goods items.
 */
package com.alteto.tomato.art.entity.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 商城订单
 */
public class ShopProductOrder implements Serializable {
    public static final int STATUS_WAITING_PAY = 10;
    public static final int STATUS_CANCELED = -1;

    public String orderNo;
    public int status;
    public String statusText;
    public String totalMoney;
    public long createTime;
    public String phone;//收货电话
    public List<ShopProduct> products;

    public boolean isWaitingPay() {
        return status == STATUS_WAITING_PAY;
    }

    /** 每件货品带上订单号与收货电话，确认收货、查物流时用 */
    public void setGoodsPhone() {
        if (products == null) return;
        for (ShopProduct product : products) {
            if (product.goodsList == null) continue;
            for (ShopGoods goods : product.goodsList) {
                goods.orderNo = orderNo;
                goods.phone = phone;
            }
        }
    }
}
