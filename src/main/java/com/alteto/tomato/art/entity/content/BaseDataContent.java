/*
 * Generic list reply: BaseContent status plus a typed data list, coin counts and a service QR
 * code.
 */
package com.alteto.tomato.art.entity.content;

import android.annotation.SuppressLint;

import java.util.List;

/**
 * 基础的数据信息返回
 */
@SuppressLint("ParcelCreator")
public class BaseDataContent<T> extends BaseContent {

    public List<T> data;

    public int totalCoin;
    public int tomatoCoin;//本次获得番茄币
    public String qr;// 客服二维码

}
