/*
 * Plain holder with no logic; each level carries its own list of selectable tags in tips.
 */
package com.alteto.tomato.art.entity.classa;

import java.util.List;

/**
 * 一个评价等级（5 非常喜欢、4 喜欢、3 一般）：提示语和可选的标签
 */
public class LessonTeacherReport {
    public int level;
    public boolean selected;
    public String msg;
    public List<LessonTeacherReportItem> tips;
}
