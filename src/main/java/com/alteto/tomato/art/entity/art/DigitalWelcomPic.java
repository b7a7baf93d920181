/*
 * Plain BaseContent subtype with no logic; each field names one welcome-screen image.
 */
package com.alteto.tomato.art.entity.art;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 数字藏品欢迎页的三张图：背景、文字、按钮
 */
public class DigitalWelcomPic extends BaseContent {
    public String welcomeBg;
    public String welcomeText;
    public String welcomeBtn;
}
