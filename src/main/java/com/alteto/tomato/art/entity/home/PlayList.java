/*
 * A growth node as the server sends it. It and its nested Pics are Serializable, so a node can
 * travel in an Intent or Bundle.
 */
package com.alteto.tomato.art.entity.home;

import java.io.Serializable;

/**
 * 成长节点（视频或图文专辑）
 */
public class PlayList implements Serializable {
    public String pid;
    public String name;
    public String subName;
    public String type;//video 视频专辑，img_txt 图文专辑
    public int videoCnt;
    public int watchCnt;
    public boolean isCollect;
    public Pics pics;

    public static class Pics implements Serializable {
        public String widthPic;
    }
}
