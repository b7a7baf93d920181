/*
 * Extends BaseContent with one isGrabSuccess flag, which is false unless set.
 */
package com.alteto.tomato.art.entity.live;

import com.alteto.tomato.art.entity.content.BaseContent;

public class LivePackContent extends BaseContent {

    public boolean isGrabSuccess;
}
