/*
 * Chooses one of three message views for each live chat item and binds items through
 * CardItemHolder. Non-text messages use the system view. Text messages use the common view when
 * BaseLiveActivity.canKick() is true or refer differs from the new-pull-live value, and the card
 * view otherwise.
 */
package app.widget.recview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import alnotix.widgets.recview.OnItemClickListener
import app.ui.card.holder.CardItemHolder
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.tomato.art.card.LiveCardMsgItemView
import com.alteto.tomato.art.card.LiveCommonMsgItemView
import com.alteto.tomato.art.card.LiveSysMsgItemNewView
import com.alteto.tomato.art.entity.im.ChatMsgInfo
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.tencent.imsdk.TIMElemType

/**
 * 直播间聊天消息列表适配器：文字消息为聊天卡片（助手可点名字踢人的样式），自定义/系统消息为系统提示
 */
class LiveMsgRecAdapter(ctx: Context, private val refer: String?) : AbsItemAdapter<ChatMsgInfo>(ctx) {

    fun setOnItemClickListener(listener: OnItemClickListener<ChatMsgInfo>?) {
        this.onItemClickListener = listener
    }

    fun removeItem(position: Int) {
        removeAt(position)
    }

    override fun getItemType(position: Int): Int {
        val info = getItem(position)
        return when {
            // A null item or element also lands here, since null never equals Text.
            info?.elem?.type != TIMElemType.Text -> TYPE_SYS
            // Example: a text message with refer p_tc_new_pull_live and canKick false falls
            // through to TYPE_CARD.
            BaseLiveActivity.canKick() || refer != NEW_PULL_LIVE -> TYPE_COMMON
            else -> TYPE_CARD
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // A null refer reaches the item views as an empty string.
        val r = refer ?: ""
        val view: AbstractItem<ChatMsgInfo> = when (viewType) {
            TYPE_CARD -> LiveCardMsgItemView(context, r)
            TYPE_COMMON -> LiveCommonMsgItemView(context, r)
            else -> LiveSysMsgItemNewView(context, r)
        }
        // Item views keep a reference to this adapter, and so does the holder created below.
        view.adapter = this
        return view
    }

    override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
        CardItemHolder<ChatMsgInfo>(view, context, adapter = this)

    /**
     * Holders of any other type are not bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBind(holder: AbsViewHolder?, t: ChatMsgInfo?, position: Int) {
        (holder as? CardItemHolder<ChatMsgInfo>)?.bindData(t, position)
    }

    companion object {
        private const val NEW_PULL_LIVE = "p_tc_new_pull_live"
        private const val TYPE_CARD = 1
        private const val TYPE_COMMON = 2
        private const val TYPE_SYS = 3
    }
}
