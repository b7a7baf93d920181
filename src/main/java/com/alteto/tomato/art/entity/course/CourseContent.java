/*
 * Course reply that carries whichever of video, audio or pack the request returned. It also holds
 * tag and card lists, check-in works, an H5 page address and a total.
 */
package com.alteto.tomato.art.entity.course;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.TypeTag;

import java.util.List;

/**
 * 课程里的返回数据
 */
public class CourseContent extends BaseContent {
    public CourseVideo video;
    public CourseAudio audio;
    public CoursePack pack;
    public CoursePack data;
    public List<TypeTag> tags;//课程打卡title
    public List<Card> cards;//课程类型 可能是point 可能是list
    public CourseWorks works;//打卡信息

    public String hd;//H5页面
    public int total;
}
