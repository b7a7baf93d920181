/*
 * One coin record: id, remark, signed amount as text, and time.
 */
package com.alteto.tomato.art.entity.user;

/**
 * 番茄币收支明细
 */
public class CoinDealInfo {
    public String id;
    public String remark;//收支说明
    public String num;//变动的番茄币，支出为负数
    public long createTime;
}
