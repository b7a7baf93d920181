/*
 * Plain holder; num is a primitive int, so it defaults to 0.
 */
package com.alteto.tomato.art.entity.exchange;

/**
 * 兑换码换得的一件礼品
 */
public class UserExchangeGift {
    public String name;
    public String pic;
    public int num;
}
