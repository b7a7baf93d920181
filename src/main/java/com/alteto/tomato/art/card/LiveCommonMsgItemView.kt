/*
 * Renders one live-room chat message as a row and lets a permitted viewer kick the sender.
 * setContent stores the ChatMsgInfo and its position, then setChatContent fills two text views.
 * The name view shows the sender prefix, while the content view repeats that prefix in a
 * transparent colour before the message, so the text appears to flow on after the name. The refer
 * string given at construction chooses one of two padding and colour sets, applied in init and
 * again on each render. Tapping the name view runs a chain of checks, asks for confirmation in a
 * MessageDialog and sends a kick request through LiveApi, reporting the outcome in a toast.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.util.ResourceUtil
import app.ui.dialog.MessageDialog
import app.live.listeners.DismissClickListener
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil
import app.session.SessionManager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.im.ChatMsgInfo
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.tencent.imsdk.TIMTextElem
import org.jetbrains.anko.dip
import app.types.Call

class LiveCommonMsgItemView : AbstractItem<ChatMsgInfo> , View.OnClickListener{
    /**
     * Screen key from the first constructor: "p_obs_pull_live" selects the flat style with no
     * background and the alternate colours, while any other value or null selects the
     * rounded-background style.
     */
    private var mRefer: String? = null
    constructor(context: Context, refer:String): super(context){
        this.mRefer = refer
        // init runs after mRefer is assigned, so it can read mRefer to pick the style.
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflation from XML leaves mRefer null, so this path always gets the default styling.
        init()
    }

    private fun init() {
        View.inflate(context,R.layout.list_item_live_common_msg_view,this)
        // Only the name view gets this listener, and onClick ignores clicks from any other view.
        findViewById<TextView>(R.id.mNameTv).setOnClickListener(this)
        if ("p_obs_pull_live" == mRefer){
            findViewById<RelativeLayout>(R.id.mRootView).setPadding(context.dip(15),context.dip(8),context.dip(15),context.dip(8))
            findViewById<RelativeLayout>(R.id.mContainerRl).setBackgroundResource(R.drawable.transparent)
            findViewById<RelativeLayout>(R.id.mContainerRl).setPadding(0,0,0,0)
        }else{
            findViewById<RelativeLayout>(R.id.mContainerRl).setBackgroundResource(R.drawable.bg_corner_tran25_15)
            findViewById<RelativeLayout>(R.id.mContainerRl).setPadding(context.dip(10),context.dip(5),context.dip(10),context.dip(5))
            findViewById<RelativeLayout>(R.id.mRootView).setPadding(context.dip(15),context.dip(3),context.dip(15),context.dip(3))
        }
    }

    private fun setChatContent(){
        if (mItemObj!!.elem is TIMTextElem) {
            // The prefix is the sender's name (empty when there is no sender) plus a colon and two
            // spaces, so for "Bob" it is "Bob:  ", six characters.
            val fromName = (if (mItemObj!!.imUserInfo?.fromUser == null) "" else mItemObj!!.imUserInfo.fromUser.name) + ":" + "  "
            var chatContent = (mItemObj!!.elem as TIMTextElem).text
            // The message body is capped at 100 characters before the prefix is added, so the full
            // text can run longer than 100.
            if (chatContent.length > 100) {
                chatContent = chatContent.substring(0, 100)
            }
            val text = fromName + chatContent
            var fromName2 = text
            // Newlines are removed so the row shows as one continuous run of text.
            if (text.contains("\n")) {
                fromName2 = fromName2.replace(("\n").toRegex(), "")
            }
            val content = SpannableStringBuilder(fromName2)
            // The sender prefix is hidden in the content text; the name view shows it instead
            content.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.transparent)), 0,
                fromName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.mChatContentTv).text = content
            findViewById<TextView>(R.id.mNameTv).text = fromName
            // Helper senders get one highlight colour for both views, and everyone else gets
            // separate name and content colours, with each set chosen by mRefer.
            if (mItemObj!!.imUserInfo?.fromUser?.isHelper == true) {
                if ("p_obs_pull_live" == mRefer){
                    findViewById<TextView>(R.id.mChatContentTv).setTextColor(ResourceUtil.getColor(context,R.color.light_red,null))
                    findViewById<TextView>(R.id.mNameTv).setTextColor(ResourceUtil.getColor(context,R.color.light_red,null))
                }else{
                    findViewById<TextView>(R.id.mChatContentTv).setTextColor(ResourceUtil.getColor(context,R.color.color_ff72b0,null))
                    findViewById<TextView>(R.id.mNameTv).setTextColor(ResourceUtil.getColor(context,R.color.color_ff72b0,null))
                }
            } else {
                if ("p_obs_pull_live" == mRefer){
                    findViewById<TextView>(R.id.mChatContentTv).setTextColor(ResourceUtil.getColor(context,R.color.color_33,null))
                    findViewById<TextView>(R.id.mNameTv).setTextColor(ResourceUtil.getColor(context,R.color.light_blue,null))
                }else{
                    findViewById<TextView>(R.id.mChatContentTv).setTextColor(ResourceUtil.getColor(context,R.color.white,null))
                    findViewById<TextView>(R.id.mNameTv).setTextColor(ResourceUtil.getColor(context,R.color.color_8ce7,null))
                }
            }

        } else {
            // Non-text elements clear only the content text and leave the name view and colours as
            // they were.
            findViewById<TextView>(R.id.mChatContentTv).text = ""
        }
    }

    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.mNameTv)){
            if (mItemObj!!.elem is TIMTextElem){
                // Each guard returns silently: the host must be a BaseLiveActivity, kicking must
                // be allowed, and there must be a live with an id and a sender with a non-empty
                // uid.
                if (mContext !is BaseLiveActivity) return
                if (!BaseLiveActivity.canKick()) return
                val activity = mContext as BaseLiveActivity
                if (activity.mLive == null) return
                if (activity.mLive?.getLid() == null) return

                val toUser = mItemObj!!.imUserInfo
                val toUid = toUser?.fromUser?.uid
                if (toUid == null || toUid.isEmpty()) return
                val user = SessionManager.getCurrentUser()
                // Kicking yourself is refused by comparing the sender with the signed-in user.
                if (toUser.isSameUser(user)) return
                val dialog = MessageDialog(activity)
                val nickName = toUser.fromUser.name
                if (TextUtils.isEmpty(nickName)) {
                    dialog.setMessage("确定踢出直播间?")
                } else {
                    val message = "确定把$nickName"+"踢出直播间?"
                    val styledContent = SpannableStringBuilder(message)
                    val lightRed = ResourceUtil.getColor(this.context, R.color.light_red, null)
                    // Highlights only the nickname. The fixed text before it is three characters
                    // long, so for "Ann" the span covers indices 3 to 6.
                    styledContent.setSpan(ForegroundColorSpan(lightRed), 3, nickName.length + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    dialog.setStyledMessage(styledContent)
                }
                dialog.showDialog()
                dialog.setCancelListener("取消", DismissClickListener(dialog))
                // Confirming closes the prompt, shows a loading dialog and sends the kick for the
                // live id and sender uid checked above.
                dialog.setPositiveListener("确定") {
                    dialog.dismissDialog()
                    val loadingDialog = DialogUtil.showLoading(activity, "正在踢出...")
                    val api = TomatoNetClient.create(LiveApi)
                    api.kick(activity.mLive!!.getLid()!!, toUser.fromUser.uid!!).enqueue(object : NetCallback<BaseContent>() {
                        override fun onSuccess(baseContent: BaseContent?) {
                            // If the activity is finishing, the callback returns before touching
                            // the loading dialog or showing a toast.
                            if (activity.isFinishing) return
                            DialogUtil.dismissLoading(loadingDialog)
                            if (baseContent != null && baseContent.success) {
                                val toast = Toast.makeText(mContext, "踢出成功", Toast.LENGTH_SHORT)
                                toast.show()
                            } else {
                                // A failed response shows the server's msg when there is one, and
                                // otherwise the generic retry message that the network-failure
                                // path also uses.
                                val toast = Toast.makeText(mContext, baseContent?.msg ?: "踢出失败,请稍后重试", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                        override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                            if (activity.isFinishing) return
                            DialogUtil.dismissLoading(loadingDialog)
                            val toast = Toast.makeText(mContext, "踢出失败,请稍后重试", Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    })
                }
            }
        }
    }

    override fun setContent(chatMsgInfo: ChatMsgInfo?, position: Int) {
        // A null item is ignored, so the row keeps showing whatever it last displayed.
        if (chatMsgInfo == null) return
        this.mItemObj = chatMsgInfo
        this.mPosition = position
        setChatContent()
    }
}
