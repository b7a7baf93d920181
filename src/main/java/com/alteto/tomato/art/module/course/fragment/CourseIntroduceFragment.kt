/*
 * Shows a course pack's introduction as a web page inside the fragment's NestedScrollView.
 * initView takes the pack from the hosting CoursePackDetailActivity and builds the page address
 * from H5UrlHelper.courseIntroUrl and the pack's pid. It then hands that address to a
 * WebViewLayout. The pause, resume and detach callbacks pass through to that layout's onPause2,
 * onResume2 and onDestroy2.
 */
package com.alteto.tomato.art.module.course.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.alteto.tomato.art.R
import app.webview.H5UrlHelper
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.course.CoursePackDetailActivity
import com.alteto.tomato.art.module.webView.WebViewLayout

/**
 * 训练营的介绍页面
 */
class CourseIntroduceFragment : BaseFragment() {

    /**
     * Stays null until initView runs, so the lifecycle callbacks use safe calls and do nothing
     * before then.
     */
    private var webViewLayout: WebViewLayout? = null //webview

    private var webUrl: String? = null //webview的地址

    companion object {
        fun newInstance(): CourseIntroduceFragment {
            return CourseIntroduceFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_pack_introduce_fragment
    }

    override fun initData() {}

    override fun initView() {
        // The cast throws if any other activity hosts this fragment.
        val pack = (mActivity as CoursePackDetailActivity).getCoursePack()

        // A missing pack or pid sends an empty pid value.
        webUrl = H5UrlHelper.appendParam(H5UrlHelper.courseIntroUrl, "pid", (pack?.pid ?: "").toString());

        //加载介绍
        webViewLayout = WebViewLayout(this, mRootView.findViewById<NestedScrollView>(R.id.mWebRootView), webUrl);
    }


    override fun onDetach() {
        webViewLayout?.onDestroy2()
        super.onDetach()
    }

    override fun onPause() {
        webViewLayout?.onPause2()
        super.onPause()
    }

    override fun onResume() {
        webViewLayout?.onResume2()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
