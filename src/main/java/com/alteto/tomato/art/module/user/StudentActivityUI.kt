/*
 * Builds the student form screen in code with Anko for activities derived from AbsStudentActivity,
 * and keeps references to its views so the activity can read and refresh them. createView must run
 * first: it assigns every view field, and the update methods reach views only through those
 * fields. setStudent fills the avatar, gender, name and birthday from a Student by delegating to
 * updateAvatar and updateGender, while showStudentCode separately reveals the code row. Clicks on
 * the camera badge, the gender buttons, the birthday row and the submit and delete buttons go to
 * listener objects that each receive the Anko context, the three style lambdas and this instance.
 */
package com.alteto.tomato.art.module.user

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alteto.library.autosize.avatarDimen
import com.alteto.library.autosize.birthdayPaddingEnd
import com.alteto.library.autosize.genderButtonHeight
import com.alteto.library.autosize.genderButtonWidth
import com.alteto.library.autosize.inputPaddingStart
import com.alteto.library.autosize.inputTextSize
import com.alteto.library.autosize.largeTextSize
import com.alteto.library.autosize.nameInputTopMargin
import com.alteto.library.autosize.normalMargin
import com.alteto.library.autosize.pagePadding
import com.alteto.library.autosize.rowHeight
import com.alteto.library.autosize.sectionTopMargin
import com.alteto.library.autosize.smallMargin
import com.alteto.library.autosize.titleBottomMargin
import com.alteto.library.autosize.titleTopMargin
import com.alteto.library.common.extend.newViewId
import com.alteto.tomato.art.R
import com.alteto.tomato.art.config.Gender
import com.alteto.tomato.database.entry.Student
import com.ruffian.library.widget.RImageView

import app.image.loadImage
import app.util.ResourceUtil.getString as resString

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.editText
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageButton
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.style
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Holds only view references. Build one view tree per instance, because a second createView call
 * would point every field at the new views.
 */
class StudentActivityUI : AnkoComponent<AbsStudentActivity> {

    /**
     * Declared lateinit, so reading it before createView throws
     * UninitializedPropertyAccessException. No click listener is attached to it here.
     */
    internal lateinit var backBtn : ImageButton
    /**
     * The nullable view fields stay null until createView, so update calls made earlier do nothing
     * instead of failing.
     */
    internal var titleTv : TextView? = null

    internal var avatarIv : ImageView? = null
    private var cameraView : View? = null

    /**
     * With a null or empty avatar string, it shows a bundled image picked by comparing student.sex
     * with each Gender's chString; any other sex value, null included, gives the neutral image.
     * Otherwise the string goes to loadImage along with the image view's own context.
     */
    internal fun updateAvatar(student : Student){
        val avatar = student.avatar
        if (avatar.isNullOrEmpty()) {
            avatarIv?.imageResource = when (student.sex) {
                Gender.MALE.chString -> R.mipmap.user_icon_avatar_male
                Gender.FEMALE.chString -> R.mipmap.user_icon_avatar_female
                else -> R.mipmap.user_icon_avatar
            }
        } else {
            avatarIv?.let {
                loadImage(it.context, it, avatar, null, null, null, null, null)
            }
        }
    }

    internal var maleTv : TextView? = null
    internal var femaleTv : TextView? = null
    internal var nameEt : EditText? = null
    internal var birthdayTv : TextView? = null

    /**
     * Lateinit like backBtn, so showStudentCode throws if it is called before createView.
     */
    private lateinit var studentCodeTv : TextView
    internal var submitBtn : TextView? = null
    internal var deleteBtn : TextView? = null

    fun setStudent(student : Student){
        updateAvatar(student)
        // Maps the stored sex string back to a Gender. An unknown or null value becomes null,
        // which clears both gender buttons.
        updateGender(when (student.sex) {
            Gender.MALE.chString -> Gender.MALE
            Gender.FEMALE.chString -> Gender.FEMALE
            else -> null
        })
        // Clears the field and then appends the name, so a null name leaves the input empty and
        // its hint visible.
        nameEt?.setText("")
        nameEt?.append(student.name ?: "")
        // A null birthday becomes an empty string, which lets the hint show.
        birthdayTv?.text = student.birthday ?: ""
    }


