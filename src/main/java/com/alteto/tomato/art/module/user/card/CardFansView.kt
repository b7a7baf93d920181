/*
 * Shows one user as a list card with avatar, name, up to two students and a follow button, and
 * lets the card toggle following that user. setContent stores the user and position and fills the
 * views. A tap on the card opens the user's profile. A tap on the button sends a follow-status
 * request, and its AttentionCallback later flips the user's flag and calls updateAttentionView.
 * doAttentionUser, setViewInfo and updateAttentionView return early while no user is stored.
 */
package com.alteto.tomato.art.module.user.card

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.ResourceUtil
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.user.UserInfoActivity
import app.net.TomatoNetClient
import app.util2.DialogUtil
import de.hdodenhof.circleimageview.CircleImageView
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.alteto.tomato.database.entry.User
import androidx.fragment.app.DialogFragment
import java.util.HashMap

class CardFansView(context: Context) : AbstractItem<User>(context) {

    init {
        View.inflate(context, R.layout.include_fans_item_layout, this)

        // The card and its button share one handler, which tells them apart by the view it
        // receives.
        this.setOnClickListener(::viewOnClick)

        this.findViewById<TextView>(R.id.mAttentionTv).setOnClickListener(::viewOnClick)
    }

    /**
     * 关注与取消关注用户
     */
    private fun doAttentionUser() {
        val user = this.getMItemObj() ?: return

        val loadingDialog: DialogFragment
        val params = HashMap<String, String>()
        // The request asks for the opposite of the current state: a followed user is sent
        // followStatus "false" and an unfollowed one "true", each with a matching loading message.
        // isFollow itself only changes in the callback once the server confirms.
        if (user.isFollow) {
            // context is cast to BaseActivity, so this card must be created with such an activity
            // or the cast throws ClassCastException.
            loadingDialog = DialogUtil.showTipDialog(
                context as BaseActivity,
                ResourceUtil.getString(context, R.string.attention_cancel_user, arrayOf<Any>())
            )
            params["followStatus"] = "false"
        } else {
            loadingDialog = DialogUtil.showTipDialog(
                context as BaseActivity,
                ResourceUtil.getString(context, R.string.attention_user, arrayOf<Any>())
            )
            params["followStatus"] = "true"
        }
        // A missing uid is still sent, as an empty followUid.
        val followUid = user.uid ?: ""
        // The callback receives this card so it can dismiss loadingDialog and refresh the button
        // when the response arrives.
        params["followUid"] = followUid
        (TomatoNetClient.create(UserApi) as UserApi.Interface)
            .updateFollowUser(params)
            .enqueue(AttentionCallback(user, loadingDialog, this))
    }


    private fun setViewInfo() {
        val user = this.getMItemObj() ?: return

        loadImageTransformed(getMContext(), findViewById<CircleImageView>(R.id.mUserPicIv), user.avatar ?: "")
        findViewById<TextView>(R.id.mUserNameTv).text = user.name ?: ""

        // The button style is derived from isFollow each time, so rebinding a card to another user
        // resets it.
        updateAttentionView()

        // Only the first two students are shown, each as name and age joined by two spaces; for
        // example, name A and age 7 gives "A  7". With one student the second line is hidden, and
        // with none both are. Null names or ages become empty text.
        if (user.students.orEmpty().isNotEmpty()) {
            findViewById<TextView>(R.id.mFirstStuTv).text = StringBuilder()
                .append(user.students.orEmpty()[0].name ?: "").append("  ")
                .append(user.students.orEmpty()[0].age ?: "").toString()
            findViewById<TextView>(R.id.mFirstStuTv).visibility = View.VISIBLE

            if (user.students.orEmpty().size > 1) {
                findViewById<TextView>(R.id.mSecondStuTv).text = StringBuilder()
                    .append(user.students.orEmpty()[1].name ?: "").append("  ")
                    .append(user.students.orEmpty()[1].age ?: "").toString()
                findViewById<TextView>(R.id.mSecondStuTv).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.mSecondStuTv).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.mFirstStuTv).visibility = View.GONE
            findViewById<TextView>(R.id.mSecondStuTv).visibility = View.GONE
        }
    }

    /**
     * Public so AttentionCallback can redraw after a successful toggle. Followed users get the
     * outlined orange style with orange 取消关注 text. Others get the filled orange style with white
     * 关注 text.
     */
    fun updateAttentionView() {
        val user = this.getMItemObj() ?: return
        if (user.isFollow) {
            findViewById<TextView>(R.id.mAttentionTv).setBackgroundResource(R.drawable.bg_corner_stoken_btn_orange_5)
            findViewById<TextView>(R.id.mAttentionTv).setTextColor(
                ResourceUtil.getColor(
                    this.getMContext(),
                    R.color.orange
                )
            )
            findViewById<TextView>(R.id.mAttentionTv).text = "取消关注"
        } else {
            findViewById<TextView>(R.id.mAttentionTv).setBackgroundResource(R.drawable.bg_corner_button_orange_5)
            findViewById<TextView>(R.id.mAttentionTv).setTextColor(
                ResourceUtil.getColor(
                    this.getMContext(),
                    R.color.white
                )
            )
            findViewById<TextView>(R.id.mAttentionTv).text = "关注"
        }
    }

    private fun viewOnClick(v: View) {
        when (v) {
            this -> {
                // Opens the profile with the stored user, which is still null if setContent has
                // not run.
                UserInfoActivity.start(this.getMContext(), this.getMItemObj(), null)
            }
            findViewById<TextView>(R.id.mAttentionTv) -> {
                doAttentionUser()
            }
        }
    }

    override fun setContent(t: User?, position: Int) {
        // A null item returns before anything is stored, so the card keeps its previous user,
        // position and views.
        if (t == null) {
            return
        }

        // Stored first because setViewInfo, updateAttentionView and the click handler all read the
        // user through getMItemObj.
        this.setMItemObj(t)
        this.setMPosition(position)

        setViewInfo()
    }
}
