/*
 * One goods item of an order, shipped and received on its own; status codes 70 and 100 mark
 * waiting for receipt and finished. ShopProductOrder.setGoodsPhone fills in orderNo and phone from
 * the order. The nested Delivery is Serializable too, so the whole item can be serialized.
 */
package com.alteto.tomato.art.entity.shop;

import java.io.Serializable;

/**
 * 订单中的一件货品（规格），按件发货、收货
 */
public class ShopGoods implements Serializable {
    public static final int STATUS_WAITING_RECEIVE = 70;
    public static final int STATUS_FINISHED = 100;

    public String id;
    public String orderNo;
    public String name;
    public String model;//规格
    public int num;
    public int status;
    public String statusText;
    public String deliveryCode;//快递单号
    public Delivery delivery;
    public String phone;//收货电话（查物流用）

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public String getPhone() {
        return phone;
    }

    /** 已发货、待收货 */
    public boolean isWaitingReceive() {
        return status == STATUS_WAITING_RECEIVE;
    }

    /** 待收货、已完成等需要单独提示的状态文字 */
    public String getSpecialStatusText() {
        // Returns statusText only for those two codes and null for any other: status 70 gives the
        // server text, while status 50 gives null.
        return status == STATUS_WAITING_RECEIVE || status == STATUS_FINISHED ? statusText : null;
    }

    public static class Delivery implements Serializable {
        public String companyCode;
        public String name;

        public String getCompanyCode() {
            return companyCode;
        }

        public String getName() {
            return name;
        }
    }
}