    @SuppressLint("SetTextI18n")
    internal fun showStudentCode(student: Student){
        // Nothing to show while the student has no code
        if(student.scode.isNullOrBlank()) return
        // Once the code row is visible it takes up space, so the submit button's top margin drops
        // from sectionTopMargin to normalMargin. Reassigning layoutParams makes the change apply.
        // Nothing here hides the row again or restores the margin, so a later call with a blank
        // code keeps the earlier state.
        studentCodeTv.visibility = View.VISIBLE
        studentCodeTv.text = "学员编号：" + student.scode
        submitBtn?.run {
            val params = layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = normalMargin()
                layoutParams = params
            }
        }
    }

    /**
     * Selects at most one gender view. Each view's tag and isSelected are set to whether it
     * matches gender, so passing null deselects both. Both tags start as false in createView,
     * which matches the unselected state.
     */
    internal fun updateGender(gender : Gender?) {
        val updateViewAttrs = { view: TextView?, selected: Boolean ->
            view?.tag = selected
            view?.isSelected = selected
        }
        updateViewAttrs(maleTv, Gender.MALE == gender)
        updateViewAttrs(femaleTv, Gender.FEMALE == gender)
    }

    /**
     * Builds a white RelativeLayout root with the close button at the top right and a vertical
     * column below it. That column holds the bold title and a ScrollView, whose inner column
     * holds, in order: avatar, gender buttons, name input, birthday row, code row, submit button
     * and delete button.
     */
    override fun createView(ui: AnkoContext<AbsStudentActivity>): View {
        with(ui){

            // Each of the three style lambdas changes only TextView instances (EditText included),
            // so applying one to any other view has no effect. The same lambdas are also passed to
            // every click listener.
            val editStyle = { view: View ->
                if (view is TextView) {
                    view.gravity = Gravity.CENTER_VERTICAL
                }
            }
            val tipStyle = { view: View ->
                if (view is TextView) {
                    view.textColorResource = R.color.color_66
                }
            }
            val genderStyle = { view: View ->
                if (view is TextView) {
                    view.gravity = Gravity.CENTER
                }
            }

            relativeLayout {

                id = newViewId()
                backgroundResource = R.color.white

                backBtn = imageButton {
                    imageResource = R.mipmap.ic_close
                    backgroundResource = R.color.transparent
                }.lparams(width = wrapContent, height = wrapContent){
                    topMargin = normalMargin()
                    rightMargin = pagePadding()
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }

                verticalLayout {

                    gravity = Gravity.CENTER_HORIZONTAL

                    titleTv = textView {

                        id = newViewId()
                        textResource = R.string.user_add_student
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize())
                    }.lparams {
                        topMargin = titleTopMargin()
                        bottomMargin = titleBottomMargin()
                    }

                    scrollView {

                        isVerticalScrollBarEnabled = false

                        verticalLayout {

                            gravity = Gravity.CENTER_HORIZONTAL

                            topPadding = normalMargin()
                            bottomPadding = pagePadding()
                            horizontalPadding = pagePadding()

                            // Computed once and reused for the avatar, the camera badge, the
                            // container width and the camera listener's arguments.
                            val avatarSize = avatarDimen()
                            val cameraSize = rowHeight()

                            // The container is wider than the avatar by 35% of cameraSize. For
                            // example, with avatarSize 200 and cameraSize 60 it is 21 + 200 = 221
                            // wide. The unconstrained avatar sits at the top left, and the badge
                            // is pinned to the right and bottom edges, so it overlaps the avatar's
                            // lower right corner by 39 and extends 21 past it.
                            constraintLayout {
                                id = newViewId()

                                // A theme of 0 applies no extra theme. The circle setting on the
                                // helper crops the image round, and the neutral image shows until
                                // updateAvatar runs.
                                avatarIv = ankoView({ RImageView(it) }, theme = 0) {

                                    id = newViewId()
                                    helper.setCircle(true)
                                    imageResource = R.mipmap.user_icon_avatar

                                }.lparams(width = avatarSize, height = avatarSize)

                                // This camera badge is the only view whose listener also gets the
                                // avatar and badge sizes.
                                cameraView = view {

                                    backgroundResource = R.mipmap.user_icon_camera
                                    setOnClickListener(BackClickListener(avatarSize, cameraSize, ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                                }.lparams(width = cameraSize, height = cameraSize) {

                                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                                }

                            }.lparams(width = (cameraSize * 0.35).toInt() + avatarSize, height = avatarSize)

                            linearLayout {

                                orientation = LinearLayout.HORIZONTAL

                                val genderWidth = genderButtonWidth()
                                val genderHeight = genderButtonHeight()

                                // A tag of false matches the unselected state that updateGender
                                // later keeps in step with isSelected.
                                maleTv = textView {
                                    tag = false
                                    textResource = R.string.male

                                    setOnClickListener(MaleClickListener(ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                                }.lparams(width = genderWidth, height = genderHeight).style(genderStyle)


                                femaleTv = textView {
                                    tag = false
                                    textResource = R.string.female

                                    setOnClickListener(FemaleClickListener(ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                                }.lparams(width = genderWidth, height = genderHeight){
                                    // Only the second button gets a left margin, which leaves a
                                    // gap between the pair.
                                    leftMargin = smallMargin()
                                }.style(genderStyle)


                            }.lparams {

                                topMargin = normalMargin()

                            }

                            nameEt = editText {
                                maxEms = 4
                                // The LengthFilter caps the name at 8 characters and trims longer
                                // pasted text. Separately, maxEms 4 limits how wide the field
                                // measures its content.
                                filters = arrayOf(InputFilter.LengthFilter(8))
                                // Passes an empty argument array, so the hint is the plain
                                // resource string.
                                hint = resString(context, R.string.user_hint_edit_student_name, arrayOf<Any>())
                                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.login_icon_user_name, 0, 0, 0)
                                style(editStyle)
                                leftPadding = inputPaddingStart()
                                rightPadding = pagePadding()
                            }.lparams(width = matchParent, height = rowHeight()) {

                                topMargin = nameInputTopMargin()
                                bottomMargin = normalMargin()

                            }

                            // The click listener is attached to this whole row, so a tap on either
                            // the text or the dropdown icon reaches it.
                            constraintLayout {

                                birthdayTv = textView{

                                    // A generated id is required here, because the dropdown icon's
                                    // constraints below refer to this view by id.
                                    id = newViewId()
                                    hint = resString(context, R.string.user_hint_edit_student_birthday, arrayOf<Any>())
                                    textSize = inputTextSize()
                                    setCompoundDrawablesWithIntrinsicBounds(R.mipmap.login_icon_user_birthday, 0, 0, 0)
                                    style(editStyle)
                                    leftPadding = inputPaddingStart()
                                    rightPadding = birthdayPaddingEnd()

                                }.lparams(width = matchParent, height = rowHeight())

                                imageView {
                                    backgroundResource = R.mipmap.base_icon_dropdown

                                }.lparams {
                                    // The non-null assertions hold because birthdayTv was assigned
                                    // just above in this block. These constraints center the icon
                                    // vertically on the birthday row and align it to the row's
                                    // right edge.
                                    rightToRight = birthdayTv!!.id
                                    topToTop = birthdayTv!!.id
                                    bottomToBottom = birthdayTv!!.id

                                    rightMargin = smallMargin()
                                }

                            }.setOnClickListener(NextClickListener(ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                            // Starts as GONE, so it takes no space until showStudentCode reveals
                            // it.
                            studentCodeTv = textView{
                                visibility = View.GONE
                            }.lparams(width = matchParent, height = wrapContent){
                                topMargin = inputPaddingStart()
                            }.style(tipStyle)

                            // Its top margin begins at sectionTopMargin and is reduced only by
                            // showStudentCode.
                            submitBtn = textView {

                                textResource = R.string.submit
                                textColorResource = R.color.white
                                gravity = Gravity.CENTER
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize())
                                backgroundResource = R.drawable.bg_corner_orange_30

                                setOnClickListener(SkipClickListener(ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                            }.lparams(width = matchParent, height = rowHeight()) {
                                topMargin = sectionTopMargin()
                            }

                            deleteBtn = textView {
                                textResource = R.string.delete_student

                                textColorResource = R.color.color_66
                                gravity = Gravity.CENTER
                                // Shown only when the owning activity is an EditStudentActivity;
                                // otherwise GONE removes it from the layout.
                                visibility = if(owner is EditStudentActivity) View.VISIBLE else View.GONE
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize())
                                backgroundResource = R.drawable.bg_corner_eb_gray_40

                                setOnClickListener(SaveClickListener(ui, genderStyle, editStyle, tipStyle, this@StudentActivityUI))

                            }.lparams(width = matchParent, height = rowHeight()){
                                topMargin = normalMargin()
                            }


                        }.lparams(width = matchParent, height = wrapContent)

                    }.lparams(width = matchParent, height = matchParent) {

                        bottomMargin = smallMargin()

                    }

                }.lparams(width = matchParent, height = matchParent){
                    // The top margin pushes the whole column down inside the root, while the close
                    // button is pinned separately to the top right.
                    topMargin = sectionTopMargin()
                }


            }

        }
        // Returns the root RelativeLayout that the AnkoContext collected.
        return ui.view
    }
}
