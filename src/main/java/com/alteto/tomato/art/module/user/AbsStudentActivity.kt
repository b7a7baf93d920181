/*
 * Base for the add and edit student pages. It builds the page from StudentActivityUI, lets the
 * user set gender, name and birthday, and sends the student to the server. The subclass must set
 * student in initExtras, which onCreate calls before the UI is built. Submitting and deleting both
 * go through request, which disables the submit button while the call runs and passes a successful
 * reply to onApiSuccess.
 */
package com.alteto.tomato.art.module.user

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.ImageButton
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.config.Gender
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.database.entry.Student
import org.jetbrains.anko.alert
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.toast
import java.util.Calendar
import java.util.Locale

/**
 * 学员资料页的基类（添加学员、编辑学员）：头像、性别、姓名、生日；提交时保存到服务器（user/addStudent.json），
 * 编辑页还可删除学员（user/deleteStudent.json）。子类给出学员（[initExtras]）并处理服务器的回答（[onApiSuccess]）。
 */
abstract class AbsStudentActivity : BaseActivity() {

    /** 页面顶部的栏：返回（关闭）按钮 */
    class LayoutBar(val ivReturn: ImageButton)

    protected lateinit var pageUI: StudentActivityUI
    lateinit var layoutBar: LayoutBar
        private set

    /** 正在编辑的学员 */
    lateinit var student: Student

    /** 是否是登录后的最后一步（没有学员时必须添加） */
    var isLast = false

    abstract fun initExtras()

    abstract fun onApiSuccess(content: UserContent?)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitleBarEnable(false)
        super.onCreate(savedInstanceState)
        // student is lateinit, so if initExtras leaves it unset, setStudent below throws
        // UninitializedPropertyAccessException.
        initExtras()
        pageUI = StudentActivityUI()
        pageUI.setContentView(this)
        // Subclasses attach the close action to this bar after super.onCreate returns.
        layoutBar = LayoutBar(pageUI.backBtn)
        pageUI.setStudent(student)
        pageUI.showStudentCode(student)
    }

    internal fun back() {
        onBackPressed()
    }

    internal fun selectGender(gender: Gender) {
        // The sex is stored as the gender's chString, and the avatar is redrawn from the updated
        // student.
        student.sex = gender.chString
        pageUI.updateGender(gender)
        pageUI.updateAvatar(student)
    }

    /** 选择生日 */
    internal fun next() {
        val calendar = Calendar.getInstance()
        // The picker opens five years before today. Its month is zero-based, hence month + 1, and
        // %02d pads, so month index 2 with day 9 is written as -03-09.
        DatePickerDialog(this, { _, year, month, day ->
            student.birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)
            pageUI.birthdayTv?.text = student.birthday
        }, calendar.get(Calendar.YEAR) - 5, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** 提交学员资料 */
    internal fun skip() {
        val name = pageUI.nameEt?.text?.toString()?.trim()
        when {
            // Checks run in the order sex, name, birthday, and only the first missing one is
            // reported.
            student.sex.isNullOrEmpty() -> toast(R.string.user_toast_select_gender)
            name.isNullOrEmpty() -> toast(R.string.user_hint_edit_student_name)
            student.birthday.isNullOrEmpty() -> toast(R.string.user_hint_edit_student_birthday)
            else -> {
                student.name = name
                // An empty suid is sent as null and then dropped along with the other null fields,
                // so the request for a new student carries no suid key.
                val body = mapOf("suid" to student.suid.ifEmpty { null }, "name" to name,
                        "sex" to student.sex, "birthday" to student.birthday, "avatar" to student.avatar).filterValues { it != null }
                request(TomatoNetClient.create(UserApi).addStudent(body))
            }
        }
    }

    /** 删除学员（编辑页） */
    internal fun save() {
        alert(R.string.user_toast_delete_student) {
            negativeButton(R.string.cancel, AbsStudentActivityDeleteDialogClosure1x1)
            positiveButton(R.string.sure) {
                request(TomatoNetClient.create(UserApi).deleteStudent(mapOf("suid" to student.suid)))
            }
        }.show()
    }

    private fun request(call: Call<UserContent>) {
        // The button is re-enabled on both outcomes unless the page is finishing; a delete also
        // disables it.
        pageUI.submitBtn?.isEnabled = false
        call.enqueue(object : NetCallback<UserContent>() {
            override fun onSuccess(content: UserContent?) {
                if (isFinishing) return
                pageUI.submitBtn?.isEnabled = true
                onApiSuccess(content)
            }

            override fun onFailure(call: Call<UserContent>, t: Throwable) {
                if (isFinishing) return
                pageUI.submitBtn?.isEnabled = true
                // A failed delete shows this same failure text.
                toast(R.string.user_toast_add_student_fail)
            }
        })
    }
}
