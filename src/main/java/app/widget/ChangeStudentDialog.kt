/*
 * Shows the session's students as tappable rows and switches the current student when one is
 * tapped. showStudentsDialog rebuilds the rows from SessionManager and then shows the dialog. A
 * tap dismisses it and asks SessionManager to promote the chosen student; on success it dispatches
 * "event_student" through CallbackHelper. Both constructors set the layout before initWindow, so
 * the window is configured for that content.
 */
package app.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alteto.tomato.art.R
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.session.CallbackHelper

import app.session.SessionManager
import app.util.ResourceUtil

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class ChangeStudentDialog : BaseDialog {


	constructor(context: Context) : super(context) {
		setContentView(R.layout.dialog_change_student_layer)
		initWindow()
	}

	constructor(context: Context, themeResId: Int) : super(context, themeResId) {
		setContentView(R.layout.dialog_change_student_layer)
		initWindow()
	}

	private fun changeStudent(selectStu: Student) {
		// Dismissing first closes the dialog in every case, including a tap on the current
		// student, where nothing else happens.
		dismiss()
		if (!SessionManager.isCurrentStudent(selectStu)) {
			if (SessionManager.promoteStudent(selectStu.suid)) {
				Toast.makeText(requireContext(), "成功切换当前宝宝~", Toast.LENGTH_SHORT).show()
				CallbackHelper.dispatchEvent("event_student")
			} else {
				Toast.makeText(requireContext(), "切换宝宝失败~", Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun initViews() {
		// A tap on the root layout closes the dialog.
		findViewById<RelativeLayout>(R.id.mRootView).setOnClickListener { dismiss() }
	}

	override fun dismiss() {
		super.dismiss()
	}

	override fun initWindow() {
		val window = window
		if (window != null) {
			// A transparent background and zero decor padding let the layout span the whole window
			// width.
			window.setBackgroundDrawable(ColorDrawable(0))
			val view = window.decorView
			view.setPadding(0, 0, 0, 0)

			val params = window.attributes
			params.width = ViewGroup.LayoutParams.MATCH_PARENT
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT
			window.attributes = params
		}
		setCanceledOnTouchOutside(true)
	}

	fun showStudentsDialog() {

		val students = SessionManager.getAllStudents()

		// With no students, the method returns before show, so the dialog never appears.
		if (students == null || students.isEmpty()) {
			return
		}

		// Old rows are cleared so that repeated calls don't stack duplicates.
		findViewById<LinearLayout>(R.id.mContainLayout).removeAllViews()

		for (student in students) {
			val textView = TextView(requireContext())
			// The current student is marked only by the selected icon; both branches set the same
			// color.
			if (SessionManager.isCurrentStudent(student)) {
				textView.textColor = ResourceUtil.getColor(requireContext(), R.color.color_2b3)
				textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_person_sel, 0, 0, 0)
			} else {
				textView.textColor = ResourceUtil.getColor(requireContext(), R.color.color_2b3)
				textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_person, 0, 0, 0)
			}
			textView.compoundDrawablePadding = requireContext().dip(8)
			textView.textSize = 16f
			textView.text = student.name
			val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			textView.layoutParams = params
			// params is the same object already set on the view, so this margin still applies when
			// the view is added.
			params.topMargin = requireContext().dip(10)
			findViewById<LinearLayout>(R.id.mContainLayout).addView(textView)
			textView.setOnClickListener {
				changeStudent(student)
			}
		}

		show()

	}


}
