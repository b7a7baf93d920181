/*
 * Shows a student profile card. bindStudent fills the views from a Student and a plan string, then
 * shows the dialog itself, so callers need no separate show call. The sex value picks the
 * background and flag, and a missing avatar falls back to the launcher icon. Each info line gets
 * an orange two-character label. Showing and dismissing are skipped while the host activity is
 * finishing.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.alteto.library.framework.AbsDialog
import app.image.loadImage as loadImageTransformed
import app.image.loadImage as loadResIdTransformed
import app.util.getColorCompat
import com.alteto.tomato.art.R
import com.alteto.tomato.database.entry.Student
import kotlinx.android.synthetic.main.include_art_student_dialog.*

class StudentDialog(context: Context) : AbsDialog(context) {
    lateinit var activity: Activity

    init {
        activity = context as Activity
        setContentView(R.layout.include_art_student_dialog)

    }

    override fun initViews() {

    }

    fun dismissSafely() {
        if (!activity.isFinishing) {
            dismiss()
        }
    }

    fun bindStudent(student: Student?, plan: String?) {
        // With no student, nothing is bound and the dialog stays hidden.
        if (student == null) {
            return
        }

        // Any sex value other than exactly "女", including null, gets the boy resources.
        mStudentSexRl.setBackgroundResource(if ("女" == student.sex) R.drawable.bg_art_student_girl else R.drawable.bg_art_student_boy)
        mSexFlagIv.setImageResource(if ("女" == student.sex) R.mipmap.ic_girl_flag else R.mipmap.ic_boy_flag)
        if (student.avatar.isNullOrEmpty()) {
            activity.loadResIdTransformed(mStudentPicIv, R.mipmap.ic_launcher_round)
        } else {
            loadImageTransformed(activity, mStudentPicIv, student.avatar!!)
        }
        mStudentNameTv.text = student.name
        mStudentAgeTv.text = student.age
        // Each label is two characters followed by two spaces, matching the fixed 0 to 2 span in
        // styleLabel.
        mLessonGradeTv.text = styleLabel("课阶  ${plan ?: ""}")
        mLessonTimeTv.text = styleLabel("学龄  ${student.joinTime ?: ""}")
        mLessonAddressTv.text = styleLabel("校区  ${student.schoolName ?: ""}")
        if (!activity.isFinishing) {
            show()
        }
    }

    // Colors the two-character label prefix
    private fun styleLabel(label: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(label)
        spannableString.setSpan(ForegroundColorSpan(activity.getColorCompat(R.color.orange)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
