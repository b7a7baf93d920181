/*
 * A content notice: title, text to highlight, body, an optional web url, time, the acting user,
 * and the work, video or picture-text item it concerns.
 */
package com.alteto.tomato.art.entity.notice;

import com.alteto.tomato.art.entity.art.ArtWorks;
import com.alteto.tomato.art.entity.play.ImgTxt;
import com.alteto.tomato.art.entity.play.Video;
import com.alteto.tomato.database.entry.User;

/**
 * 内容通知：谁（user）对哪个作品 / 视频 / 图文做了什么；有 url 时点开网页
 */
public class Notice {
    public String title;
    public String colorCtx;//标题里要标色的文字
    public String content;
    public String url;
    public long createTime;
    public User user;
    public ArtWorks works;
    public Video video;
    public ImgTxt imgTxt;
}
