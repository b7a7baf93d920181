/*
 * Fetches customer-service contact details from ShopApi and shows them: a title, a code image, a
 * WeChat ID and a button that copies that ID. onCreate sets the layout, installs a retry action on
 * the status view and then starts the first request. Each request hides the content, and the
 * callback either fills it through setViewInfo or switches the status view to an error state. The
 * user can retry from that error state.
 */
package com.alteto.tomato.art.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.shop.UserService
import com.alteto.tomato.art.widget.StatusView

import app.image.loadImage as loadImageTransformed
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.TextUtil

import app.types.Call

import org.jetbrains.anko.internals.AnkoInternals

class UserServiceActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            AnkoInternals.internalStartActivity(context, UserServiceActivity::class.java, emptyArray())
        }
    }

    private fun getServiceData() {
        // Resetting the status and hiding the container before every request means a retry never
        // shows stale content from a previous response.
        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
        findViewById<RelativeLayout>(R.id.mContainerView).visibility = View.GONE
        TomatoNetClient.create(ShopApi).getUserService().enqueue(object : NetCallback<UserService?>() {
            override fun onSuccess(userService: UserService?) {
                // Responses that arrive while the activity is finishing are ignored, so no views
                // are touched during teardown.
                if (!isFinishing) {
                    // A null body and a body with success false both show the service error, and
                    // the content stays hidden.
                    if (userService == null || !userService.success) {
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.SERVICE_ERROR)
                    } else {
                        setViewInfo(userService)
                    }
                }
            }

            // A transport failure shows the same error state as a rejected response.
            override fun onFailure(call: Call<UserService?>, t: Throwable) {
                if (!isFinishing) {
                    findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.SERVICE_ERROR)
                }
            }
        })
    }

    private fun initView() {
        // The status view's action button reruns the whole request, which starts by resetting the
        // views.
        findViewById<StatusView>(R.id.mStatusView).setActionClickListener(View.OnClickListener {
            getServiceData()
        })
    }

    override fun initTitleBar(): BaseTitleBar {
        val initTitleBar = super.initTitleBar()
        initTitleBar.centerTitle.text = "联系客服"
        initTitleBar.dividerVisibility(true)
        return initTitleBar
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.user_service_activity_layout)
        initView()
        getServiceData()
    }

    private fun setViewInfo(service: UserService?) {
        // A null service changes nothing, so the container stays hidden from the earlier reset.
        if (service != null) {
            findViewById<RelativeLayout>(R.id.mContainerView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTitleTv).text = service.title ?: ""
            // A missing picture URL is passed as an empty string, and the trailing nulls leave
            // every optional loading parameter unset.
            loadImageTransformed(this, findViewById<ImageView>(R.id.mCodeIv), service.pic ?: "", null, null, null, null, null)
            findViewById<TextView>(R.id.mWxCodeTv).text = "微信:  " + service.wechatCode
            findViewById<TextView>(R.id.mCopyTv).setOnClickListener(View.OnClickListener {
                // The code is read from the captured service object when the button is tapped, so
                // it matches what the label shows.
                TextUtil.copyToClipboard(service.wechatCode)
            })
        }
    }

    override fun getRefer(): String? = "user_service"

}
