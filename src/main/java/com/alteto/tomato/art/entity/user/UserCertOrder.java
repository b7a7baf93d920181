/*
 * A paper certificate order with price text, status, time and the after-sale kind flag.
 */
package com.alteto.tomato.art.entity.user;

/**
 * 纸质证书订单
 */
public class UserCertOrder {
    public String id;
    public String orderNo;
    public String certName;
    public String price;
    public int status;//订单状态
    public String statusDes;
    public long createTime;
    public int applyRefundType;//1 可退费，其他为申请售后
}
