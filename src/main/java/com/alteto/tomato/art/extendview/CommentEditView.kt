/*
 * The host supplies an OnSendCommentListener, which gives the target parameters and hears the
 * result; the collect and share layouts are exposed as properties. replyComment points the box at
 * one comment until hideInput or a successful send resets it. setRootView chooses whose window
 * token is used to hide the keyboard.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.binding.EditCommentBinding
import com.alteto.tomato.art.entity.comment.Comment
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.comment.CommentApi
import org.jetbrains.anko.toast

/**
 * 底部评论栏：输入评论（或回复某条评论）并发送，旁边是收藏与分享
 */
class CommentEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface OnSendCommentListener {
        /** 评论所属的内容：ctid、type、attach */
        fun getSendCommentParamMap(): HashMap<String, String>
        fun sendCommentSuccess()
        fun sendCommentFail()
    }

    private val binding = EditCommentBinding.inflate(LayoutInflater.from(context), this, true)
    var onSendCommentListener: OnSendCommentListener? = null
    val collectionLayout: LinearLayout get() = binding.mCollectionLayout
    val shareLayout: LinearLayout get() = binding.mShareLayout
    private var mRootView: View? = null
    private var mReplyComment: Comment? = null

    init {
        binding.mSendCommentLayout.setOnClickListener { sendComment() }
        binding.mHideView.setOnClickListener { hideInput() }
    }

    fun setRootView(rootView: View?) {
        mRootView = rootView
    }

    fun setCollectionView(isCollect: Boolean, count: String) {
        binding.mCollectionIv.isSelected = isCollect
        binding.mCollectionCntTv.text = count
    }

    fun replyComment(comment: Comment) {
        mReplyComment = comment
        binding.mCommentMsgEdit.hint = "回复${comment.user?.name ?: ""}:"
        binding.mCommentMsgEdit.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.mCommentMsgEdit, 0)
    }

    private fun hideInput() {
        // Clearing the reply target here means a tap on the hide area also cancels a reply, so the
        // next send is a top-level comment.
        mReplyComment = null
        binding.mCommentMsgEdit.hint = "说点什么吧"
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((mRootView ?: this).windowToken, 0)
    }

    private fun sendComment() {
        // Without a listener nothing is sent and no message is shown.
        val listener = onSendCommentListener ?: return
        val content = binding.mCommentMsgEdit.text.toString().trim()
        if (content.isEmpty()) {
            context.toast("请输入评论内容")
            return
        }
        // The map comes straight from the listener and is changed in place: content is added to
        // it, and rcid too when replying. An empty map stops the send silently.
        val map: MutableMap<String, String> = listener.getSendCommentParamMap()
        if (map.isEmpty()) return
        map["content"] = content
        mReplyComment?.cid?.let { map["rcid"] = it }
        // The button stays disabled until one of the callbacks runs, so repeated taps cannot send
        // the same comment twice.
        binding.mSendCommentLayout.isEnabled = false
        TomatoNetClient.create(CommentApi).sendComment(map).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                binding.mSendCommentLayout.isEnabled = true
                // The send counts as a success only when the body says so; an HTTP success with
                // success false goes to the failure branch.
                if (content?.success == true) {
                    binding.mCommentMsgEdit.setText("")
                    hideInput()
                    context.toast("评论成功")
                    listener.sendCommentSuccess()
                } else {
                    // On failure the text and the reply target both stay, so the user can resend
                    // as is.
                    context.toast(content?.msg ?: "评论失败")
                    listener.sendCommentFail()
                }
            }

            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                binding.mSendCommentLayout.isEnabled = true
                context.toast("评论失败")
                listener.sendCommentFail()
            }
        })
    }
}
