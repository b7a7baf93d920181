/*
 * Full-screen dialog that shows the treasure intro web page; tapping the close icon or the root
 * layout dismisses it.
 */
package find.digital.tip

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import app.webview.H5UrlHelper
import com.alteto.tomato.art.module.webView.WebViewLayout
import app.widget.FullScreenDialog
import com.ruffian.library.widget.RLinearLayout

class DigitalTipDialog(context: Context) : FullScreenDialog(context) {
    private var webViewLayout: WebViewLayout? = null
    override fun getLayoutId() = com.alteto.tomato.art.R.layout.include_digital_tip_dialog_layer

    override fun initView() {
        findViewById<ImageView>(R.id.mCloseIv).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.mRootView).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the dialog, then builds a WebViewLayout in the container for
     * H5UrlHelper.treasureIntroUrl. The dialog's context must be a BaseActivity or the cast
     * throws. Each call replaces the stored layout.
     */
    fun showDialog() {
        show()
        val url = H5UrlHelper.treasureIntroUrl
        val activity = mContext as BaseActivity
        val layout = findViewById<RLinearLayout>(R.id.mContainerLayout)
        webViewLayout = WebViewLayout(activity, layout, url)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
