/*
 * Runs a phone-number and SMS-code login screen. onCreate reads the saved protocol-agreement flag
 * and either starts an update check or shows the protocol dialog, whose dismissal decides whether
 * the screen stays open. The text watchers keep the login button enabled only while both fields
 * pass validation. getSafeCode requests a code and starts a countdown on codeRunnable through
 * TaskUtil; login submits the code and hands a returned user to handleUser, which routes to the
 * main or add-student screen. leftTime is shared by startCountDown, codeRunnable and endCountDown,
 * and onDestroy cancels any pending tick.
 */
package com.alteto.tomato.art.module.login

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.AppManager
import app.platform.util.NetworkUtils
import app.platform.util.TaskUtil
import app.session.SessionManager
import app.common.update.AppUpdateImpl
import app.statusbar.ImmerseStatusBar
import app.util.ResourceUtil
import app.util.isPhone
import app.webview.H5UrlHelper

import com.alteto.library.common.utils.Preference
import com.alteto.module.zenbeza.utils.NotchUtil
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.push.PushMessage
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.module.user.AddStudentActivity
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.PrivateProtocolDialog
import com.alteto.tomato.database.entry.User
import com.alteto.tomato.session.CallbackHelper

import kotlinx.android.synthetic.main.login_activity_layer.*

import me.jessyan.autosize.AutoSizeCompat

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource

import app.types.Call

/**
 * 登录页面
 */

class LoginActivity : BaseActivity() {

    override var needTitleBar = false

    /**
     * Created on the first showProtocolDialog call and reused on later calls.
     */
    private var privateDialog: PrivateProtocolDialog? = null

    /**
     * Read from the "extra_data" extra in onCreate and passed on to MainActivity by handleUser;
     * null when no message was supplied.
     */
    private var pushMessage: PushMessage? = null

    companion object {
        /**
         * Resend countdown length in seconds. codeRunnable ticks once per 1000 ms, so this is also
         * the number of visible label updates.
         */
        const val COUNT_DOWN_SECONDS = 60

        /**
         * Puts checkUpdate under "param_need_check_update" and message under "extra_data".
         * onCreate reads the message here, while the whole intent is passed to
         * AppUpdateImpl.checkUpdate.
         */
        fun launch(ctx: Context, checkUpdate: Boolean = false, message: PushMessage? = null) =
            ctx.startActivity<LoginActivity>("param_need_check_update" to checkUpdate, "extra_data" to message)
    }

    //用于计时
    private var leftTime = COUNT_DOWN_SECONDS

    /**
     * Lazy so the Runnable can refer to itself and repost the same instance. Each run shows
     * leftTime and then decrements it. Starting from 60, the label reads 60, 59 … 1 a second
     * apart, and the run that sees 0 calls endCountDown.
     */
    private val codeRunnable: Runnable by lazy {
        Runnable {
            if (leftTime > 0) {
                mCodeGetTv?.text = "重新获取(" + leftTime + ")"
                // Reposting this same instance is what lets TaskUtil.removeCallbacks(codeRunnable)
                // in endCountDown and onDestroy cancel the chain.
                codeRunnable.apply {
                    TaskUtil.postDelayed(this, 1000)
                }
                // Decrements after scheduling; the next run, one second later, sees the new value.
                leftTime--
            } else {
                endCountDown()
            }
        }
    }


    override fun getRefer(): String? = "login"

