/*
 * Shows one comment from a Card in the inflated comment layout and routes its taps: the avatar
 * opens the commenter's profile, and the rest of the row goes to the adapter's item click
 * listener. setContent stores the card and position and then fills the views through setViewInfo.
 * It must run before a row tap, because that tap reads both stored values with non-null
 * assertions.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.user.UserInfoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import kotlinx.android.synthetic.main.include_comment_layout.view.*

/**
 * 卡片-评论
 */
class CardCommentView(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_comment_layout, this)
        // Both listeners share viewOnClick, which tells the avatar from the row by comparing view
        // identity.
        mUserPicIv.setOnClickListener { viewOnClick(it) }
        this.setOnClickListener { viewOnClick(it) }
    }

    private fun setViewInfo() {
        mItemObj?.comment?.let { comment ->
            val replayNickname = comment.replyUser?.name
            // With no reply target the content is shown as is; otherwise it is prefixed with 回复,
            // the reply user's name and a colon.
            if (replayNickname == null) {
                mCommentContentTv.text = comment.content
            } else {
                mCommentContentTv.text = "回复${comment.replyUser?.name}:${comment.content}"
            }

            // The timestamp is handed over in its string form.
            mCommentTimeTv.text = DateUtil.instance.describeTimeSince(comment.createTime.toString())

            // A null or empty avatar falls back to the launcher icon.
            if (comment.user?.avatar.isNullOrEmpty()) {
                mUserPicIv.setImageResource(R.mipmap.ic_launcher_round)
            } else {
                loadImageTransformed(context!!, mUserPicIv, comment.user?.avatar!!)
            }
            // The name is set to empty text rather than left alone, so text from an earlier bind
            // does not remain.
            if (!comment.user?.name.isNullOrEmpty()) {
                mUserNameTv.text = comment.user?.name
            } else {
                mUserNameTv.text = ""
            }
        }
    }

    private fun viewOnClick(view: View?) {
        when (view) {
            mUserPicIv -> {
                mItemObj?.comment?.user?.let { user ->
                    UserInfoActivity.start(context, user, null)
                }
            }
            this -> {
                // This throws if setContent has not run yet, since both stored values are asserted
                // non-null.
                adapter?.onItemClickListener?.onItemClick(this, mItemObj!!, mPosition!!)
            }
        }
    }

    override fun setContent(card: Card?, position: Int) {
        // A null card changes nothing: the earlier item, position and views stay as they were.
        if (card == null) {
            return
        }

        this.mItemObj = card
        this.mPosition = position

        setViewInfo()
    }
}
