/*
 * Defines a network callback for BaseContent requests that ignores both outcomes, so any result or
 * error is silently dropped.
 */
package com.alteto.tomato.art.module.course.player

import com.alteto.tomato.art.entity.content.BaseContent
import app.net.NetCallback
import app.types.Call

class EmptySmallCourseCallback : NetCallback<BaseContent>() {
    override fun onSuccess(content: BaseContent?) {
    }

    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
    }
}
