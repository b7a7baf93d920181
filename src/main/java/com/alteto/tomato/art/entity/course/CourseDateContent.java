/*
 * Recent-class reply: course videos grouped into inner lists, one per date.
 */
package com.alteto.tomato.art.entity.course;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

/**
 * 最近上课
 */
public class CourseDateContent extends BaseContent {
    public List<List<CourseVideo>> data; //日期
}
