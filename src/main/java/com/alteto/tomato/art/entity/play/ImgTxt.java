/*
 * A picture-text item of a growth node, with its counts and whether the user has collected it.
 */
package com.alteto.tomato.art.entity.play;

import java.io.Serializable;

/**
 * 图文
 */
public class ImgTxt implements Serializable {
    public String iid;
    public String pid;
    public String name;
    public String pic;
    public long lastUpdated;
    public int watchCnt;
    public int collectCnt;
    public boolean isCollect;
}
