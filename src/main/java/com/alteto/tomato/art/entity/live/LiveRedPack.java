/*
 * A red packet pushed in a live room, Serializable so it can travel in extras.
 */
package com.alteto.tomato.art.entity.live;

import java.io.Serializable;

/**
 * 直播间红包（IM 推送，领取时带上直播 lid）
 */
public class LiveRedPack implements Serializable {
    public String lid;
    public String redpackId;
    public String giftName;
    public String type;
}
