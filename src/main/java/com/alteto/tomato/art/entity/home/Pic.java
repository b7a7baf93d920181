/*
 * One picture of a work, with its size and flags for choosing, keeping original quality and
 * cropping.
 */
package com.alteto.tomato.art.entity.home;

/**
 * 作品的一张图片：生成数字藏品时可选中、裁剪后上传
 */
public class Pic {
    public String widthPic;//图片地址，裁剪上传后换成新图
    public int width;
    public int height;
    public boolean isOriginal;//原图：裁剪时不压缩
    public boolean checked;//已选中
    public boolean hasCrop;//已裁剪上传
}
