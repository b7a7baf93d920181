/*
 * Plain response holder; each entry in reports is a LessonReport with its own star and comment
 * list.
 */
package com.alteto.tomato.art.entity.classa;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

/**
 * 一节课的课堂报告：各项点评、老师评语、荣誉图片
 */
public class LessonReportContent extends BaseContent {
    public List<LessonReport> reports;
    public String appraise;
    public String honourPic;
}
