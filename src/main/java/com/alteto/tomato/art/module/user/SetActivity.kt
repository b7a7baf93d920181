/*
 * Runs the user settings screen, whose internal click handlers are reachable from the rest of the
 * module. Most handlers only navigate: they open WebActivity with a WebAttr carrying a title and
 * URL, or start another activity. Cache clearing runs on a background thread, then returns to the
 * UI thread to show a toast, dismiss the progress dialog and refresh pageUI. Logout asks for
 * confirmation, sends a logout request and quits the app. onCreate must run before anything uses
 * pageUI, because it is lateinit and assigned there.
 */
package com.alteto.tomato.art.module.user

import org.jetbrains.anko.indeterminateProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.share.entity.Share
import com.alteto.tomato.art.utils.CacheUtil
import app.webview.H5UrlHelper
import app.net.NetCallback
import app.net.ApiFactory
import app.poster.ShareDialog
import app.util.ResourceUtil
import app.update.AppUpdate
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import app.types.Call

class SetActivity : BaseActivity() {

    internal fun clickAddressManager() {
        val webAttr = WebAttr()
        webAttr.title = ResourceUtil.getString(this, R.string.user_set_option_address)
        webAttr.url = H5UrlHelper.addressUrl
        WebActivity.start(this, webAttr)
    }

    internal fun clickCheckUpdate() {
        //检查更新
        AppUpdate.checkUpdate(this, false)
    }

    internal fun clickClearCache() {
        // The dialog cannot be cancelled and is shown at once, so the user cannot dismiss it while
        // the cache is being cleared.
        val dialog = indeterminateProgressDialog(ResourceUtil.getString(this, R.string.user_set_cache_clearing), "") {
            setCancelable(false)
            show()
        }
        doAsync {
            CacheUtil.clearCache()
            runOnUiThread {
                // isDestroyed exists only from API 17, so older devices check isFinishing alone.
                // This local value shadows the activity's own isFinishing property in the check
                // below.
                val isFinishing = if (Build.VERSION.SDK_INT >= 17)
                    isDestroyed || isFinishing
                else
                    isFinishing

                // The toast appears even if the activity is finishing or destroyed, because it is
                // shown before the state check.
                Toast.makeText(this@SetActivity, R.string.user_set_cache_clear_success, Toast.LENGTH_SHORT).apply {
                    show()
                }
                // Both the dialog and pageUI are touched only while the activity is alive and the
                // dialog is still visible, so a destroyed screen's window is left alone.
                if (!isFinishing && dialog.isShowing) {
                    // 能够调用此方法，说明已经执行过 onCreate()，所以此方法里的 pageUI 一定已经初始化
                    dialog.dismiss()
                    pageUI.refresh()
                }
            }
        }
    }

    internal fun clickFeedback() {
        FeedbackActivity.start(this)
    }

    internal fun clickLogout() {
        alert("确定要退出登录吗？") {
            negativeButton(ResourceUtil.getString(this@SetActivity, R.string.cancel)) {}
            positiveButton(ResourceUtil.getString(this@SetActivity, R.string.sure)) {
                // The call is only enqueued, and both callbacks are empty, so success and failure
                // are handled the same way.
                ApiFactory.get(UserApi).logOut().enqueue(object : NetCallback<BaseContent>() {

                    override fun onSuccess(content: BaseContent?) {
                        //无需操作
                    }

                    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                    }
                })
                // The app quits right after the request is enqueued, without waiting for the
                // server's response.
                App.instance.quitApp(this@SetActivity)
            }
        }.show()
    }

    internal fun clickPrivateProtocol() {
        val webAttr = WebAttr()
        webAttr.url = H5UrlHelper.privacyUrl
        webAttr.title = ResourceUtil.getString(this, R.string.login_user_private_agreement)
        WebActivity.start(this, webAttr)
    }

    internal fun clickShareApp() {
        val share = Share(
            title = ResourceUtil.getString(this, R.string.share_app_title),
            content = ResourceUtil.getString(this, R.string.share_app_text),
            contentUrl = H5UrlHelper.downloadUrl
        )
        // This tags the share with this screen's getRefer value, "user_setting".
        share.refer = getRefer()
        ShareDialog(this@SetActivity).setShare(share)
            .show()
    }

    internal fun clickUserProtocol() {
        val webAttr = WebAttr()
        webAttr.url = H5UrlHelper.agreementUrl
        webAttr.title = ResourceUtil.getString(this, R.string.login_user_agreement)
        WebActivity.start(this, webAttr)
    }

    internal fun clickWithDrawUser() {
        WithDrawUserActivity.start(this)
    }

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        centerTitle.textResource = R.string.set
    }


    override fun getRefer(): String? = "user_setting"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageUI is assigned before setContentView and refresh use it. Any access to pageUI before
        // this line throws UninitializedPropertyAccessException.
        pageUI = SetActivityUI()
        pageUI.setContentView(this)
        pageUI.refresh()
    }

    /**
     * 成员变量延后初始化，一般都是在 onCreate() 里才初始化
     */
    private lateinit var pageUI: SetActivityUI

    companion object {

        fun start(ctx: Context) {
            // Anko starts the activity with no extras, so the screen needs no input from the
            // caller.
            ctx.startActivity<SetActivity>()
        }
    }
}
