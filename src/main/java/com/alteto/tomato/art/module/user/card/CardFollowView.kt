/*
 * Shows one user as a list card: avatar, name, the name and age of up to two students, and a
 * follow button whose look follows user.isFollow. setContent stores the user and position, then
 * setViewInfo fills the views and calls updateAttentionView. Tapping the card opens
 * UserInfoActivity for the stored user. Tapping the button shows a tip dialog and sends
 * updateFollowUser with the opposite of the current follow state, handing the user, the dialog and
 * this view to AttentionCallback.
 */
package com.alteto.tomato.art.module.user.card

import android.content.Context
import android.view.View
import app.util.ResourceUtil
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.user.UserInfoActivity
import com.alteto.tomato.art.net.client.create
import app.util2.DialogUtil
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.database.entry.User
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.include_fans_item_layout.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class CardFollowView(context: Context) : AbstractItem<User>(context) {

    init {
        View.inflate(context, R.layout.include_fans_item_layout, this)
        // The card and the button share viewOnClick, which tells them apart by which view was
        // tapped.
        this.setOnClickListener { viewOnClick(it) }
        mAttentionTv.setOnClickListener { viewOnClick(it) }
    }

    /**
     * 关注用户
     */
    private fun doAttentionUser() {
        // Does nothing until setContent has stored a user.
        mItemObj?.let { user ->
            var loading: DialogFragment
            val parames = hashMapOf<String, String>()
            // The request asks for the inverted state: a followed user (isFollow true) sends
            // followStatus "false", an unfollowed one sends "true".
            if (user.isFollow) {  //取消关注
                // The cast needs a BaseActivity context; any other context throws
                // ClassCastException here.
                loading = DialogUtil.showTipDialog(context as BaseActivity, ResourceUtil.getString(context, R.string.attention_cancel_user))
                parames.put("followStatus", "false")

            } else {  //新增关注
                loading = DialogUtil.showTipDialog(context as BaseActivity, ResourceUtil.getString(context, R.string.attention_user))
                parames.put("followStatus", "true")
            }

            parames.put("followUid", user.uid)
            val service = UserApi.create()
            // The dialog is not dismissed here; it goes to AttentionCallback along with the user
            // and this view.
            service.updateFollowUser(parames).enqueue(AttentionCallback(user, loading, this@CardFollowView))
        }
    }

    private fun setViewInfo() {
        mItemObj?.let { user ->
            mContext.loadImageTransformed(mUserPicIv, user.avatar ?: "")
            mUserNameTv.text = user.name ?: ""
            updateAttentionView()

            // Only the first two students are shown. With three, indexes 0 and 1 are filled and
            // the third is ignored. With one, the second row is hidden. Hiding in the else
            // branches keeps a card that is filled again from showing an earlier user's rows.
            if (user.students.orEmpty().isNotEmpty()) {
                // Null name or age becomes an empty string, with two spaces between them.
                mFirstStuTv.text = "${user.students.orEmpty()[0].name ?: ""}  ${user.students.orEmpty()[0].age ?: ""}"
                mFirstStuTv.visibility = View.VISIBLE

                if (user.students.orEmpty().size > 1) {
                    mSecondStuTv.text = "${user.students.orEmpty()[1].name ?: ""}  ${user.students.orEmpty()[1].age ?: ""}"
                    mSecondStuTv.visibility = View.VISIBLE
                } else {
                    mSecondStuTv.visibility = View.GONE
                }
            } else {
                mFirstStuTv.visibility = View.GONE
                mSecondStuTv.visibility = View.GONE
            }
        }
    }

    /**
     * 更新关注
     */
    internal fun updateAttentionView() {
        mItemObj?.let { user ->
            if (user.isFollow) {
                mAttentionTv.backgroundResource = R.drawable.bg_corner_stoken_btn_orange_5 // 已关注 背景
                mAttentionTv.textColor = ResourceUtil.getColor(mContext, R.color.orange)
                mAttentionTv.text = "取消关注"
            } else {
                mAttentionTv.backgroundResource = R.drawable.bg_corner_button_orange_5 // 关注 背景
                mAttentionTv.textColor = ResourceUtil.getColor(mContext, R.color.white)
                mAttentionTv.text = "关注"
            }
        }
    }

    private fun viewOnClick(v: View) {
        if (v == this) {
            UserInfoActivity.start(mContext, mItemObj)
        } else if (v == mAttentionTv) { // 关注
            doAttentionUser()
        }
    }

    /**
     * A null user is ignored, so the card keeps what it showed before.
     */
    override fun setContent(obj: User?, position: Int) {
        obj?.let {
            mItemObj = it
            mPosition = position
            setViewInfo()
        }
    }

}
