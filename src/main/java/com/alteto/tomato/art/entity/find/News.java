/*
 * createTime is boxed, so it may be null when absent.
 */
package com.alteto.tomato.art.entity.find;

/**
 * 品牌新闻
 */
public class News {
    public String id;
    public String title;
    public String schoolName;
    public String pic;
    public Long createTime;
}
