/*
 * Plain response holder; roomLevels and techLevels are separate lists of the same
 * LessonTeacherReport level type, each with its own tags.
 */
package com.alteto.tomato.art.entity.classa;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

/**
 * 课堂满意度评价：对课程和对老师的评价等级，可否提交，已提交的留言
 */
public class LessonTeacherReportContent extends BaseContent {
    public List<LessonTeacherReport> roomLevels;
    public List<LessonTeacherReport> techLevels;
    public boolean saveAble;
    public String content;
}
