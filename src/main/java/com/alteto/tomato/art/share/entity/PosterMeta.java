/*
 * Holds poster settings in four public, nullable String fields and extends BaseContent.
 */
package com.alteto.tomato.art.share.entity;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 海报的配置：底部二维码图与两行提示、打卡说明
 */
public class PosterMeta extends BaseContent {
    public String posterBottomQrPic;
    public String posterBottomTip1;
    public String posterBottomTip2;
    public String posterDakaRemark;
}
