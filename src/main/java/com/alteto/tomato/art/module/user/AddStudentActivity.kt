/*
 * Adds a new student on top of AbsStudentActivity, which supplies the layout bar, the `isLast`
 * flag and the API result callback. `initExtras` begins with an empty `Student` and reads from the
 * intent whether the screen came from login. That flag decides both what Back does and where a
 * successful add leads. On success the returned students are saved as the student order, the
 * `event_student` event is dispatched, and MainActivity is started when `isLast` is set, before
 * the screen finishes.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import app.common.update.AppUpdateImpl
import app.session.SessionManager
import app.util.ResourceUtil
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.session.CallbackHelper
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class AddStudentActivity : AbsStudentActivity() {

    override fun getRefer(): String? = "add_stu"

    override fun initExtras() {
        student = Student()
        // Keeps the current `isLast` value when the intent or the extra is missing.
        isLast = intent?.getBooleanExtra(extraFromLogin, isLast) ?: isLast
    }

    override fun onBackPressed() {
        // When `isLast` is set, Back asks for confirmation before calling `App.instance.exit`.
        if (isLast) {
            showQuitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 检查更新
        AppUpdateImpl.checkUpdate(intent, this, true)

        // 返回
        layoutBar.ivReturn.setOnClickListener { onBackPressed() }
    }

    private fun showQuitDialog() {
        alert(R.string.user_toast_giveup_add_student) {
            negativeButton(ResourceUtil.getString(this@AddStudentActivity, R.string.cancel)) {}
            positiveButton(ResourceUtil.getString(this@AddStudentActivity, R.string.sure)) { App.instance.exit(this@AddStudentActivity) }
        }.show()
    }

    override fun onApiSuccess(content: UserContent?) {
        // All three checks must pass; otherwise the server `msg` is shown, or the default failure
        // toast when `msg` is null or empty.
        if (content != null && content.success && !content.students.isNullOrEmpty()) {
            handleResult(content.students!!)
        } else {
            if (content?.msg.isNullOrEmpty()) toast(R.string.user_toast_add_student_fail) else toast(content?.msg!!)
        }
    }

    private fun handleResult(list: List<Student>) {
        App.instance.toast(R.string.user_toast_add_student_success)
        SessionManager.saveStudentOrder(list.toMutableList())
        CallbackHelper.dispatchEvent("event_student")
        if (isLast) {
            MainActivity.startMainActivity(this)
        }
        finish()
    }

    companion object {
        const val extraFromLogin = "extra_from_login"

        fun start(ctx: Context, fromLogin: Boolean = false, needCheckUpdate: Boolean = false) {
            // Both flags travel as intent extras, and onCreate hands the intent to
            // `AppUpdateImpl.checkUpdate`.
            ctx.startActivity<AddStudentActivity>(extraFromLogin to fromLogin,
                    "param_need_check_update" to needCheckUpdate)
        }
    }
}
