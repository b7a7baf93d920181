package com.alteto.tomato.art.entity.shop;

/**
 * 收货地址
 */
public class Address {
    public String id;
    public String name;
    public String phone;
    public String address;
}
