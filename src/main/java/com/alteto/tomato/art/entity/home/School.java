package com.alteto.tomato.art.entity.home;

/**
 * 签约学校
 */
public class School {
    public String sid;
    public String name;
}