    override fun isSupportSwipeBack(): Boolean = false

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    /**
     * Runs AutoSize's global density conversion on every access before returning the base
     * Resources, so each lookup from this activity sees the adjusted density.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemWindow(false)
        setContentView(R.layout.login_activity_layer)
        // intent is null-safe here, so pushMessage stays null when there is no intent or no extra.
        pushMessage = intent?.getParcelableExtra("extra_data")
        initView()
        registerListener()
        NotchUtil.getNotchParams(this)

        // Delegated read of the "sp_has_agree_protocol" preference, defaulting to false until an
        // agreement has been stored.
        val hasAgreeProtocol by Preference("sp_has_agree_protocol", false)
        if (hasAgreeProtocol) {
            AppUpdateImpl.checkUpdate(intent, this, true)
        } else {
            // Without agreement, the update check is deferred to the dialog's dismiss listener.
            showProtocolDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending countdown tick so it does not update views after the activity is
        // destroyed.
        TaskUtil.removeCallbacks(codeRunnable)
    }


    private fun initView() {
        // LinkMovementMethod is required for the ClickableSpans set by protocolText to receive
        // taps.
        mProTv.movementMethod = LinkMovementMethod.getInstance()
        mProTv.text = protocolText()
        // Both fields start empty, so this leaves the login button disabled and dimmed.
        updateLoginStatus()
        mProCb.isChecked = false
    }

    /**
     * Both spans draw in light blue with no underline; only the click target differs.
     */
    private fun protocolText(): SpannableStringBuilder {
        val str = "了解并愿意遵守" + "《彩虹小画家用户协议》" + " 及 " + "《隐私政策协议》"
        val result = SpannableStringBuilder(str)
        // Span bounds come from indexOf on the same literal, so the sentence and the literal must
        // be changed together.
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickUserProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(this@LoginActivity, R.color.light_blue)
                ds.isUnderlineText = false
            }
        },
                str.indexOf("《彩虹小画家用户协议》"),
                str.indexOf("《彩虹小画家用户协议》") + "《彩虹小画家用户协议》".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickPrivateProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.getColor(this@LoginActivity, R.color.light_blue)
                ds.isUnderlineText = false
            }
        },
                str.indexOf("《隐私政策协议》"),
                str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return result
    }


    private fun registerListener() {

        mLoginTv.setOnClickListener { login() }

        mCodeGetTv.setOnClickListener { getSafeCode() }

        //关闭
        mCloseIv.setOnClickListener { finish() }

        // After each edit, the button state is re-evaluated and the field turns bold once it is
        // non-empty.
        mPhoneEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLoginStatus()
                if (s?.toString().isNullOrEmpty()) {
                    mPhoneEdt.typeface = Typeface.DEFAULT
                } else {
                    mPhoneEdt.typeface = Typeface.DEFAULT_BOLD
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mCodeEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLoginStatus()
                if (s?.toString().isNullOrEmpty()) {
                    mCodeEdt.typeface = Typeface.DEFAULT
                } else {
                    mCodeEdt.typeface = Typeface.DEFAULT_BOLD
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Validates again with toasts, then disables the button for the request to block repeat
     * submissions; both callbacks re-enable it.
     */
    private fun login() {
        val phone = getAndCheckPhone(true)
        if (phone.isNullOrEmpty()) {
            return
        }
        val code = getAndCheckCode(true)
        if (code.isNullOrEmpty()) {
            return
        }

        mLoginTv?.isEnabled = false
        val userApi = TomatoNetClient.createApi<UserApi.Interface>(UserApi)
        userApi.submitVerificationCode(phone, code).enqueue(object : NetCallback<UserContent>() {
            override fun onSuccess(data: UserContent?) {
                mLoginTv?.isEnabled = true
                // Success needs both the flag and a non-null user. Anything else shows the server
                // msg, or the default failure string when msg is null or empty.
                if (data?.success == true && data.user != null) {
                    endCountDown()
                    handleUser(data.user!!)

                } else {
                    val msg = data?.msg
                    // 登陆失败
                    if (msg.isNullOrEmpty()) {
                        Toast.makeText(this@LoginActivity, R.string.login_toast_fail, LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@LoginActivity, msg, LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<UserContent>, throwable: Throwable) {
                mLoginTv?.isEnabled = true
                // Connectivity decides the message: a reachable network means a service error,
                // otherwise a network error.
                if (NetworkUtils.isNetworkConnected(this@LoginActivity)) {
                    Toast.makeText(this@LoginActivity, R.string.service_error, LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@LoginActivity, R.string.network_error, LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Order matters: the session is updated and "event_user" dispatched before hasStudents is
     * checked, so the check sees the new user. finish then removes the login screen from the back
     * stack.
     */
    private fun handleUser(user: User) {
        Toast.makeText(this, R.string.login_toast_success, LENGTH_SHORT).show()
        SessionManager.updateUser(user)
        CallbackHelper.dispatchEvent("event_user")
        // 还没有学生->添加学生页
        if (SessionManager.hasStudents()) {
            MainActivity.startMainActivity(this, isToUpdate = true, message = pushMessage)
        } else {
            AddStudentActivity.start(this, true)
        }
        finish()
    }

    // 获取验证码
    private fun getSafeCode() {
        val phone = getAndCheckPhone(true)
        if (phone.isNullOrEmpty()) {
            return
        }
        // Disabled while the request is in flight so repeated taps do not send several code
        // requests.
        mCodeGetTv?.isEnabled = false

        val userApi = TomatoNetClient.createApi<UserApi.Interface>(UserApi)
        userApi.getVerificationCode(phone).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(data: BaseContent?) {
                // Re-enabled on any response; on success startCountDown disables it again
                // immediately.
                mCodeGetTv?.isEnabled = true
                if (data?.success == true) {
                    // 获取验证码成功
                    startCountDown()
                } else {
                    // 获取验证码失败
                    val msg = data?.msg ?: ResourceUtil.getString(this@LoginActivity, R.string.login_toast_get_code_fail)
                    Toast.makeText(this@LoginActivity, msg, LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BaseContent>, throwable: Throwable) {
                mCodeGetTv?.isEnabled = true
                if (NetworkUtils.isNetworkConnected(this@LoginActivity)) {
                    Toast.makeText(this@LoginActivity, R.string.service_error, LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@LoginActivity, R.string.network_error, LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Returns the trimmed phone number, or null when it is empty or fails isPhone. The toast flag
     * lets updateLoginStatus validate silently.
     */
    private fun getAndCheckPhone(toast: Boolean): String? {
        val phone = mPhoneEdt?.text?.trim().toString()
        if (phone.isEmpty()) {
            // 提示手机号码不能为空
            if (toast) Toast.makeText(this, R.string.login_toast_phone_null, LENGTH_SHORT).show()
            return null
        }
        if (!phone.isPhone()) {
            // 提示手机格式不正确
            if (toast) Toast.makeText(this, R.string.login_toast_phone_format_error, LENGTH_SHORT).show()
            return null
        }
        return phone
    }

    /**
     * Only emptiness is checked; code length and format are left to the server.
     */
    private fun getAndCheckCode(toast: Boolean): String? {
        val code = mCodeEdt?.text?.trim().toString()
        if (code.isEmpty()) {
            // 提示验证码不能为空
            if (toast) Toast.makeText(this, R.string.login_toast_code_null, LENGTH_SHORT).show()
            return null
        }
        return code
    }


    /**
     * Called from initView and both text watchers. The button is enabled at full opacity only when
     * both values are non-null; otherwise it is disabled at 0.36 alpha.
     */
    private fun updateLoginStatus() {
        val phone = getAndCheckPhone(false)
        val code = getAndCheckCode(false)
        if (phone.isNullOrEmpty() || code.isNullOrEmpty()) {
            mLoginTv.isEnabled = false
            mLoginTv.alpha = 0.36f
        } else {
            mLoginTv.isEnabled = true
            mLoginTv.alpha = 1f
        }
    }

    /**
     * Opens WebActivity with the agreement URL from H5UrlHelper and a localized title.
     */
    private fun clickUserProtocol() {
        val webAttr = WebAttr()
        webAttr.url = H5UrlHelper.agreementUrl
        webAttr.title = ResourceUtil.getString(this, R.string.login_user_agreement)
        WebActivity.start(this@LoginActivity, webAttr)
    }

    /**
     * Same as clickUserProtocol, but with the privacy URL and title.
     */
    private fun clickPrivateProtocol() {
        val webAttr = WebAttr()
        webAttr.url = H5UrlHelper.privacyUrl
        webAttr.title = ResourceUtil.getString(this, R.string.login_user_private_agreement)
        WebActivity.start(this@LoginActivity, webAttr)
    }

    /**
     * The dialog instance is reused, and the dismiss listener is set again after each showDialog
     * call.
     */
    private fun showProtocolDialog() {
        if (privateDialog == null) {
            privateDialog = PrivateProtocolDialog(this)
        }
        privateDialog?.showDialog()
        privateDialog?.setOnDismissListener {
            // The flag is read again at dismissal, so its stored value at that moment decides the
            // outcome. With agreement, the session is cleared, every other activity is finished
            // and the update check runs; without it, the login screen closes.
            val hasAgreeProtocol by Preference("sp_has_agree_protocol", false)
            if (hasAgreeProtocol) {
                App.instance.clearSession()
                AppManager.finishAllExcept(this)
                AppUpdateImpl.checkUpdate(intent, this, true)
            } else {
                finish()
            }
        }
    }

    /**
     * Resets to 60 and removes any pending tick before posting, so two countdown chains never run
     * at once. A zero delay shows the first label right away.
     */
    private fun startCountDown() {
        mCodeGetTv?.isEnabled = false
        showEnableCodeView(false)
        leftTime = COUNT_DOWN_SECONDS
        TaskUtil.removeCallbacks(codeRunnable)
        TaskUtil.postDelayed(codeRunnable, 0)
    }

    /**
     * Called when the countdown reaches 0 and on successful login. It restores the label and
     * orange style and cancels any pending tick.
     */
    private fun endCountDown() {
        mCodeGetTv?.isEnabled = true
        showEnableCodeView(true)
        mCodeGetTv?.textResource = R.string.verification_code
        TaskUtil.removeCallbacks(codeRunnable)
    }

    /**
     * Only true selects the orange style; false or null selects grey.
     */
    private fun showEnableCodeView(enable: Boolean? = true) {
        if (enable == true) {
            mCodeGetTv.setTextColor(ResourceUtil.getColor(this@LoginActivity, R.color.orange))
            mCodeGetTv.backgroundResource = R.drawable.bg_corner_stoken_orange_5
        } else {
            mCodeGetTv.setTextColor(ResourceUtil.getColor(this@LoginActivity, R.color.color_99))
            mCodeGetTv.backgroundResource = R.drawable.bg_corner_stoken_color_cc_5
        }
    }
}
