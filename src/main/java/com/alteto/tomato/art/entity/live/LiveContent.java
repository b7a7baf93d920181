/*
 * Extends BaseContent with a Live, a CourseWorks, two boolean flags and an imName string, all
 * public fields set directly.
 */
package com.alteto.tomato.art.entity.live;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.course.CourseWorks;

public class LiveContent extends BaseContent {

    public Live live;
    public CourseWorks works;

    public boolean talkAble;
    public boolean isHelper;
    public String imName;
}
