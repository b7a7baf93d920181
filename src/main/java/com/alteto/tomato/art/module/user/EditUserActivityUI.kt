/*
 * Builds the edit-profile screen with the Anko DSL as a single vertical column. The column holds a
 * constraint box with the avatar and a camera badge, a tappable hint, a nickname input row, a
 * divider and an error line. Both the camera badge and the hint call owner.selectPic(). createView
 * stores the avatar, input and error views in fields, and refreshUI later fills them from a User.
 * refreshUI therefore has an effect only after createView has run; before that the fields are null
 * and every call through them does nothing. Typing in the nickname field clears the error line.
 */
package com.alteto.tomato.art.module.user

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadImage as loadImageTransformed
import com.alteto.library.autosize.avatarBoxHeight
import com.alteto.library.autosize.avatarBoxWidth
import com.alteto.library.autosize.avatarHintTextSize
import com.alteto.library.autosize.avatarSize
import com.alteto.library.autosize.avatarTopMargin
import com.alteto.library.autosize.cameraIconSize
import com.alteto.library.autosize.dividerHeight
import com.alteto.library.autosize.errorEndMargin
import com.alteto.library.autosize.errorStartMargin
import com.alteto.library.autosize.errorTextSize
import com.alteto.library.autosize.inputMargin
import com.alteto.library.autosize.inputPadding
import com.alteto.library.autosize.nicknameRowTopMargin
import com.alteto.library.autosize.nicknameStartMargin
import com.alteto.library.autosize.nicknameTextSize
import com.alteto.library.autosize.pageBottomPadding
import com.alteto.library.autosize.smallMargin
import com.alteto.library.common.extend.newViewId
import com.alteto.tomato.art.R
import com.alteto.tomato.database.entry.User
import com.ruffian.library.widget.RImageView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.editText
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class EditUserActivityUI : AnkoComponent<EditUserActivity> {

    /**
     * Returns ui.view, which is the root verticalLayout, after assigning avatarIv, nameEt and
     * errorTv along the way.
     */
    override fun createView(ui: AnkoContext<EditUserActivity>): View {
        with(ui) {

            verticalLayout {
                id = newViewId()
                backgroundColorResource = R.color.pageBackgroundGray
                setPadding(0, 0, 0, pageBottomPadding())

                constraintLayout {
                    id = newViewId()


                    // Sets the circle flag on the image's helper and shows the default avatar
                    // until refreshUI supplies a URL.
                    avatarIv = ankoView({ RImageView(it) }, theme = 0) {
                        id = newViewId()
                        helper.setCircle(true)
                        imageResource = R.mipmap.user_icon_avatar
                    }.lparams(width = avatarSize(), height = avatarSize())

                    imageView {
                        imageResource = R.mipmap.user_icon_camera


                    }.lparams(width = cameraIconSize(), height = cameraIconSize()) {
                        // The badge is anchored to the bottom-right corner of the box, which is
                        // sized avatarBoxWidth by avatarBoxHeight. The avatar itself has no
                        // constraints.
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }.setOnClickListener { owner.selectPic() }

                }.lparams(width = avatarBoxWidth(), height = avatarBoxHeight()) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = avatarTopMargin()
                }


                textView {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, avatarHintTextSize())
                    textResource = R.string.user_edit_user_select_avatar
                    textColorResource = R.color.user_edit_user_select_avatar_text_color
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = smallMargin()
                }.setOnClickListener { owner.selectPic() }

                linearLayout {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL

                    textView {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, nicknameTextSize())
                        textResource = R.string.nickname
                        textColorResource = R.color.color_66
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = nicknameStartMargin()
                    }


                    nameEt = editText {
                        setPadding(inputPadding(), inputPadding(), inputPadding(), inputPadding())
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, nicknameTextSize())
                        singleLine = true
                        maxLines = 1
                        // Caps the nickname at 10 characters for both typed and pasted input.
                        // Filters also apply to text inserted from code, so a longer name given to
                        // refreshUI is cut to its first 10 characters.
                        filters = arrayOf(InputFilter.LengthFilter(10))
                        hintResource = R.string.user_edit_user_nickname_hint
                        backgroundColorResource = R.color.transparent
                        addTextChangedListener(object : TextWatcher {
                            // Clears any message the owner put in errorTv as soon as the user
                            // edits. errorTv is created after this view, but the watcher runs only
                            // on later text changes, and the safe call covers a null field.
                            override fun afterTextChanged(s: Editable?) {
                                errorTv?.text = ""
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }
                        })
                    }.lparams(width = matchParent, height = wrapContent) {
                        horizontalMargin = inputMargin()
                    }

                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = nicknameRowTopMargin()
                }

                view {
                    backgroundColorResource = R.color.divide
                }.lparams(width = matchParent, height = dividerHeight())


                // Stays empty until the owner sets text. It is single-line, so a long message does
                // not grow the layout.
                errorTv = textView {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize())
                    singleLine = true
                    maxLines = 1
                    textColorResource = R.color.user_edit_user_error_text_color
                }.lparams(width = matchParent, height = wrapContent) {
                    leftMargin = errorStartMargin()
                    rightMargin = errorEndMargin()
                    verticalMargin = smallMargin()
                }
            }
        }
        return ui.view
    }

    /**
     * Kept private so that only refreshUI changes the avatar image after the view is built.
     */
    private var avatarIv: ImageView? = null
    internal var nameEt: EditText? = null
    internal var errorTv: TextView? = null


    /**
     * Shows the default avatar when the URL is null or empty. Otherwise the image is loaded with
     * the default avatar as both its placeholder and its error image, so a failed load looks the
     * same as no avatar.
     */
    internal fun refreshUI(user: User) {
        val avatarUrl: String? = user.avatar
        if (avatarUrl.isNullOrEmpty()) {
            avatarIv?.imageResource = R.mipmap.user_icon_avatar
        } else {
            avatarIv?.let {
                loadImageTransformed(it.context, it, avatarUrl, R.mipmap.user_icon_avatar, R.mipmap.user_icon_avatar)
            }
        }

        // Clearing the field and then appending leaves the cursor after the name rather than at
        // the start. A null name leaves the field empty, and the text watcher clears errorTv as
        // the text changes.
        nameEt?.setText("")
        nameEt?.append(user.name ?: "")
    }

}
