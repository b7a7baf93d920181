/*
 * Opens a course pack's H5 detail page through the generic WebActivity, with the pack name as the
 * title.
 */
package com.alteto.tomato.art.module.course

import android.content.Context
import app.webview.H5UrlHelper
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity

/**
 * 课程包详情（H5 页面）
 */
class CoursePackWebDetailActivity : WebActivity() {

    companion object {
        fun start(ctx: Context, pack: CoursePack?) {
            // With no pack or no pid, nothing is opened. Otherwise the pid is appended to the
            // detail url as the "pid" parameter.
            val pid = pack?.pid ?: return
            val attr = WebAttr()
            attr.title = pack.name
            attr.url = H5UrlHelper.appendParam(H5UrlHelper.courseDetailUrl, "pid", pid)
            WebActivity.start(ctx, attr)
        }
    }
}
