/*
 * Lets the user delete their account. Tapping mWithDrawTv opens a confirmation MessageDialog, and
 * confirming calls UserApi's writeOff behind a loading dialog. A successful response closes this
 * screen and logs out through App.instance; any other outcome keeps the user here and shows a
 * toast.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.dialog.MessageDialog
import com.alteto.tomato.art.entity.content.BaseContent
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil
import kotlinx.android.synthetic.main.with_draw_user_activity.mWithDrawTv
import org.jetbrains.anko.startActivity
import app.types.Call as c

class WithDrawUserActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            (context).startActivity<WithDrawUserActivity>()

        }
    }

    /**
     * The confirmation dialog is closed before the loading dialog appears. The inner name dialog
     * shadows the outer one, so the callbacks below dismiss the loading dialog.
     */
    private fun clickWithDrawUser() {
        val dialog = MessageDialog(this)
        dialog.setMessage("账号注销后无法恢复，请谨慎操作，确认注销吗？")
        dialog.setPositiveListener("确定", View.OnClickListener {
            dialog.dismissDialog()
            val dialog = DialogUtil.showLoadingDialog(this, "正在注销账号...")
            TomatoNetClient.create(UserApi).writeOff().enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(content: BaseContent?) {
                    // Both callbacks return early once the activity is finishing, so the dialog
                    // and the toast are not touched.
                    if (isFinishing) return
                    dialog.dismiss()
                    if (content?.success == true) {

                        // finish runs before logout, and both use this activity as their context.
                        this@WithDrawUserActivity.finish()
                        //退出登录
                        App.instance.logout(this@WithDrawUserActivity)

                    } else {
                        // Shows the server's message when there is one, otherwise a fixed failure
                        // text; a null content also ends up here.
                        Toast.makeText(this@WithDrawUserActivity, content?.msg ?: "注销账户失败", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: c<BaseContent>, t: Throwable) {
                    if (isFinishing) return
                    dialog.dismiss()
                    Toast.makeText(this@WithDrawUserActivity, "注销账户失败", Toast.LENGTH_SHORT).show()
                }
            })

        })
        // Cancel only closes the dialog, and no request is made.
        dialog.setCancelListener("取消", View.OnClickListener { dialog.dismissDialog() })
        dialog.showDialog()
    }

    override fun getRefer(): String? {
        // The refer tag is the class's simple name.
        return WithDrawUserActivity::class.java.simpleName
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.setText("注销账户")
        titleBar.dividerVisibility(true)
        return titleBar
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.with_draw_user_activity)
        mWithDrawTv.setOnClickListener {
            clickWithDrawUser()
        }
    }
}
