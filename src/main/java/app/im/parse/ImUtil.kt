/*
 * Sets up the IM SDK, logs the session user in and creates a live chat group for that user.
 * sdkInit runs only in the main process. It installs the shared userConfig, whose status listener
 * sends forced-offline and expired-signature events to showForceOfflineDialog. sdkLogin and
 * createGroup do nothing when SessionManager has no current user, and they report SDK results only
 * to the log.
 */
package app.im.parse

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.alteto.tomato.art.App
import com.alteto.tomato.art.base.BaseTabActivity
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.utils.CacheUtil
import app.session.SessionManager
import app.ui.base.ActivityStack
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.session.SessionWrapper

class ImUtil {

    companion object {
        val tag = "--imSDK--"

        /**
         * The value returned here is the app id that sdkInit passes to TIMSdkConfig.
         */
        private fun getAppId(): Int {
            return TEST_APP_ID
        }

        fun sdkInit(context: Context) {
            // Other processes of the app skip SDK setup entirely.
            if (SessionWrapper.isMainProcess(context)) {
                // 初始化IMSDK
                val config = TIMSdkConfig(getAppId())
                        .enableLogPrint(true)
                        .setLogLevel(3)
                        .setLogPath(CacheUtil.getCachePath() + "justfortest/")

                TIMManager.getInstance().init(context, config)
                // The shared userConfig is changed before it is handed to the manager at the end
                // of this block, so these settings apply to the config the SDK receives.
                userConfig.disableStorage()
                //消息已读回执
                userConfig.enableReadReceipt(true)
                val manager = TIMManager.getInstance()
                manager.setUserConfig(userConfig)
            }
        }

        fun sdkLogin(context: Context) {
            val user = SessionManager.getCurrentUser()
            if (user != null) {
                //登录IMSDK
                Handler().postDelayed({
                    TIMManager.getInstance().login(
                            user.uid,
                            user.sig,
                            object : TIMCallBack {
                                override fun onError(code: Int, desc: String) {
                                    Log.d(tag, "login failed. code: " + code + " errmsg: " + desc)
                                }

                                override fun onSuccess() {
                                    Log.d(tag, "login succ")
                                }
                            })
                }, 1200)
            }
        }


        /**
         * 强制下线消息弹出框结束界面操作及显示
         */
        fun showForceOfflineDialog(msg: String) {
            // The application instance is used as the context, so the toast does not depend on the
            // top activity, which onForceOffline may already have finished.
            val toast = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT)
            toast.show()
            App.instance.backToActivity(MainActivity.instance)
        }

        fun createGroup(context: Context) {
            val user = SessionManager.getCurrentUser()
            if (user != null) {
                //创建直播群组函数
                val param = TIMGroupManager.CreateGroupParam("AVChatRoom", "test_group")
                // The group id is the user's uid, which ties the group to the logged-in user. The
                // id the SDK returns is only logged.
                param.setGroupId(user.uid)
                TIMGroupManager.getInstance().createGroup(param, object : TIMValueCallBack<String> {
                    override fun onError(code: Int, desc: String) {
                        Log.d(tag, "create group failed. code: " + code + " errmsg: " + desc)
                    }

                    override fun onSuccess(s: String) {
                        Log.d(tag, "create group succ, groupId:" + s)
                    }
                })
            }
        }

        private const val TEST_APP_ID = 0

        private const val OFFICE_APP_ID = 0

        /**
         * This config is built when the companion object is initialised, which happens before any
         * of its functions run, so sdkInit always receives a config with the listener attached.
         */
        private var userConfig: TIMUserConfig = TIMUserConfig()
                .setUserStatusListener(object : TIMUserStatusListener {
                    override fun onForceOffline() {
                        val topActivity = ActivityStack.top()
                        // A BaseTabActivity on top, or an empty stack, is left open. Only other
                        // activities are finished before the dialog is shown. An expired signature
                        // below does not finish anything.
                        if (topActivity != null && topActivity !is BaseTabActivity) {
                            topActivity.finish()
                        }

                        showForceOfflineDialog("您的账号在其他地方登录,请重新登录")
                    }

                    override fun onUserSigExpired() {
                        showForceOfflineDialog("您的账号登录已过期,请重新登录")
                    }
                })
    }
}
