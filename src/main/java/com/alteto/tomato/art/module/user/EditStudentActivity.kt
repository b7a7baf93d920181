/*
 * Edits an existing student. The student comes from the extra, and the close button leaves the
 * page. A successful reply saves the returned student list and tells listeners through the
 * event_student event.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import app.session.SessionManager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.session.CallbackHelper
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import org.jetbrains.anko.toast

/** 编辑学员：修改资料或删除学员。 */
class EditStudentActivity : AbsStudentActivity() {

    override fun getRefer(): String? = "edit_stu"

    override fun initExtras() {
        // A missing extra gives a blank Student.
        student = intent?.getSerializableExtra(EXTRA_STUDENT) as? Student ?: Student()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageUI.titleTv?.textResource = R.string.user_edit_student
        // 关闭
        layoutBar.ivReturn.setOnClickListener { onBackPressed() }
    }

    override fun onApiSuccess(content: UserContent?) {
        // A failed or null reply only shows the server message, or empty text, and the page stays
        // open.
        if (content != null && content.success) {
            // A null list is saved as an empty one.
            SessionManager.saveStudentOrder(content.students ?: emptyList())
            CallbackHelper.dispatchEvent("event_student")
            // 回答的学员里没有了这个学员：是删除
            toast(if (content.students.orEmpty().any { it.suid == student.suid }) R.string.user_toast_save_student_success
                else R.string.user_toast_delete_student_success)
            finish()
        } else {
            toast(content?.msg ?: "")
        }
    }

    companion object {
        private const val EXTRA_STUDENT = "extra_student"

        fun start(ctx: Context, student: Student) {
            ctx.startActivity<EditStudentActivity>(EXTRA_STUDENT to student)
        }
    }
}
