/*
 * Confirmation dialog that cancels the leave for one lesson. init builds the view in code: a
 * question naming the lesson and its formatted time, a back button that dismisses, and a confirm
 * button that calls submit. submit posts schoolId and lessonId through ClassApi.cancelLeave while
 * a progress dialog shows. On a success response it toasts, sends the leave-change action defined
 * in LessonLeaveDialog, and closes. Otherwise it toasts and stays open so the user can try again.
 */
package com.alteto.tomato.art.module.classa.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Button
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
 * 取消一节课的请假：确认后提交，成功后通知课表刷新。
 */
class LessonCancelLeaveDialog(context: Context, private val lesson: Lesson) : Dialog(context) {

    init {
        setTitle("取消请假")
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = context.dip(20)
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = "确定取消 ${lesson.lessonName ?: ""} ${LessonUtil.formatLessonTime(context, lesson)} 的请假吗？"
            })
            addView(LinearLayout(context).apply {
                gravity = Gravity.END
                addView(Button(context).apply { text = "再想想"; setOnClickListener { dismiss() } })
                addView(Button(context).apply { text = "确定"; setOnClickListener { submit() } })
            })
        })
    }

    private fun submit() {
        val params = HashMap<String, String>()
        // A missing id is sent as an empty string rather than left out.
        params["schoolId"] = lesson.schoolId ?: ""
        params["lessonId"] = lesson.id ?: ""
        val progress = context.indeterminateProgressDialog("正在提交...", init = LessonCancelLeaveDialogSubmitDialogClosure.instance)
        ClassApi.service().cancelLeave(params).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                // In every callback branch the progress dialog closes before any toast.
                progress.dismiss()
                // A null body, or one whose success flag is false, counts as failure. In both
                // branches the server's msg is preferred over the fixed text.
                if (content != null && content.success) {
                    Toast.makeText(context, content.msg ?: "已取消请假", Toast.LENGTH_SHORT).show()
                    // The action is shared with LessonLeaveDialog, so one receiver hears both
                    // leave and cancel-leave changes.
                    context.sendBroadcast(Intent(LessonLeaveDialog.ACTION_LESSON_LEAVE_CHANGE))
                    dismiss()
                } else {
                    Toast.makeText(context, content?.msg ?: "取消请假失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

            // Network or call errors show the fixed message and leave the dialog open.
            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                progress.dismiss()
                Toast.makeText(context, "取消请假失败，请稍后再试", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
