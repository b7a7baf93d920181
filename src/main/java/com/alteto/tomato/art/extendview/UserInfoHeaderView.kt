/*
 * Shows a user's profile header with name, follow, fan and like counts, a works count, a follow
 * button and a horizontal row of student cards. showUserInfo stores the user and the preselected
 * suid, then builds the student row, the follow button and the works count from them. With more
 * than one student, tapping a card toggles an orange border, tracks that card in mSelectView and
 * reports the student's suid through OnChangeStudentListener, or an empty string when the card is
 * cleared. updateAttention changes the stored follow flag and redraws the button.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ResourceUtil
import app.image.loadImage as loadImageTransformed
import app.session.SessionManager
import app.shared.biz.feature.course.select.StudentSelectHelper
import app.util2.formatCount
import com.alteto.tomato.art.R
import de.hdodenhof.circleimageview.CircleImageView
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.database.entry.User
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class UserInfoHeaderView(context: Context) : RelativeLayout(context), View.OnClickListener {
    var mUser: User? = null
    var mSuid: String? = null
    var mListener: OnChangeStudentListener? = null
    /**
     * The card that currently has the orange border when there are several students; null means
     * none is selected.
     */
    var mSelectView:View? = null
    var isDoAttentionAction: Boolean = false


    init {
        View.inflate(context, R.layout.include_user_header_view, this)
        findViewById<RTextView>(R.id.mAttentionTv).setOnClickListener(this)
    }

    fun setChangeStudentListener(listener: OnChangeStudentListener?) {
        this.mListener = listener
    }

    private fun getChildItemView(index: Int, student: Student): View {
        val view = View.inflate(context, R.layout.include_user_child_item_view, null)
        //新建LayoutParams设置布局参数
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The first card gets a 10dp left margin and later cards 5dp, so three cards start at
        // 10dp, then 5dp gaps.
        layoutParams.leftMargin = if(index == 0) context.dip(10) else context.dip(5)
        val cover: String? = student.avatar
        if (cover != null && cover.isNotEmpty()) {
            loadImageTransformed(context, view.findViewById<CircleImageView>(R.id.mChildIv), cover)
        }
        val textView = view.findViewById<TextView>(R.id.mChildNameTv)
        textView.text = student.name
        val ageView = view.findViewById<TextView>(R.id.mChildAgeTv)
        ageView.text = student.age
        // The Student is kept in the tag so loadStudentWorks can read its suid back from
        // mSelectView.
        view.tag = student
        // A lone student is always shown highlighted but is never stored in mSelectView. With
        // several students, only the card whose suid equals mSuid starts highlighted and selected.
        if(mUser?.students?.size==1){
            view.findViewById<RLinearLayout>(R.id.mInfoLayout).helper.setBorderColorNormal(ResourceUtil.getColor(context,R.color.orange))
        }else{
            if (mSuid == student.suid) {
                mSelectView = view
                view.findViewById<RLinearLayout>(R.id.mInfoLayout).helper.setBorderColorNormal(ResourceUtil.getColor(context,R.color.orange))
            }
        }
        //设置布局 lp
        view.layoutParams = layoutParams
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // a single student is always highlighted and cannot be toggled
                if (mUser?.students?.size == 1) {
                    return
                }
                // Tapping the selected card clears it. Tapping another card first resets the old
                // card's border to transparent, so at most one card shows orange.
                if(mUser!!.students!!.size > 1) {
                        if (mSelectView == view) {
                            mSelectView = null
                            view.findViewById<RLinearLayout>(R.id.mInfoLayout).helper.setBorderColorNormal(ResourceUtil.getColor(context,
                                R.color.transparent))
                        } else {
                            if (mSelectView != null) {
                                val layout = mSelectView?.findViewById<RLinearLayout>(R.id.mInfoLayout)
                                layout?.helper?.setBorderColorNormal(ResourceUtil.getColor(context, R.color.transparent))

                            }
                            view.findViewById<RLinearLayout>(R.id.mInfoLayout).helper.setBorderColorNormal(ResourceUtil.getColor(context,
                                R.color.orange))
                            mSelectView = view
                        }
                    // Called after every toggle, so the listener hears both selections and
                    // deselections.
                    loadStudentWorks()
                }
            }
        })

        return view
    }

    private fun loadStudentWorks(){
        if (mSelectView == null) {
            // An empty string tells the listener that no student is selected.
            mListener?.onStudentSelected("")
        }else{
            val item = mSelectView!!.tag
            // The type check guards against a card without a Student tag. Only views built by
            // getChildItemView set one.
            if(item != null && item is Student){
                mListener?.onStudentSelected(item.suid)
            }
        }
    }

    private fun setStudentInfo(students: List<Student>?) {
        // A null or empty list hides the whole scrolling row.
        if (students?.isNotEmpty() != true) {
            findViewById<HorizontalScrollView>(R.id.mStudentLayout).visibility = View.GONE
        } else {
            findViewById<HorizontalScrollView>(R.id.mStudentLayout).visibility = View.VISIBLE
            // Old cards are removed first, so calling showUserInfo again rebuilds the row instead
            // of adding duplicates.
            findViewById<LinearLayout>(R.id.mStudentContainLayout).removeAllViews()
            students?.forEachIndexed { index, student ->
                findViewById<LinearLayout>(R.id.mStudentContainLayout).addView(getChildItemView(index, student))
            }
        }
    }

    fun showUserInfo(user: User, workCnt: Int, sUid: String?) {
        // mUser and mSuid must be set before setStudentInfo and setUserAttention, because both
        // read these fields.
        this.mUser = user
        this.mSuid = sUid
        findViewById<RelativeLayout>(R.id.mRootView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mUserNameTv).text = user.name
        // followCnt is widened to Long for formatCount, and the result is shown through toString.
        findViewById<TextView>(R.id.mAttentionCountTv).text =
            formatCount(user.followCnt.toLong()).toString()
        findViewById<TextView>(R.id.mFansCountTv).text =
            formatCount(user.fansCnt.toLong()).toString()
        findViewById<TextView>(R.id.mLikeCountTv).text =
            formatCount(user.likeWorkCnt.toLong()).toString()
        setStudentInfo(user.students)
        setUserAttention()
        setWorksCnt(workCnt)
    }

    /**
     * 设置user 关注信息
     */
    fun setUserAttention() {
        val user = mUser
        // Does nothing until showUserInfo has stored a user.
        if (user == null) {
            return
        }
        // The button is hidden when SessionManager reports that this user is the current one.
        if (SessionManager.isCurrentUser(user) == true) {
            findViewById<RTextView>(R.id.mAttentionTv).visibility = View.GONE
        } else {
            findViewById<RTextView>(R.id.mAttentionTv).visibility = View.VISIBLE
            // Followed users show the grey color_6a7 text and border. Anyone else gets orange.
            if (user.isFollow == true) {
                findViewById<TextView>(R.id.mAttentionTv).text = "已关注"
                (findViewById<RTextView>(R.id.mAttentionTv)).textColor = ResourceUtil.getColor(context, R.color.color_6a7)
                findViewById<RTextView>(R.id.mAttentionTv).helper.setBorderColorNormal(ResourceUtil.getColor(context,
                    R.color.color_6a7))
            } else {
                findViewById<TextView>(R.id.mAttentionTv).text = "关注"
                (findViewById<RTextView>(R.id.mAttentionTv)).textColor = ResourceUtil.getColor(context,
                    R.color.orange)
                findViewById<RTextView>(R.id.mAttentionTv).helper.setBorderColorNormal(ResourceUtil.getColor(context,
                    R.color.orange))
            }
        }
    }

    fun updateAttention(isFllow:Boolean){
        // If no user is stored yet, the safe call skips the update and setUserAttention returns
        // early.
        mUser?.isFollow = isFllow
        setUserAttention()
    }

    fun setWorksCnt(workCnt: Int) {
        // A zero or negative count hides the works section entirely.
        if (workCnt > 0) {
            findViewById<LinearLayout>(R.id.mWorksCntLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mWorksCountTv).text = workCnt.toString()
        } else {
            findViewById<LinearLayout>(R.id.mWorksCntLayout).visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // Only the follow button registers this listener in init. This check matches that button
        // and passes the stored user to StudentSelectHelper.start.
        if (view == findViewById<RTextView>(R.id.mAttentionTv)) {
            StudentSelectHelper.start(context, mUser)
        }
    }

    /**
     * The suid argument is an empty string when the selection was cleared, never null from this
     * class.
     */
    interface OnChangeStudentListener {
        fun onStudentSelected(suid: String?)
    }

}
