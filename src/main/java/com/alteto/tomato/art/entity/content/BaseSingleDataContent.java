/*
 * Generic reply that carries one typed data object beside BaseContent's status fields.
 */
package com.alteto.tomato.art.entity.content;

import android.annotation.SuppressLint;

/**
 * 基础的数据信息返回
 */
@SuppressLint("ParcelCreator")
public class BaseSingleDataContent<T> extends BaseContent {

    public T data;

}
