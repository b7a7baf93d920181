/*
 * A coin top-up option: id, name, price text and coin amount.
 */
package com.alteto.tomato.art.entity.user;

/**
 * 番茄币充值档位
 */
public class RechargeCoin {
    public String pid;
    public String name;
    public String money;
    public int coin;
}
