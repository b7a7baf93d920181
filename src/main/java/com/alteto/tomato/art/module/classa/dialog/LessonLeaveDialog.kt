/*
 * Dialog that asks for a reason and submits a leave request for one lesson. init builds the layout
 * in code: a header with the lesson name and formatted time, the reason field, and cancel and
 * submit buttons. submit sends schoolId, lessonId and the typed reason through ClassApi.leave
 * while a progress dialog shows. A success response toasts, broadcasts ACTION_LESSON_LEAVE_CHANGE
 * and closes the dialog. A failed or errored call toasts and leaves the dialog open with the
 * reason still typed.
 */
package com.alteto.tomato.art.module.classa.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.net.NetCallback
import app.net.service
import app.types.Call
import app.util2.LessonUtil
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.classa.ClassApi
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * 为一节待上的课请假：填写原因后提交，成功后通知课表刷新（广播 [ACTION_LESSON_LEAVE_CHANGE]）。
 */
class LessonLeaveDialog(context: Context, private val lesson: Lesson) : Dialog(context) {

    /**
     * Created as a property initializer before init runs, so init can add it to the layout and
     * submit can read it later.
     */
    val reasonEdit = EditText(context).apply { hint = "请输入请假原因" }

    init {
        setTitle("请假")
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = context.dip(20)
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = "${lesson.lessonName ?: ""} ${LessonUtil.formatLessonTime(context, lesson)}"
            })
            addView(reasonEdit)
            addView(LinearLayout(context).apply {
                gravity = Gravity.END
                addView(Button(context).apply { text = "取消"; setOnClickListener { dismiss() } })
                addView(Button(context).apply { text = "提交"; setOnClickListener { submit() } })
            })
        })
    }

    private fun submit() {
        val params = HashMap<String, String>()
        params["schoolId"] = lesson.schoolId ?: ""
        params["lessonId"] = lesson.id ?: ""
        // The reason is sent exactly as typed; an empty field sends an empty string, and nothing
        // here checks it.
        params["reason"] = reasonEdit.text.toString()
        val progress = context.indeterminateProgressDialog("正在提交...", init = LessonLeaveDialogSubmitDialogClosure.instance)
        ClassApi.service().leave(params).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                progress.dismiss()
                // A null body or a false success flag is treated as failure, and the server's msg
                // wins over the fixed text.
                if (content != null && content.success) {
                    Toast.makeText(context, content.msg ?: "请假成功", Toast.LENGTH_SHORT).show()
                    // The same action is sent by LessonCancelLeaveDialog, so listeners refresh
                    // after either change.
                    context.sendBroadcast(Intent(ACTION_LESSON_LEAVE_CHANGE))
                    dismiss()
                } else {
                    Toast.makeText(context, content?.msg ?: "请假失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

            // The progress dialog closes first, then a fixed failure message shows.
            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                progress.dismiss()
                Toast.makeText(context, "请假失败，请稍后再试", Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /** 请假状态变了（请假或取消请假），课表要刷新 */
        const val ACTION_LESSON_LEAVE_CHANGE = "broadcast_action_lesson_leave_change"
    }
}
