/*
 * Fragment that shows one web page inside a WebContainer built on a plain FrameLayout root. The
 * URL comes from newInstance, and pause, resume and detach are passed on to the container.
 */
package app.module.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.BaseFragment

class WebFragment : BaseFragment() {
    private var url:String? = null
    private lateinit var webViewLayout: WebContainer
    private lateinit var rootLayout: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field set by newInstance wins; after recreation it is null, so the argument bundle
        // supplies the URL, and with neither, onCreate throws.
        val url = this.url ?: arguments?.getString(BundleKey)
        ?: throw NullPointerException("url不能为空！")
        this.url=url

    }

    companion object {
        private const val BundleKey = "extra_param"
        fun newInstance(url: String): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(BundleKey, url)
            fragment.arguments = bundle
            fragment.url = url
            return fragment
        }
    }

    /**
     * webViewLayout is lateinit, so the lifecycle hooks below throw if they run before onInitViews
     * assigns it.
     */
    override fun onDetach() {
        webViewLayout.onDestroy2()
        super.onDetach()
    }

    override fun onPause() {
        webViewLayout.onPause2()
        super.onPause()
    }

    override fun onResume() {
        webViewLayout.onResume2()
        super.onResume()
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.rootLayout = FrameLayout(ctx2)
        return rootLayout
    }

    override fun onInitViews(view: View) {
        // Relies on rootLayout already being created by onCreateRootView.
        webViewLayout = WebContainer(this, rootLayout, url)
    }

    override fun onFragmentFirstVisible() {
    }
}
