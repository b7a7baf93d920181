package com.alteto.tomato.art.entity.content;

/**
 * 最基础的信息，包含了服务器返回的状态码和状态文字
 */
public class BaseContent {
    public boolean success;//true=成功 false=失败
    public String msg;//结果描述
    /**
     * Check for -1 before using this as the next request's start offset.
     */
    public int lastPos;//	翻到最后一页时，返回-1 如果还有下一页则返回下一页的首位置
}
