/*
 * Shows one chat message in a live-stream message list: the user's own text goes in a right-side
 * bubble, and anyone else's text goes in a left-side line with a colored sender prefix. setContent
 * stores the message and calls setChatContent, which handles only text elements and leaves the
 * views unchanged for any other kind.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alteto.tomato.art.R
import com.alteto.module.zenbeza.utils.layoutInflater
import app.ui.binding.IncludeLiveCardMsgItemBinding as IncludeLiveCardMsgItemViewBinding
import com.alteto.tomato.art.entity.im.ChatMsgInfo
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.tencent.imsdk.TIMTextElem

class LiveCardMsgItemView(ctx: Context, refer: String) : AbstractItem<ChatMsgInfo>(ctx) {

    private val mBinding = IncludeLiveCardMsgItemViewBinding.inflate(layoutInflater, this, true)
    init {
        mBinding.tvLeftContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setChatContent() {
        // Relies on setContent having stored a non-null message first.
        val data = mItemObj!!
        val userInfo = data.imUserInfo
        val elem = data.elem
        if (elem is TIMTextElem) {
            val text = elem.text
            val isSelf = data.isSelf
            if (isSelf) {
                mBinding.tvRightContent.text = text
                mBinding.tvRightContent.visibility = View.VISIBLE
                mBinding.tvLeftContent.visibility = View.GONE
            }else{
                // A missing sender name leaves a prefix of just the full-width colon, so the
                // colored span then covers one character.
                val prefix = (userInfo?.fromUser?.name ?: "") + "："
                val content = prefix + text
                //弹幕内容不能超过100个字
                var showContent = if (content.length > 100){
                    // The 100-character limit counts the prefix as well, so a long sender name
                    // leaves less room for the message text.
                    content.substring(0, 100)
                } else{
                    content
                }
                //去掉换行
                if(showContent.contains("\n")){
                    showContent = showContent.replace("\n".toRegex(),"")
                }

                // Helper senders get an orange prefix and everyone else gets color_33; only the
                // prefix is colored, and the message text keeps the view's default color.
                val colorSpan =  if(userInfo?.fromUser?.isHelper == true){
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange))
                }else{
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_33))
                }
                val spannableString = SpannableStringBuilder(showContent)
                spannableString.setSpan(colorSpan,0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvLeftContent.text = spannableString
                mBinding.tvLeftContent.visibility = View.VISIBLE
                mBinding.tvRightContent.visibility = View.GONE
            }
        }
    }

    override fun setContent(info: ChatMsgInfo?, position: Int) {
        info?:return
        this.mItemObj = info
        setChatContent()
    }

}
