/*
 * selected is boxed, so it may be null as well as true or false.
 */
package com.alteto.tomato.art.entity.classa;

/**
 * 评价标签
 */
public class LessonTeacherReportItem {
    public String name;
    public Boolean selected;
}
