/*
 * Renders one chat message as a system-notice row in a list, showing either `forbidTv` or
 * `sysNoticeTv`. `setContent` stores the item and position, then dispatches by element type. A
 * missing or custom element goes to `displayCustomMsg`, a group-system element to
 * `displayGroupSystem`, and anything else gets a fixed upgrade prompt. The click listener set in
 * `init` passes the stored item and position to the adapter's item click listener.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.dimen
import com.alteto.tomato.art.R
import com.alteto.module.zenbeza.utils.layoutInflater
import app.ui.binding.LiveSysMsgItemBinding as IncludeLiveSysMsgItemNewViewBinding
import com.alteto.tomato.art.entity.im.ChatMsgInfo
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupSystemElem
import app.im.parse.ImCustomMessageParser
import app.ui.dialog.RoundTagSpan

class LiveSysMsgItemNewView(ctx: Context,refer: String) : AbstractItem<ChatMsgInfo>(ctx) {

    private val binding = IncludeLiveSysMsgItemNewViewBinding.inflate(layoutInflater, this, true)

    /**
     * A null info changes nothing, so the row keeps its previous content. The display helpers read
     * `mItemObj`, so it must be assigned before they run.
     */
    override fun setContent(info: ChatMsgInfo?, position: Int) {
        if (info!=null){
            mItemObj = info
            mPosition = position
            if (null == mItemObj?.elem){
                displayCustomMsg()
            }else{
                when (mItemObj?.elem?.type) {
                    TIMElemType.GroupSystem -> {
                        displayGroupSystem()
                    }

                    TIMElemType.Custom -> {
                        displayCustomMsg()
                    }

                    else -> {
                        // Only the text is set here; which of the two views is visible stays as an
                        // earlier bind left it.
                        binding.sysNoticeTv.text = "[系统提示]请升级到最新版本,体验更棒的直播服务"
                    }
                }
            }

        }
    }

    private fun displayCustomMsg() {
        // Both `imUserInfo` and its `data` are force-unwrapped, so a custom message lacking them
        // throws.
        val msg = mItemObj!!.imUserInfo
        var content = msg!!.data
        if (!TextUtils.isEmpty(content)) {
            // Every newline is removed, so "a\nb" becomes "ab".
            content = content.replace("\n".toRegex(), "")
        }
        // These two types show in `forbidTv`, `picCreate` and `productFresh` get a trailing
        // rounded tag, and every other type is shown as plain notice text.
        if (msg.type == "allForbid" || msg.type == "allUnForbid") {
            binding.forbidTv.visibility = VISIBLE
            binding.sysNoticeTv.visibility = GONE
            binding.forbidTv.text = content
        } else if (msg.type == "picCreate" || msg.type == "productFresh") {
            binding.forbidTv.visibility = GONE
            binding.sysNoticeTv.visibility = VISIBLE
            binding.sysNoticeTv.text = getLookupSpannable(content)
        } else {
            binding.forbidTv.visibility = GONE
            binding.sysNoticeTv.visibility = VISIBLE
            binding.sysNoticeTv.text = content
        }
    }

    private fun displayGroupSystem() {
        val t = ImCustomMessageParser.getInstance()
        // The cast relies on `setContent` only calling this for a GroupSystem element.
        val msg = t.parseExtInfo(mItemObj!!.elem as TIMGroupSystemElem)
        // Empty parsed data falls back to the same upgrade prompt used for unknown element types.
        val text = if (!TextUtils.isEmpty(msg.data)) "[系统消息]" + msg.data else "[系统提示]请升级到最新版本,体验更棒的直播服务"
        binding.sysNoticeTv.text = text
        binding.sysNoticeTv.visibility = VISIBLE
        binding.forbidTv.visibility = GONE
    }

    private fun getLookupSpannable(content: String): SpannableStringBuilder {
        // The trailing space separates the text from the tag. For content "abc", the builder holds
        // "abc 查看>" and the span covers indices 4 to 7, the tag only.
        val contentInner = "$content "
        val builder = SpannableStringBuilder(contentInner)
        builder.append("查看>")
        val start = contentInner.length
        val end = builder.length
        val backgroundColor = color(R.color.color_ff9f2e)
        val textColor = color(R.color.white)
        val roundTagSpan = RoundTagSpan(backgroundColor,
                25, textColor,
                context.dimen(R.dimen.text_size_12)
        )
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the tag span.
        builder.setSpan(roundTagSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    init {
        setOnClickListener {
            if (mItemObj != null) {
                val adapter = adapter
                if (adapter != null) {
                    val listener = adapter.onItemClickListener
                    // A null position is reported as 0.
                    listener?.onItemClick(it, mItemObj!!, mPosition ?: 0)
                }
            }
        }
    }
}
